/*
 * Shows the editable form for one resume section. onCreate reads the resume id and section type
 * from the launching intent, asks a ResumeNavigator for a ResumeDataSource bound to them, and adds
 * each FormField's view to the container layout in list order. The same FormField list is then
 * given to the add button's click listener, so the fields on screen and the fields that listener
 * holds are the same objects. The subscription flag in the "MyUserPrefs" preferences decides
 * whether the pro button and the banner ad are shown.
 */
package com.calraren.resumebuilder.resume;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.emoji2.text.ToastNotifier;

import app.calraren.resumebuilder.R;

import ads.BannerAdLoader;
import mapping.EnumCodeMapper;
import app.ui.fields.FormField;
import app.resume.sections.ResumeDataSource;
import app.ads.ActivityPreloader;
import actionbar.ActionBarStyler;
import app.resume.ui.ResumeNavigator;
import app.resume.ui.SaveClickListener;
import settings.SettingsStore;

import com.calraren.resumebuilder.custom_views.CustomButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import parsing.SectionTypeParser;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDefaults;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class ResumeSectionDetailsActivity extends AppCompatActivity {
    public LinearLayout containerLayout;
    public CustomButton addButton;
    public TextView titleView;
    public ImageButton proButton;
    public static final int DEFAULT_INT = 0;
    public ToastNotifier compatHelper;
    public SettingsStore settingsStore;
    public ResumeNavigator sectionHelper;
    public ResumeDataSource detailsHelper;
    public int resumeId;
    public int sectionType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 35) {
            EdgeToEdge.enable(this);
        }

        super.onCreate(savedInstanceState);

        compatHelper = new ToastNotifier(this, false);

        sectionHelper = new ResumeNavigator(this);

        PreferenceManager.getDefaultSharedPreferences(this);
        settingsStore = new SettingsStore(this);
        // begin() is paired with end() as the last step of onCreate, so all of the setup below
        // runs between the two calls.
        settingsStore.begin();

        // The layout must be inflated before any findViewById call below; before this point those
        // calls return null.
        setContentView(R.layout.activity_resume_section_details);

        CompatDefaults.apply();

        ActionBar mActionBar = getSupportActionBar();

        getWindow();

        ActionBarStyler actionBarStyler = new ActionBarStyler(this);

        actionBarStyler.apply(mActionBar);

        titleView = findViewById(R.id.textview_activity_title);

        Context context = getApplicationContext();

        // The flag is a string, and only the exact value "1" counts as subscribed. A missing key
        // falls back to "0", so any other stored value shows the pro button and the ad.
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

            // The ads SDK is initialized only on the non-subscriber path, right before the banner
            // request is made.
            MobileAds.initialize(this, new ActivityPreloader (2));

            BannerAdLoader.load(new AdRequest.Builder(2), mAdView);

        }

        Intent intent = getIntent();

        // A missing extra yields DEFAULT_INT, so the data source is then built for resume id 0.
        resumeId = intent.getIntExtra("resume_id", DEFAULT_INT);

        String sectionTypeTitle = intent.getStringExtra("section_type");
        sectionType = SectionTypeParser.parseSectionType(sectionTypeTitle);

        // The title is the section title with "s" appended, for example "Project" becomes
        // "Projects". When the mapped ordinal is 6, the fixed text "Skill Categories" is used
        // instead.
        titleView.setText(EnumCodeMapper.ordinal(sectionType) != 6
                ? ResumeNavigator.getSectionTitle(sectionType).concat("s")
                : "Skill Categories");

        // The third argument is a fixed 0 in the position where ResumeSectionListActivity passes
        // its parent_id extra.
        detailsHelper = sectionHelper.createProvider(sectionType, resumeId, 0);

        containerLayout = findViewById(R.id.linearlayout_container);

        addButton = findViewById(R.id.button_add_details);

        // The list comes back directly on the UI thread, so it is complete before the loop below
        // adds any views.
        ArrayList<FormField> formFields = detailsHelper.getEntriesFor(resumeId);

        // An empty list leaves the container with no fields, but the add button is still wired.
        for (FormField formField : formFields) {
            View view = formField.getView();

            containerLayout.addView(view);
        }

        // The listener receives the same formFields list whose views were just added to the
        // container.
        addButton.setOnClickListener(
                new SaveClickListener(
                        this,
                        formFields,
                        0
                )
        );

        settingsStore.end();
    }

}
