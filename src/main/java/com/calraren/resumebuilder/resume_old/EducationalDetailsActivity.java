/*
 * Shows the education entries stored for one resume as a list of cards, and lets the user add,
 * edit, delete and reorder them. onCreate chooses a theme from preferences before it inflates the
 * layout. It then hides the pro button and the banner ad for subscribed users, reads the resume id
 * from the launching intent, and builds one card for each key that DetailsHelper.loadSectionList
 * returns. The edit, delete and move buttons on each card get listeners that share the same key
 * list and that card's index. showEntryDialog opens a form with course, university, grade and
 * duration fields, fills it from stored text when requestCode is 1, and passes the fields to a
 * save listener.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.l_2;

import actionbar.ActionBarStyler;

import app.calraren.resumebuilder.R;

import app.listeners.CancelDialogClickListener;
import app.listeners.EducationalDetailsMoveListener;
import app.listeners.ResumeSectionClickListener;
import app.listeners.SaveDetailsClickListener;
import app.listeners.SectionClickListener;

import app.ads.ActivityPreloader;

import app.settings.prefs.CompatWrapper;

import helpers.DetailsHelper;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import g.o_2;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdRequest;

import mapping.EnumCodeMapper;

import ads.BannerAdLoader;


/**
 * Activity for managing educational details section of a resume.
 */
public class EducationalDetailsActivity extends AppCompatActivity {

