/*
 * Shows an editable declaration form for one resume, with description, place and date fields.
 * onCreate applies the stored theme before inflating, hides the pro button and banner ad for
 * subscribers, and reads the resume id from the intent. Each field is filled from compatWrapper
 * under that id plus a field suffix. The save button gets a listener holding this activity, the
 * wrapper and the id, so it can work with the same keys.
 */
package com.calraren.resumebuilder.resume_old;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.fragment.ActionClickListener;
import ads.BannerAdLoader;
import app.calraren.resumebuilder.R;
import actionbar.ActionBarStyler;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDelegate;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdRequest;
import helpers.DetailsHelper;
import mapping.EnumCodeMapper;
import app.settings.prefs.CompatWrapper;
import app.ads.ActivityPreloader;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

//Class that contains Declaration data entry layout codes
public class DeclarationActivity extends AppCompatActivity {
    /**
     * Fields stay public after onCreate, giving code that holds this activity, such as the save
     * listener, access to the current input.
     */
    public EditText etDeclarationDescription;
    public EditText etDeclarationPlace;
    public EditText etDeclarationDate;
    public Button saveButton;
    public ImageButton proButton;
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
        // Absent setting reads as empty; with no name match, defaultTheme stays at 2.
        String defaultThemeName = settingsPreferences.getString("settings_app_theme", "");
        // Used when no theme name matches the stored setting
        int defaultTheme = 2;

        for (int theme : EnumCodeMapper.values(3)) {
            if (DetailsHelper.themeName(theme).equalsIgnoreCase(defaultThemeName)) {
                defaultTheme = theme;
                break;
            }
        }

        // Ordinal 0 gives LightTheme, 2 gives CoderTheme, and all other ordinals, 1 included, give
        // DarkTheme.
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

        // Inflated after setTheme so that the form picks up the chosen theme.
        setContentView(R.layout.resume_activity_declaration);

        CompatDelegate.initialize();
        ActionBar actionBar = getSupportActionBar();

        getWindow();
        new ActionBarStyler(this).apply(actionBar);

        ((TextView) findViewById(R.id.textview_activity_title)).setText(title);

        SharedPreferences myUserPrefs = getApplicationContext().getSharedPreferences("MyUserPrefs", MODE_PRIVATE);
        // Only "1" counts as subscribed; a missing key reads as "0".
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
            MobileAds.initialize(this, new ActivityPreloader(10));

            BannerAdLoader.load(new AdRequest.Builder(2), adView);
        }

        Intent intent = getIntent();
        // Kept local rather than in a field; it is null when the intent has no "resume_id" extra.
        String mResumeId = intent.getStringExtra("resume_id");

        etDeclarationDescription = findViewById(R.id.edittext_resume_declaration);
        etDeclarationPlace = findViewById(R.id.edittext_resume_declaration_place);
        etDeclarationDate = findViewById(R.id.edittext_resume_declaration_date);
        saveButton = findViewById(R.id.button_save_details);

        CompatWrapper compatWrapper = new CompatWrapper(this);

        // Keys join the id and a suffix: id "r1" reads "r1:declaration", "r1:declaration_place"
        // and "r1:declaration_date". A null id becomes the text "null" in string concatenation,
        // giving "null:declaration".
        etDeclarationDescription.setText(compatWrapper.getString2(mResumeId + ":declaration"));
        etDeclarationPlace.setText(compatWrapper.getString2(mResumeId + ":declaration_place"));
        etDeclarationDate.setText(compatWrapper.getString2(mResumeId + ":declaration_date"));

        // The listener receives the same wrapper and id that were used to fill the fields, plus
        // the final int 2.
        saveButton.setOnClickListener(new ActionClickListener(this, compatWrapper, mResumeId, 2));
    }

    /**
     * Assigned during construction, before onCreate runs, so it is already set when the title view
     * text is written.
     */
    public final String title = "Declaration";
}
