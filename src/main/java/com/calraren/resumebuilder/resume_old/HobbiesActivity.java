/*
 * Shows the hobbies stored for one resume as a list of single-line cards, and lets the user add,
 * edit, delete and reorder them. onCreate sets the theme from preferences before it inflates the
 * layout. It then hides the pro button and the banner ad for subscribed users, reads the resume id
 * from the intent, and adds one card for each key that DetailsHelper.loadSectionList returns. Each
 * card's buttons get listeners that share the key list and that card's index. showEntryDialog
 * shows a one-field form, fills it when editing, and passes it to a save listener.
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
import app.listeners.HobbiesMoveListener;
import app.listeners.ResumeSectionClickListener;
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
 * Activity for managing hobbies section of a resume.
 */
public class HobbiesActivity extends AppCompatActivity {

    /**
     * Written into the toolbar title view after the layout is inflated.
     */
    public final String title = "Hobbies";
    /**
     * Serves as the switch label for the light theme, matching ordinal 0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Comes from the "resume_id" intent extra and is null when that extra is missing.
     */
    public String resumeId;
    /**
     * Holds the hobby cards, one for each stored key, in list order.
     */
    public LinearLayout itemsContainer;
    /**
     * Shown only when no hobbies are stored for this resume.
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
        // The fallback used when none of the candidate names matches the stored setting.
        int selectedTheme = 2;

        // Takes the first candidate whose name equals the setting, ignoring case.
        for (int theme : EnumCodeMapper.values(3)) {
            if (DetailsHelper.themeName(theme).equalsIgnoreCase(currentTheme)) {
                selectedTheme = theme;
                break;
            }
        }

        // Ordinal 0 gives the light theme, 2 the coder theme, and anything else the dark theme.
        // This must happen before setContentView so the inflated views are styled by it.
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
        new ActionBarStyler(HobbiesActivity.this).apply(actionBar);

        // Update toolbar title
        TextView toolbarTitle = findViewById(R.id.textview_activity_title);
        toolbarTitle.setText(title);

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyUserPrefs", MODE_PRIVATE);
        // Only "1" means subscribed. A missing value defaults to "0", which keeps the pro button
        // and the ads.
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
            // Non-subscribers get the ads SDK initialised and a banner loaded into this view.
            adView.setVisibility(View.VISIBLE);

            // Initialize MobileAds SDK
            MobileAds.initialize(this, new ActivityPreloader(12));

            // Load the ad request
            BannerAdLoader.load(new AdRequest.Builder(2), adView);
        }

        Intent intent = getIntent();
        resumeId = intent.getStringExtra("resume_id");

        Button addHobbies = findViewById(R.id.button_add_data);
        addHobbies.setOnClickListener(new l_2(10, this));

        //Update the ui state for current resume
        itemsContainer = findViewById(R.id.layout_main);
        noDataLayout = findViewById(R.id.layout_no_data_found);

        CompatWrapper prefs = new CompatWrapper(this);
        // Returns the keys of this resume's hobby entries. Each key is used below to read that
        // entry's stored fields.
        ArrayList<String> sections = DetailsHelper.loadSectionList(new StringBuilder(), resumeId, ":hobbies_details", prefs);

        // Card i belongs to sections.get(i), and its listeners hold that index and the shared
        // list, so the two orders have to match.
        for (int i = 0; i < sections.size(); i++) {
            // attachToRoot is false, so the container only supplies layout params; the card is
            // added at the end of this iteration.
            View sectionView = getLayoutInflater().inflate(R.layout.resume_layout_hobbies, itemsContainer, false);

            ArrayList<String> sectionDetails = prefs.getStringList(sections.get(i));
            ((TextView) sectionView.findViewById(R.id.textview_hobby_name)).setText(sectionDetails.get(0));

            // Set onclick listeners
            Button editButton = sectionView.findViewById(R.id.button_edit_details);
            Button deleteButton = sectionView.findViewById(R.id.button_delete);
            // Edit gets the list and index; delete additionally gets the preferences wrapper and
            // this card's view.
            editButton.setOnClickListener(new ResumeSectionClickListener(this, sections, i, 3));
            deleteButton.setOnClickListener(new SectionClickListener(this, sections, i, prefs, sectionView, 4));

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
            // The final argument is 0 for moving up and 1 for moving down. Both listeners share
            // the same list, index and wrapper.
            moveUpButton.setOnClickListener(new HobbiesMoveListener(this, sections, i, prefs, 0));
            moveDownButton.setOnClickListener(new HobbiesMoveListener(this, sections, i, prefs, 1));

            itemsContainer.addView(sectionView);
        }

        // When there are entries, the empty-state view keeps whatever visibility the layout gives
        // it.
        if (sections.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the hobby form for a preference key. requestCode 1 fills in the existing name for
     * editing, and other values start with an empty field. The key and requestCode are passed on
     * to the save listener.
     */
    public final void showEntryDialog(String key, int requestCode) {
        // No parent is given because this view is used as the dialog's content.
        View popupLayout = LayoutInflater.from(this).inflate(R.layout.resume_prompt_hobbies, null);

        EditText nameEditText = popupLayout.findViewById(R.id.edittext_hobby_name);

        Button saveButton = popupLayout.findViewById(R.id.button_save_details);
        Button cancelButton = popupLayout.findViewById(R.id.button_cancel);

        // Populate fields if editing an existing entry
        if (requestCode == 1) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Splits the stored value on the fixed separator. An empty or missing value yields an
            // empty array, and then get(0) throws IndexOutOfBoundsException.
            String[] dataArray = TextUtils.split(prefs.getString(key, ""), "\u201a\u2017\u201a");
            ArrayList<String> dataList = new ArrayList<>(Arrays.asList(dataArray));

            nameEditText.setText(dataList.get(0));
        }

        // Show the dialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        AlertController.AlertParams dialogParams = dialogBuilder.P;
        dialogParams.mView = popupLayout;
        // Not cancelable, so back presses and outside touches leave the dialog open; the listeners
        // that receive it are the code paths shown here that can close it.
        dialogParams.mCancelable = false;
        AlertDialog dialog = dialogBuilder.create();
        // The listeners are set after show(); clicks only arrive later on the main thread.
        dialog.show();

        // Handle save button click
        saveButton.setOnClickListener(new SectionClickListener(this, nameEditText, requestCode, key, dialog, 5));

        // Handle cancel button click
        cancelButton.setOnClickListener(new CancelDialogClickListener(dialog, 3));
    }
}
