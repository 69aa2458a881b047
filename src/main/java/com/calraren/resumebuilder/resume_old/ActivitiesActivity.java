/*
 * Lists one resume's activity entries as rows with edit, delete and reorder buttons, and provides
 * a dialog to type a new activity or change one. onCreate applies the stored theme, shows or hides
 * the pro button and banner ad from the subscription flag, and reads the resume id from the
 * intent. It then builds one row per entry of the list returned for that id and the activities
 * key. Each row's edit, delete and move listeners get the shared list and that row's index.
 * showActivityDialog prefills its single field only in mode 1 and hands the dialog to its save and
 * cancel listeners.
 */
package com.calraren.resumebuilder.resume_old;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import ads.BannerAdLoader;
import app.calraren.resumebuilder.R;
import actionbar.ActionBarStyler;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDelegate;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdRequest;
import helpers.DetailsHelper;
import app.listeners.CancelDialogClickListener;
import app.listeners.ItemActionClickListener;
import app.listeners.ResumeSectionClickListener;
import app.listeners.SectionClickListener;
import mapping.EnumCodeMapper;
import app.settings.prefs.CompatWrapper;
import app.ads.ActivityPreloader;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.l_2;

import java.util.ArrayList;
import java.util.Arrays;

public class ActivitiesActivity extends AppCompatActivity {
    /**
     * Rows are appended here in list order, so a row's place in this layout equals its list index.
     */
    public LinearLayout container;
    /**
     * Shown only when the activity list comes back empty; otherwise its visibility is left as the
     * layout defines it.
     */
    public LinearLayout noDataLayout;
    public ImageButton proButton;
    public String resumeId;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = this.getSharedPreferences("app_preferences", MODE_PRIVATE);
        preferences.edit();

        SharedPreferences settingsPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String defaultThemeName = settingsPreferences.getString("settings_app_theme", "");
        // Used when no theme name matches the stored setting
        int defaultTheme = 2;

        for (int theme : EnumCodeMapper.values(3)) {
            if (DetailsHelper.themeName(theme).equalsIgnoreCase(defaultThemeName)) {
                defaultTheme = theme;
                break;
            }
        }

        // Only ordinal 0 gives LightTheme and only 2 gives CoderTheme; every other ordinal, 1
        // included, ends on DarkTheme.
        switch (EnumCodeMapper.ordinal(defaultTheme)) {
            case 0:
                setTheme(R.style.LightTheme);
                break;
            default:
                setTheme(R.style.DarkTheme);
                break;
            case 2:
                setTheme(R.style.CoderTheme);
                break;
        }

        // setTheme runs before setContentView, so the views inflated from this layout are styled
        // by the chosen theme; applied later, it would not reach views already inflated.
        setContentView(R.layout.resume_activity_data_list);

        CompatDelegate.initialize();
        ActionBar actionBar = getSupportActionBar();

        getWindow();
        new ActionBarStyler(this).apply(actionBar);

        ((TextView) findViewById(R.id.textview_activity_title)).setText(title);

        SharedPreferences myUserPrefs = getApplicationContext().getSharedPreferences("MyUserPrefs", MODE_PRIVATE);
        // A missing entry reads as "0", which counts as not subscribed; only "1" hides the pro
        // button and the ad.
        String subscribedOrNot = myUserPrefs.getString("subscribed_or_not", "0");

        proButton = findViewById(R.id.action_bar_button_pro_version);

        if (subscribedOrNot.equals("1")) {
            proButton.setVisibility(View.GONE);
        }

        //Ad Setting
        AdView adView;
        adView = findViewById(R.id.adView);
        if (subscribedOrNot.equals("1")) {
            adView.setVisibility(View.GONE);
        } else {
            adView.setVisibility(View.VISIBLE);
            // MobileAds is initialized and a banner requested only when the user is not
            // subscribed; subscribers skip both calls.
            MobileAds.initialize(this, new ActivityPreloader(8));

            BannerAdLoader.load(new AdRequest.Builder(2), adView);
        }

