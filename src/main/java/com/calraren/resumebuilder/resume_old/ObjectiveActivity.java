/*
 * Shows and edits the career objective of one resume, chosen by the "resume_id" extra. onCreate
 * applies the stored theme before inflating the layout and hides the pro button and banner ad for
 * subscribers. It then fills the edit box from the "<resumeId>:objective" entry through
 * CompatWrapper. The save button hands the activity, the wrapper and the id to PromptClickListener
 * with code 1, the same listener type that PersonalDetailsActivity uses with code 2.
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

import app.calraren.resumebuilder.R;

import app.resume.list.PromptClickListener;
import app.settings.prefs.CompatWrapper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import helpers.DetailsHelper;
import actionbar.ActionBarStyler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatSetup;

import com.google.android.gms.ads.AdRequest;

import mapping.EnumCodeMapper;

import ads.BannerAdLoader;

public class ObjectiveActivity extends AppCompatActivity {

    public static final int defaultValue = 0;

    public final String title = "Objective";

    public ImageButton actionBarProButton;

    public EditText objectiveEdit;
    public Button saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Edge-to-edge is enabled only below SDK level 35, before the activity's own onCreate
        // runs.
        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);

        SharedPreferences existing_sharedPreferences;
        existing_sharedPreferences = getSharedPreferences("app_preferences", MODE_PRIVATE);
        existing_sharedPreferences.edit();

        SharedPreferences appPreferences = PreferenceManager.getDefaultSharedPreferences(ObjectiveActivity.this);
        String appTheme = appPreferences.getString("settings_app_theme", "");

        // Falls back to type 2 when the stored theme name matches none of the types
        int themeType = 2;
        // The first type whose name matches the stored setting case-insensitively is kept; with no
        // match, type 2 remains.
        for (int type : EnumCodeMapper.values(3)) {
            if (DetailsHelper.themeName(type).equalsIgnoreCase(appTheme)) {
                themeType = type;
                break;
            }
        }

        // The theme is chosen from the type's ordinal: 0 is light, 2 is coder, and anything else
        // is dark. It has to be set before setContentView.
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

        setContentView(R.layout.resume_activity_objective);

        CompatSetup.prepare();
        ActionBar actionBar = getSupportActionBar();

        getWindow();

        new ActionBarStyler(this).apply(actionBar);

        TextView textView_activityTittle;
        textView_activityTittle = (TextView)findViewById(R.id.textview_activity_title);
        textView_activityTittle.setText(title);

        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyUserPrefs", 0);
        // The flag is compared with "1" exactly; an absent key defaults to "0" and keeps ads and
        // the pro button shown.
        String sub_flag = pref.getString("subscribed_or_not", "0");
        actionBarProButton = (ImageButton)findViewById(R.id.action_bar_button_pro_version);
        if (sub_flag.equals("1")) actionBarProButton.setVisibility(View.GONE);

        AdView adView = findViewById(R.id.adView);
        if (sub_flag.equals("1")) {
            adView.setVisibility(View.GONE);
        }
        else {
            adView.setVisibility(View.VISIBLE);

            MobileAds.initialize(ObjectiveActivity.this, initializationStatus -> {});
            BannerAdLoader.load(new AdRequest.Builder(2), adView);
        }

        Intent intent = getIntent();
        // resumeId is null without the extra; string concatenation then turns it into "null", so
        // the lookup below uses "null:objective".
        String resumeId = intent.getStringExtra("resume_id");

        objectiveEdit = (EditText)findViewById(R.id.edittext_resume_objective);
        saveButton = (Button)findViewById(R.id.button_save_details);

        CompatWrapper compatWrapper = new CompatWrapper(this);
        // The key is built as the resume id plus ":objective", so the id "r1" reads
        // "r1:objective".
        objectiveEdit.setText(compatWrapper.getString2(resumeId + ":objective"));

        // Code 1 is the value passed for this screen; the listener also receives this activity and
        // the same wrapper used to read the text.
        saveButton.setOnClickListener(new PromptClickListener(this, compatWrapper, resumeId, 1));

    }
}
