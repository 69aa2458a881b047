/*
 * Shows the language entries of one resume, chosen by the "resume_id" extra, and provides the
 * dialog that adds or edits an entry. onCreate sets the stored theme before inflating the layout.
 * It hides the pro button and banner ad when the subscription flag is "1". It then inflates one
 * row per stored entry key, and every row's edit, delete and move listeners receive the same key
 * list and that row's index. showLanguagePrompt opens a dialog that cannot be cancelled and hands
 * the typed name, the mode and the entry key to a save listener; resumeId stays set for later
 * calls.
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

import app.calraren.resumebuilder.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.l_2;

import app.listeners.CancelDialogClickListener;
import app.listeners.LanguagesMoveListener;
import app.listeners.ResumeSectionClickListener;
import app.listeners.SectionClickListener;
import app.settings.prefs.CompatWrapper;

import helpers.DetailsHelper;
import actionbar.ActionBarStyler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatSetup;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;

import mapping.EnumCodeMapper;

import ads.BannerAdLoader;


import java.util.ArrayList;
import java.util.Arrays;

public class LanguagesActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    public static final int DEFAULT_VALUE = 0;

    public final String title = "Languages";

    public ImageButton actionBarProButton;
    public LinearLayout layoutMain;
    public LinearLayout layoutNoDataFound;
    public String resumeId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Edge-to-edge is turned on only below SDK level 35; on 35 and above this call is skipped.
        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);

        SharedPreferences existing_sharedPreferences;
        existing_sharedPreferences = getSharedPreferences("app_preferences", MODE_PRIVATE);
        existing_sharedPreferences.edit();

        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(LanguagesActivity.this);
        String appTheme = appPreferences.getString("settings_app_theme", "");

        // Falls back to type 2 when the stored theme name matches none of the types
        int themeType = 2;
        // Each candidate type's name is compared case-insensitively with the stored setting, and
        // the first match wins, so if two types share a name the earlier one is used.
        for (int type : EnumCodeMapper.values(3)) {
            if (DetailsHelper.themeName(type).equalsIgnoreCase(appTheme)) {
                themeType = type;
                break;
            }
        }

        // The switch uses the ordinal of the chosen type, not the type value: ordinal 0 selects
        // the light style, 2 the coder style, and any other ordinal, including 1, the dark style.
        // setTheme has to run before setContentView for the inflated views to use the style.
        switch (EnumCodeMapper.ordinal(themeType)) {

            case 0:
                setTheme(R.style.LightTheme);
                break;

            case 2:
                setTheme(R.style.CoderTheme);
                break;

            default:
                setTheme(R.style.DarkTheme);

        }

        setContentView(R.layout.resume_activity_data_list);

        CompatSetup.prepare();
        ActionBar actionBar = getSupportActionBar();

        getWindow();

        new ActionBarStyler(this).apply(actionBar);

        TextView textView_activityTittle;
        textView_activityTittle = (TextView)findViewById(R.id.textview_activity_title);
        textView_activityTittle.setText(title);

        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyUserPrefs", 0);
        // Only the exact string "1" counts as subscribed; a missing key reads as "0", so the pro
        // button and the ad stay visible.
        String sub_flag = pref.getString("subscribed_or_not", "0");
        actionBarProButton = (ImageButton)findViewById(R.id.action_bar_button_pro_version);
        if (sub_flag.equals("1")) actionBarProButton.setVisibility(View.GONE);

        AdView adView = findViewById(R.id.adView);
        if (sub_flag.equals("1")) {
            adView.setVisibility(View.GONE);
        }
        else {
            adView.setVisibility(View.VISIBLE);

            // The ads SDK is initialized only for non-subscribers, just before the banner request,
            // so subscribers never start it from this screen.
            MobileAds.initialize(LanguagesActivity.this, initializationStatus -> {});
            BannerAdLoader.load(new AdRequest.Builder(2), adView);
        }

        Intent intent = getIntent();
        // resumeId is null when the launching intent has no "resume_id" extra; it is the prefix
        // used to look up this resume's language list.
        resumeId = intent.getStringExtra("resume_id");

        Button button;
        button = findViewById(R.id.button_add_data);
        button.setOnClickListener(new l_2(12, this));

        layoutMain = (LinearLayout) findViewById(R.id.layout_main);
        layoutNoDataFound = (LinearLayout) findViewById(R.id.layout_no_data_found);
        View section;
        Button editButton, deleteButton, moveUpButton, moveDownButton;
        CompatWrapper compatWrapper = new CompatWrapper(this);
        // Each element of the returned list is a key whose detail fields are read with
        // getStringList below. This one list object is passed to every row's listeners, so index i
        // in a listener refers to a position in this list.
        ArrayList<String> languages = DetailsHelper.loadSectionList(new StringBuilder(), resumeId, ":languages_details", compatWrapper);

        for (int i=0; i < languages.size(); i++) {
            // attachToRoot is false, so the row is not added yet; layoutMain still supplies its
            // layout params, and addView at the end of the loop inserts it.
            section = getLayoutInflater().inflate(R.layout.resume_layout_languages, layoutMain, false);
            ArrayList details = compatWrapper.getStringList(languages.get(i));
            TextView textView;
            textView = section.findViewById(R.id.textview_language_name);
            // Element 0 of an entry's detail list is the language name shown on the row.
            textView.setText((CharSequence)details.get(0));

            editButton = section.findViewById(R.id.button_edit_details);
            deleteButton = section.findViewById(R.id.button_delete);

            // Edit and delete listeners both get the shared key list and this row's index; the
            // delete listener also gets the wrapper and the row view itself.
            editButton.setOnClickListener(new ResumeSectionClickListener(this, languages, i, 5));
            deleteButton.setOnClickListener(new SectionClickListener(this, languages, i, compatWrapper, section, 8));

            moveUpButton = (Button)section.findViewById(R.id.button_move_up);
            moveDownButton = (Button)section.findViewById(R.id.button_move_down);
            // The first row hides move up and the last row hides move down. With three
            // entries, row 0 shows only down, row 1 shows both and row 2 shows only up; a
            // single entry shows neither.
            if (i < 1) {
                moveUpButton.setVisibility(View.GONE);
            }
            if (i > languages.size()-2) {
                moveDownButton.setVisibility(View.GONE);
            }
            // The up and down listeners differ only in the last argument: 0 on the up button, 1 on
            // the down button.
            moveUpButton.setOnClickListener(new LanguagesMoveListener(this, languages, i, compatWrapper, 0));
            moveDownButton.setOnClickListener(new LanguagesMoveListener(this, languages, i, compatWrapper, 1));

            layoutMain.addView(section);
        }

        // The no-data layout is made visible only for an empty list; otherwise it keeps the
        // visibility set in the layout.
        if (languages.size() == 0) layoutNoDataFound.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the add/edit dialog for one entry, where listString is the key of that entry. Mode 1
     * prefills the name field; any other mode leaves it empty.
     */
    public final void showLanguagePrompt(String listString, int mode) {

        LayoutInflater layoutInflater = LayoutInflater.from(LanguagesActivity.this);
        View langView = layoutInflater.inflate(R.layout.resume_prompt_languages, null);

        EditText languageEdit;
        languageEdit = (EditText) langView.findViewById(R.id.edittext_language_name);
        Button saveButton, button_cancel;
        saveButton = (Button)langView.findViewById(R.id.button_save_details);
        button_cancel = (Button)langView.findViewById(R.id.button_cancel);

        // In edit mode
        if (mode == 1) {
            SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(LanguagesActivity.this);
            // In edit mode the entry is read straight from the default SharedPreferences and split
            // on the delimiter, and the first field fills the name box.
            String detailsString = appPreferences.getString(listString, "");
            ArrayList<String> details = new ArrayList<String>(Arrays.asList(TextUtils.split(detailsString, "‚‗‚")));
            languageEdit.setText(details.get(0));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(LanguagesActivity.this);
        // The view and cancelable flag are set on the builder's params directly. With mCancelable
        // false, back presses and outside touches do not dismiss the dialog, so closing is left to
        // the button listeners.
        AlertController.AlertParams params = builder.P;
        params.mView = langView;
        params.mCancelable = false;
        AlertDialog dialog = builder.create();

        dialog.show();

        // The listener gets the EditText itself rather than its text, so it reads whatever is
        // typed at click time; it also gets the mode and key to decide how to store it.
        saveButton.setOnClickListener(
                new SectionClickListener(LanguagesActivity.this, languageEdit, mode, listString, dialog, 9)
        );

        button_cancel.setOnClickListener(
                new CancelDialogClickListener(dialog, 5)
        );

    }
}