        Intent intent = getIntent();
        // May be null when the intent carries no "resume_id" extra, and this value is used for
        // loading the list and for every listener.
        resumeId = intent.getStringExtra("resume_id");

        Button addData = findViewById(R.id.button_add_data);
        addData.setOnClickListener(new l_2(7, this));

        container = findViewById(R.id.layout_main);
        noDataLayout = findViewById(R.id.layout_no_data_found);

        CompatWrapper compatWrapper = new CompatWrapper(this);

        ArrayList<String> activities = DetailsHelper.loadSectionList(new StringBuilder(), resumeId, ":activities_details", compatWrapper);

        for (int i = 0; i < activities.size(); i++) {
            // Copy of i that is handed to this row's listeners as the row index.
            int position = i;

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.resume_layout_activities, container, false);

            // Only part 0 of each entry is displayed; an entry that yields an empty part list
            // would make get(0) throw.
            ArrayList<String> parts = compatWrapper.getStringList(activities.get(position));

            TextView textviewActivity = layout.findViewById(R.id.textview_activity_name);
            textviewActivity.setText(parts.get(0));

            Button editDetails = layout.findViewById(R.id.button_edit_details);
            Button deleteDetails = layout.findViewById(R.id.button_delete);

            // Edit receives the shared list and row index plus the final int 0, while delete also
            // takes the wrapper and this row's view.
            editDetails.setOnClickListener(new ResumeSectionClickListener(this, activities, position, 0));
            deleteDetails.setOnClickListener(new SectionClickListener(this, activities, position, compatWrapper, layout, 0));

            Button moveUp = layout.findViewById(R.id.button_move_up);
            Button moveDown = layout.findViewById(R.id.button_move_down);

            // The first row hides move up and the last row hides move down. With three
            // entries, row 0 shows only down, row 1 shows both and row 2 shows only up; a
            // single entry shows neither.
            if (i < 1) {
                moveUp.setVisibility(View.GONE);
            }
            if (i > activities.size() - 2) {
                moveDown.setVisibility(View.GONE);
            }

            // Move-up and move-down share list, index and wrapper and differ only in the final
            // int, 0 versus 1.
            moveUp.setOnClickListener(new ItemActionClickListener(this, activities, position, compatWrapper, 0));
            moveDown.setOnClickListener(new ItemActionClickListener(this, activities, position, compatWrapper, 1));

            container.addView(layout);
        }

        // Reached after the loop, so the empty message shows only when no row at all was added.
        if (activities.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    // Shows dialog for the user to insert or edit data
    public final void showActivityDialog(String resumeId, int position) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The null root leaves the view unattached until the dialog takes it as its content.
        View dialogView = inflater.inflate(R.layout.resume_prompt_activities, null);

        // Initializing UI components
        EditText etActivity = dialogView.findViewById(R.id.edittext_activity_name);
        Button btnSave = dialogView.findViewById(R.id.button_save_details);
        Button btnCancel = dialogView.findViewById(R.id.button_cancel);

        // Acts as a mode flag: with 1 the field is filled from default shared preferences under
        // the key passed as resumeId, and any other value leaves it blank.
        if (position == 1) {
            SharedPreferences settingsPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String details = settingsPreferences.getString(resumeId, "");
            // Splitting empty text gives an empty array, so mode 1 expects a stored value under
            // that key; otherwise parts.get(0) throws.
            ArrayList<String> parts = new ArrayList<>(Arrays.asList(TextUtils.split(details, "\u201a\u2017\u201a")));
            etActivity.setText(parts.get(0));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.mView = dialogView;
        // Turning off cancelable means back press and touches outside do not dismiss the dialog,
        // which leaves closing to the button listeners that receive it.
        params.mCancelable = false;
        AlertDialog dialog = builder.create();
        dialog.show();

        btnSave.setOnClickListener(new SectionClickListener(this, etActivity, position, resumeId, dialog, 1));
        btnCancel.setOnClickListener(new CancelDialogClickListener(dialog, 0));
    }

    /**
     * Field initializers run at construction, before onCreate, so title is already set when
     * onCreate puts it into the title view.
     */
    public final String title = "Activities";
}
