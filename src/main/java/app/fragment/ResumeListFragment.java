/*
 * Shows the user's resumes in a vertical RecyclerView and wires up the tools around them. In t()
 * it builds the preference wrappers, helper, navigator and settings store. When the user is not
 * subscribed and the saved default template is not free, it resets that default to the lowest free
 * template id. It then queues a loading task on the fragment's single-thread executor. swapResumes
 * reorders the list in place, queues persistence work on the same executor and posts the adapter
 * move to the UI thread. Because one executor serves both, loading and swap tasks run one at a
 * time in the order they were submitted.
 */
package app.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.MultiTaskTargetRunnable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.dao.ResumeTableDao;
import app.calraren.resumebuilder.R;
import app.resume.helpers.ResumeHelper;
import app.resume.list.ResumeItem;
import app.resume.list.ResumeListAdapter;
import app.resume.ui.ResumeNavigator;
import app.settings.prefs.CompatWrapper;
import settings.SettingsStore;
import templates.TemplateConfig;

import com.calraren.resumebuilder.custom_views.CustomButton;
import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.google.android.material.datepicker.l_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ResumeListFragment extends Fragment
{
    public CustomButton createResumeButton;
    public LinearLayout noResumeLayout;
    public RecyclerView resumeRecyclerView;
    public ResumeTableDao resumeDao;
    /**
     * Backing list handed to the first adapter. ResumeListLoader later installs a new adapter over
     * the entries it reloads.
     */
    public ArrayList resumes = new ArrayList<>();
    public ResumeNavigator navigator;
    public CompatWrapper settingsPreferences;
    public ResumeListAdapter resumeAdapter;
    public ResumeHelper resumeSource;
    public String subscribedFlag = "0";
    public CompatWrapper preferences;
    public SettingsStore settingsStore;
    /**
     * One worker thread for all database work from this fragment, so tasks never overlap and run
     * in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Both indices are positions in list. A target index outside the list returns without any
     * change; for example, moving the last item down gives toIndex equal to size, and nothing
     * happens.
     */
    public static void swapResumes(ResumeListFragment fragment, List list, int fromIndex, int toIndex)
    {
        if (toIndex < 0 || toIndex >= list.size())
        {
            return;
        }
        // The swap happens on the caller's list before either task runs, so the background task
        // and the UI update both see the new order.
        Collections.swap(list, fromIndex, toIndex);
        ((ResumeItem)list.get(fromIndex)).getClass();
        ((ResumeItem)list.get(toIndex)).getClass();
        fragment.executor.execute(new ResumeSwapRunnable(fragment, list, fromIndex, toIndex, 0));
        // The adapter is told about the move on the UI thread, as RecyclerView requires, wherever
        // swapResumes was called from.
        fragment.requireActivity().runOnUiThread(new ResumeUiRunnable(fragment, fromIndex, toIndex, 0));
    }

    @Override
    public final View t(LayoutInflater inflater, ViewGroup container)
    {
        // Inflate the layout for this fragment:
        View rootView = inflater.inflate(R.layout.fragment_resume_new, container, false);
        // Initialize settings:
        AppCompatActivity activity = requireActivity();
        CompatWrapper compatWrapper = new CompatWrapper('\0', 25);
        // The delegate is set after construction, so this wrapper works against the current
        // activity.
        compatWrapper.delegate = activity;
        preferences = compatWrapper;
        // Initialize helper class:
        resumeSource = new ResumeHelper(requireActivity());
        // Navigator:
        navigator = new ResumeNavigator(requireActivity());
        // Initialize shared preferences:
        settingsPreferences = new CompatWrapper(requireActivity());
        // Initialize settings store:
        settingsStore = new SettingsStore(requireActivity());
        // Get subscribed_or_not info:
        SharedPreferences pref = requireActivity().getApplicationContext().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE);
        // A missing key reads as "0", which counts as not subscribed.
        subscribedFlag = pref.getString("subscribed_or_not", "0");
        // If not subscribed and default template not in list, set a free template as default:
        if (!subscribedFlag.equals("1"))
        {
            int defaultTemplate = settingsPreferences.getInt2("resume_template");
            HashSet<Integer> availableTemplates = TemplateConfig.freeTemplateIds;
            // Worked case: with free ids {2,5,9}, a stored 7 is not free, so Collections.min picks
            // 2 and that is saved; a stored 5 is left alone.
            if (!availableTemplates.contains(defaultTemplate))
            {
                int minDefaultTemplate = Collections.min(availableTemplates);
                settingsPreferences.putInt2("resume_template", minDefaultTemplate);
            }
        }
        // Link views:
        resumeRecyclerView = rootView.findViewById(R.id.recyclerview);
        createResumeButton = rootView.findViewById(R.id.button_create_resume);
        noResumeLayout = rootView.findViewById(R.id.linearlayout_no_resume);
        // Kept hidden while loading. ResumeListLoader also hides it when reloaded entries arrive.
        noResumeLayout.setVisibility(View.GONE);
        // Initialize recycler view:
        resumeAdapter = new ResumeListAdapter(requireActivity(), resumes, null);
        resumeRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        resumeRecyclerView.setAdapter(resumeAdapter);
        resumes = new ArrayList<>();
        // Get list of Resumes:
        resumeDao = AppDatabase.getInstance(requireContext()).getResumeDao();
        // The list is loaded off the UI thread by the runnable queued here, ahead of any swap task
        // on the same executor.
        MultiTaskTargetRunnable loadResumes = new MultiTaskTargetRunnable(7, this);
        executor.execute(loadResumes);
        // Add button listener:
        createResumeButton.setOnClickListener(new l_2(3, this));
        // Return view:
        return rootView;
    }
}
