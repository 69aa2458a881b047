/*
 * Lists the interests stored for one resume as single-line cards, with add, edit, delete and
 * reorder actions. onCreate applies a theme from preferences before inflating, hides the pro
 * button and the banner for subscribed users, reads the resume id from the intent, and then
 * inflates one card for each key from DetailsHelper.loadSectionList. Every card's listeners share
 * the key list and receive the card's index. showEntryDialog shows a one-field form, fills it from
 * stored text when requestCode is 1, and passes it to a save listener.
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
import app.listeners.InterestsMoveListener;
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
 * Activity for managing interests section of a resume.
 */
public class InterestsActivity extends AppCompatActivity {

    /**
     * Set as the toolbar title text once the layout has been inflated.
     */
    public final String title = "Interests";
    /**
     * Marks the switch case for the light theme, which is ordinal 0.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Taken from the "resume_id" intent extra; it stays null when the extra is not present.
     */
    public String resumeId;
    /**
     * Receives the interest cards, one for each stored key, in list order.
     */
    public LinearLayout itemsContainer;
    /**
     * Made visible only when the resume has no stored interests.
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
        // The value used when no candidate's name matches the stored theme setting.
        int selectedTheme = 2;

        // Stops at the first candidate whose name matches the setting, ignoring case.
        for (int theme : EnumCodeMapper.values(3)) {
            if (DetailsHelper.themeName(theme).equalsIgnoreCase(currentTheme)) {
                selectedTheme = theme;
                break;
            }
        }

        // Ordinal 0 maps to the light theme, 2 to the coder theme, and all others to the dark
        // theme. It must run before setContentView so that the views are inflated with this theme.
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
        new ActionBarStyler(InterestsActivity.this).apply(actionBar);

        // Update toolbar title
        TextView toolbarTitle = findViewById(R.id.textview_activity_title);
        toolbarTitle.setText(title);

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyUserPrefs", MODE_PRIVATE);
        // Subscribed only for the exact value "1". An absent key falls back to "0", so the pro
        // button and the ads remain.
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
            // Only for non-subscribers is the ads SDK initialised and a banner request loaded
            // here.
            adView.setVisibility(View.VISIBLE);

            // Initialize MobileAds SDK
            MobileAds.initialize(this, new ActivityPreloader(13));

            // Load the ad request
            BannerAdLoader.load(new AdRequest.Builder(2), adView);
        }

        Intent intent = getIntent();
        resumeId = intent.getStringExtra("resume_id");

        Button addInterests = findViewById(R.id.button_add_data);
        addInterests.setOnClickListener(new l_2(11, this));

        //Update the ui state for current resume
        itemsContainer = findViewById(R.id.layout_main);
        noDataLayout = findViewById(R.id.layout_no_data_found);

        CompatWrapper prefs = new CompatWrapper(this);
        // Returns the keys of this resume's interest entries. The loop reads each entry's fields
        // by key and adds the cards in list order.
        ArrayList<String> sections = DetailsHelper.loadSectionList(new StringBuilder(), resumeId, ":interests_details", prefs);

        // Card i maps to sections.get(i), and its listeners keep that index and the shared list,
        // so cards and list must stay in the same order.
        for (int i = 0; i < sections.size(); i++) {
            // Inflated with attachToRoot false; it takes the container's layout params and is
            // added explicitly at the end of the iteration.
            View sectionView = getLayoutInflater().inflate(R.layout.resume_layout_interests, itemsContainer, false);

            ArrayList<String> sectionDetails = prefs.getStringList(sections.get(i));
            ((TextView) sectionView.findViewById(R.id.textview_interest_name)).setText(sectionDetails.get(0));

            // Set onclick listeners
            Button editButton = sectionView.findViewById(R.id.button_edit_details);
            Button deleteButton = sectionView.findViewById(R.id.button_delete);
            // Edit receives the list and index; delete also receives the preferences wrapper and
            // this card's view.
            editButton.setOnClickListener(new ResumeSectionClickListener(this, sections, i, 4));
            deleteButton.setOnClickListener(new SectionClickListener(this, sections, i, prefs, sectionView, 6));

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
            // The last argument is 0 for the up button and 1 for the down button. Both use the
            // same list, index and wrapper.
            moveUpButton.setOnClickListener(new InterestsMoveListener(this, sections, i, prefs, 0));
            moveDownButton.setOnClickListener(new InterestsMoveListener(this, sections, i, prefs, 1));

            itemsContainer.addView(sectionView);
        }

        // With one or more entries, the empty-state view keeps the visibility set in the layout.
        if (sections.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the interest form for a preference key. requestCode 1 means editing and fills in the
     * stored name, while any other value leaves the field blank. The key and requestCode are
     * handed on to the save listener.
     */
    public final void showEntryDialog(String key, int requestCode) {
        // Inflated without a parent because it becomes the dialog's content view.
        View popupLayout = LayoutInflater.from(this).inflate(R.layout.resume_prompt_interests, null);

        EditText nameEditText = popupLayout.findViewById(R.id.edittext_interest_name);

        Button saveButton = popupLayout.findViewById(R.id.button_save_details);
        Button cancelButton = popupLayout.findViewById(R.id.button_cancel);

        // Populate fields if editing an existing entry
        if (requestCode == 1) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // Splits the stored text on the fixed separator. A missing or empty value gives an
            // empty array, and then get(0) throws IndexOutOfBoundsException.
            String[] dataArray = TextUtils.split(prefs.getString(key, ""), "\u201a\u2017\u201a");
            ArrayList<String> dataList = new ArrayList<>(Arrays.asList(dataArray));

            nameEditText.setText(dataList.get(0));
        }

        // Show the dialog
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        AlertController.AlertParams dialogParams = dialogBuilder.P;
        dialogParams.mView = popupLayout;
        // Because the dialog is not cancelable, the back key and outside touches do not close it;
        // it has to be dismissed from code.
        dialogParams.mCancelable = false;
        AlertDialog dialog = dialogBuilder.create();
        // Attaching the listeners after show() is fine, since clicks arrive later on the main
        // thread.
        dialog.show();

        // Handle save button click
        saveButton.setOnClickListener(new SectionClickListener(this, nameEditText, requestCode, key, dialog, 7));

        // Handle cancel button click
        cancelButton.setOnClickListener(new CancelDialogClickListener(dialog, 4));
    }
}
