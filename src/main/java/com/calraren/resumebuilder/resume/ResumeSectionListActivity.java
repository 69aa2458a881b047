/*
 * Lists the entries of one resume section in a RecyclerView and lets them be reordered. onCreate
 * reads the resume id, section type and parent id from the intent, builds a ResumeDataSource for
 * them, and prepares a no-data info view. It then hands further loading to a runnable on the
 * activity's single-thread executor. swapSections reorders the in-memory list, queues the stored
 * swap on that same executor and posts a UI update to the main thread. Because the executor has
 * one thread, the load and every queued swap run one at a time in submission order.
 */
package com.calraren.resumebuilder.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.MultiTaskTargetRunnable;
import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calraren.resumebuilder.R;

import ads.BannerAdLoader;
import mapping.EnumCodeMapper;
import app.ads.ActivityPreloader;
import actionbar.ActionBarStyler;
import app.fragment.ResumeSwapRunnable;
import app.fragment.ResumeUiRunnable;
import app.resume.list.ResumeItem;
import app.resume.list.ResumeListAdapter;
import app.resume.sections.ResumeDataSource;
import app.resume.ui.ResumeNavigator;

import com.calraren.resumebuilder.custom_views.CustomButton;
import com.calraren.resumebuilder.custom_views.CustomInfoView;
import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.l_2;

import parsing.SectionTypeParser;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDefaults;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import settings.SettingsStore;

public class ResumeSectionListActivity extends AppCompatActivity {
    public CustomButton addButton;
    public CustomInfoView infoView;
    public RecyclerView recyclerView;
    public TextView titleView;
    public ImageButton proButton;
    public static final int DEFAULT_INT = 0;
    public ResumeNavigator sectionHelper;
    public SettingsStore lifecycleHelper;
    /**
     * There is a single worker thread, so the onCreate task and the swap tasks never overlap and
     * run in the order they were queued.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Unlike the details screen, parentId is read from the intent and passed to the data source.
     */
    public int resumeId, sectionType, parentId;

    public ResumeDataSource listHelper;
    public ResumeListAdapter itemAdapter;

    /**
     * Starts as an empty list rather than null.
     */
    List<ResumeItem> itemList = new ArrayList<>();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 35) {
            EdgeToEdge.enable(this);
        }

        super.onCreate(savedInstanceState);

        sectionHelper = new ResumeNavigator(this);

        PreferenceManager.getDefaultSharedPreferences(this);
        lifecycleHelper = new SettingsStore(this);
        lifecycleHelper.begin();

        setContentView(R.layout.activity_resume_section_list);

        CompatDefaults.apply();

        ActionBar actionBar = getSupportActionBar();

        getWindow();

        ActionBarStyler actionBarStyler = new ActionBarStyler(this);

        actionBarStyler.apply(actionBar);

        titleView = findViewById(R.id.textview_activity_title);

        Context context = getApplicationContext();

        String subscriptionStatus = context.getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).
                getString("subscribed_or_not", "0");

        proButton = findViewById(R.id.action_bar_button_pro_version);

        if (subscriptionStatus.equals("1")) {
            proButton.setVisibility(View.GONE);
        }

        AdView mAdView = findViewById(R.id.adView);

        if (subscriptionStatus.equals("1")) {
            mAdView.setVisibility(View.GONE);
        }
        else {
            mAdView.setVisibility(View.VISIBLE);

            MobileAds.initialize(this, new ActivityPreloader (3));

            BannerAdLoader.load(new AdRequest.Builder(2), mAdView);

        }

        Intent intent = getIntent();

        resumeId = intent.getIntExtra("resume_id", DEFAULT_INT);

        String sectionTypeTitle = intent.getStringExtra("section_type");
        sectionType = SectionTypeParser.parseSectionType(sectionTypeTitle);

        // A missing parent_id gives 0, which is the value the details screen always passes.
        parentId = intent.getIntExtra("parent_id", DEFAULT_INT);

        titleView.setText(EnumCodeMapper.ordinal(sectionType) != 6
                ? ResumeNavigator.getSectionTitle(sectionType).concat("s")
                : "Skill Categories");

        listHelper = sectionHelper.createProvider(sectionType, resumeId, parentId);

        recyclerView = findViewById(R.id.recyclerview);

        addButton = findViewById(R.id.button_add_details);

        infoView = findViewById(R.id.custom_info_view);
        // The info view is given error styling and the no-data message here; its visibility is not
        // changed in this method.
        infoView.setErrorView(true);
        infoView.setText(getString(R.string.string_no_section_data_found));

        addButton.setOnClickListener(new l_2(6, this));

        // The RecyclerView cannot lay out any items until a layout manager is set.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        AppDatabase database = AppDatabase.getInstance(this);
        database.getResumeDao();

        // The work is queued rather than run here, so onCreate returns before it finishes and must
        // not depend on its result.
        Runnable uiRunnable = new MultiTaskTargetRunnable(12, this);
        executor.execute(uiRunnable);

        // Closes the bracket opened by begin() near the top of onCreate.
        lifecycleHelper.end();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the worker thread once the writes already queued have run.
        executor.shutdown();
    }

    /**
     * Static, so the activity whose executor and list are used is passed in explicitly.
     */
    public static void swapSections(ResumeSectionListActivity activity, List<ResumeItem> list,
                                    int fromPosition, int toPosition) {
        // A target outside 0..size-1 ends the call with nothing changed. For example, with 3 items
        // a move to 3 or to -1 is ignored.
        if (toPosition >= 0 && toPosition < list.size()) {
            // The in-memory swap happens before either runnable is created, and the background
            // runnable receives this same list.
            Collections.swap(list, fromPosition, toPosition);

            // Executor for background operations
            ExecutorService executor = activity.executor;

            // Background operation to swap sections
            executor.execute(new ResumeSwapRunnable (activity, list, fromPosition, toPosition, 1));

            // Update UI on main thread
            activity.runOnUiThread(new ResumeUiRunnable (activity, fromPosition, toPosition, 2));
        }
    }

}