    /**
     * Written into the custom toolbar's title view once the layout is inflated.
     */
    public final String title = "Educational Details";
    /**
     * Used as the switch label that picks the light theme, so ordinal 0 maps to it.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from the "resume_id" intent extra in onCreate; getStringExtra leaves it null when the
     * extra is absent.
     */
    public String resumeId;
    /**
     * Receives one inflated card for each stored entry, in list order.
     */
    public LinearLayout itemsContainer;
    /**
     * Made visible only when the resume has no entries in this section.
     */
    public LinearLayout noDataLayout;
    public ImageButton proVersionButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }

        super.onCreate(savedInstanceState);

        // Load app preferences
        SharedPreferences appPrefs = getSharedPreferences("app_preferences", MODE_PRIVATE);
        appPrefs.edit();

        // Determine and set the current theme
        String currentTheme = PreferenceManager.getDefaultSharedPreferences(this).getString("settings_app_theme", "");
        // Used as the fallback when no candidate's name matches the stored setting.
        int selectedTheme = 2;

        // Compares each candidate's name with the stored setting, ignoring case, and keeps the
        // first match.
        for (int theme : EnumCodeMapper.values(3)) {
            if (DetailsHelper.themeName(theme).equalsIgnoreCase(currentTheme)) {
                selectedTheme = theme;
                break;
            }
        }

        // Ordinal 0 selects the light theme, ordinal 2 the coder theme, and every other ordinal
        // the dark theme. The theme has to be set before setContentView so that the inflated views
        // use it.
        switch (EnumCodeMapper.ordinal(selectedTheme)) {
            case DEFAULT_VALUE:
                setTheme(R.style.LightTheme);
                break;
            default:
                setTheme(R.style.DarkTheme);
                break;
            case 2:
                setTheme(R.style.CoderTheme);
                break;
        }

        setContentView(R.layout.resume_activity_data_list);

        o_2.k();

        // Set the custom action bar
        ActionBar actionBar = getSupportActionBar();
        getWindow();
        new ActionBarStyler(EducationalDetailsActivity.this).apply(actionBar);

        // Update toolbar title
        TextView toolbarTitle = findViewById(R.id.textview_activity_title);
        toolbarTitle.setText(title);

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyUserPrefs", MODE_PRIVATE);
        // Only the exact string "1" counts as subscribed. A missing key reads as "0", so the pro
        // button and the ad stay visible.
        String isSubscribed = sharedPreferences.getString("subscribed_or_not", "0");

        // Hide the pro version button if the user is subscribed
        proVersionButton = findViewById(R.id.action_bar_button_pro_version);
        if (isSubscribed.equals("1")) {
            proVersionButton.setVisibility(View.GONE);
        }

        // Set the ad view visibility based on the user's subscription status
        AdView adView = findViewById(R.id.adView);
        if (isSubscribed.equals("1")) {
            adView.setVisibility(View.GONE);
        } else {
            // For non-subscribers the ads SDK is initialised and a banner request is loaded into
            // this view.
            adView.setVisibility(View.VISIBLE);

            // Initialize MobileAds SDK
            MobileAds.initialize(this, new ActivityPreloader(11));

            // Load the ad request
            BannerAdLoader.load(new AdRequest.Builder(2), adView);
        }

        Intent intent = getIntent();
        resumeId = intent.getStringExtra("resume_id");

        Button addEducationalDetails = findViewById(R.id.button_add_data);
        addEducationalDetails.setOnClickListener(new l_2(9, this));

        //Update the ui state for current resume
        itemsContainer = findViewById(R.id.layout_main);
        noDataLayout = findViewById(R.id.layout_no_data_found);

        CompatWrapper prefs = new CompatWrapper(this);
        // Returns the stored keys of this resume's education entries. Each key is looked up below
        // for that entry's fields, and cards are added in the order of this list.
        ArrayList<String> sections = DetailsHelper.loadSectionList(new StringBuilder(), resumeId, ":educational_details", prefs);

        // Card i stands for sections.get(i). The listeners receive this index together with the
        // shared list, so the card order and the list order must stay in step.
        for (int i = 0; i < sections.size(); i++) {
            // Inflated with attachToRoot false so that it takes layout params from the container;
            // it is added to the container at the end of the iteration.
            View sectionView = getLayoutInflater().inflate(R.layout.resume_layout_educational_details, itemsContainer, false);

            // Retrieve and set section details
            ArrayList<String> sectionDetails = prefs.getStringList(sections.get(i));
            ((TextView) sectionView.findViewById(R.id.textview_education_course)).setText(sectionDetails.get(0));
            ((TextView) sectionView.findViewById(R.id.textview_education_university)).setText(sectionDetails.get(1));
            ((TextView) sectionView.findViewById(R.id.textview_education_grade)).setText(sectionDetails.get(2));
            ((TextView) sectionView.findViewById(R.id.textview_education_duration)).setText(sectionDetails.get(3));

            // Set onclick listeners
            Button editButton = sectionView.findViewById(R.id.button_edit_details);
            Button deleteButton = sectionView.findViewById(R.id.button_delete);
            // The edit listener gets the shared list and this index. The delete listener also gets
            // the preferences wrapper and this card's view.
            editButton.setOnClickListener(new ResumeSectionClickListener(this, sections, i, 2));
            deleteButton.setOnClickListener(new SectionClickListener(this, sections, i, prefs, sectionView, 3));

            Button moveUpButton = sectionView.findViewById(R.id.button_move_up);
            Button moveDownButton = sectionView.findViewById(R.id.button_move_down);
            // The first row hides move up and the last row hides move down. With three
            // entries, row 0 shows only down, row 1 shows both and row 2 shows only up; a
            // single entry shows neither.
            if (i < 1) {
                moveUpButton.setVisibility(View.GONE);
            }
            if (i > sections.size() - 2) {
                moveDownButton.setVisibility(View.GONE);
            }
            // Both move listeners get the same list, index and preferences wrapper; the last
            // argument is 0 for the up button and 1 for the down button.
            moveUpButton.setOnClickListener(new EducationalDetailsMoveListener(this, sections, i, prefs, 0));
            moveDownButton.setOnClickListener(new EducationalDetailsMoveListener(this, sections, i, prefs, 1));

            itemsContainer.addView(sectionView);
        }

        // The empty-state layout is only ever made visible here. When there is at least one entry,
        // its visibility is left as the layout defines it.
        if (sections.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the entry form for the given preference key. A requestCode of 1 means an existing
     * entry is being edited and the form is filled in; any other value leaves the fields empty.
     * The same key and requestCode go on to the save listener.
     */
    public final void showEntryDialog(String key, int requestCode) {
        // Inflated without a parent because the view becomes the dialog's content, not part of the
        // activity layout.
        View popupLayout = LayoutInflater.from(this).inflate(R.layout.resume_prompt_educational_details, null);

        EditText courseEditText = popupLayout.findViewById(R.id.edittext_education_course);
        EditText universityEditText = popupLayout.findViewById(R.id.edittext_education_university);
        EditText gradeEditText = popupLayout.findViewById(R.id.edittext_education_grade);
        EditText durationEditText = popupLayout.findViewById(R.id.edittext_education_duration);

        Button saveButton = popupLayout.findViewById(R.id.button_save_details);
        Button cancelButton = popupLayout.findViewById(R.id.button_cancel);

        // Populate fields if editing an existing entry
        if (requestCode == 1) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The stored value is split on the fixed separator and must hold at least four fields,
            // in the order course, university, grade, duration. Otherwise get(0) to get(3) throw
            // IndexOutOfBoundsException, and this also happens when the key is missing and
            // TextUtils.split returns an empty array.
            String[] dataArray = TextUtils.split(prefs.getString(key, ""), "\u201a\u2017\u201a");
            ArrayList<String> dataList = new ArrayList<>(Arrays.asList(dataArray));

            courseEditText.setText(dataList.get(0));
            universityEditText.setText(dataList.get(1));
            gradeEditText.setText(dataList.get(2));
            durationEditText.setText(dataList.get(3));
        }

        // Show the dialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        AlertController.AlertParams dialogParams = dialogBuilder.P;
        dialogParams.mView = popupLayout;
        // With cancelable set to false, the back key and touches outside the dialog do not dismiss
        // it, so it must be closed from code, such as by the listeners that receive it.
        dialogParams.mCancelable = false;
        AlertDialog dialog = dialogBuilder.create();
        // The click listeners are attached after show(), which is fine because clicks are
        // delivered later on the main thread.
        dialog.show();

        // Handle save button click
        saveButton.setOnClickListener(new SaveDetailsClickListener(this, courseEditText, universityEditText, gradeEditText, durationEditText, requestCode, key, dialog, 1));

        // Handle cancel button click
        cancelButton.setOnClickListener(new CancelDialogClickListener(dialog, 2));
    }
}
