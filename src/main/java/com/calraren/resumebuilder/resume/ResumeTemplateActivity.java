/*
 * Lets the user pick one of ten resume templates and stores the choice under the "resume_template"
 * preference key. onCreate reads the subscription flag into a field and marks cards 5 to 10 as
 * premium for non-subscribers. If a non-subscriber's stored choice is not in
 * TemplateConfig.freeTemplateIds, it shows a message and resets the choice to the smallest free
 * id. selectTemplate is the only method here that changes highlights or writes the preference.
 * Both methods check the subscriptionStatus field, and the ten card listeners are each created
 * with this activity and a number.
 */
package com.calraren.resumebuilder.resume;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;

import app.calraren.resumebuilder.R;

import ads.BannerAdLoader;
import app.settings.prefs.CompatWrapper;
import app.ads.ActivityPreloader;
import actionbar.ActionBarStyler;
import templates.TemplateConfig;
import app.resume.ui.TemplateClickListener;

import com.calraren.resumebuilder.custom_views.CustomResumeTemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDefaults;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.ads.AdRequest;

import settings.SettingsStore;

public class ResumeTemplateActivity extends AppCompatActivity {
    /**
     * Cards 1 to 10 correspond to template ids 1 to 10 in the switch inside selectTemplate.
     */
    public CustomResumeTemplateView
            template1View,
            template2View,
            template3View,
            template4View,
            template5View,
            template6View,
            template7View,
            template8View,
            template9View,
            template10View;

    /**
     * This is the text placed in the action bar title view.
     */
    public final String title = "Resume Template";
    public static final int DEFAULT_INT = 0;
    public ImageButton proButton;
    public SettingsStore toastHelper;
    public CompatWrapper prefsHelper;
    /**
     * Holds the free tier until onCreate reads the stored flag. selectTemplate reads this
     * field, so it must be assigned before that method's first call.
     */
    public String subscriptionStatus = "0";
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 35) {
            EdgeToEdge.enable(this);

        }

        super.onCreate(savedInstanceState);

        prefsHelper = new CompatWrapper(this);

        toastHelper = new SettingsStore(this);
        // Paired with end() as the last step of onCreate.
        toastHelper.begin();

        setContentView(R.layout.activity_resume_template);

        CompatDefaults.apply();

        ActionBar actionBar = getSupportActionBar();

        getWindow();

        ActionBarStyler actionBarStyler = new ActionBarStyler(this);

        actionBarStyler.apply(actionBar);

        TextView titleView = findViewById(R.id.textview_activity_title);
        titleView.setText(title);

        Context context = getApplicationContext();

       // Overwrites the "0" default with the stored flag, so the checks below and any later
       // selectTemplate call use the real value. A missing key still gives "0".
       subscriptionStatus = context.getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).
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

            MobileAds.initialize(this, new ActivityPreloader (4));

            BannerAdLoader.load(new AdRequest.Builder(2), mAdView);

        }

        getIntent().getIntExtra("resume_id", DEFAULT_INT);

        template1View = findViewById(R.id.cardview_template_1);
        template2View = findViewById(R.id.cardview_template_2);
        template3View = findViewById(R.id.cardview_template_3);
        template4View = findViewById(R.id.cardview_template_4);
        template5View = findViewById(R.id.cardview_template_5);
        template6View = findViewById(R.id.cardview_template_6);
        template7View = findViewById(R.id.cardview_template_7);
        template8View = findViewById(R.id.cardview_template_8);
        template9View = findViewById(R.id.cardview_template_9);
        template10View = findViewById(R.id.cardview_template_10);

        // Stays true unless the user is subscribed. It is applied only to cards 5 to 10, and cards
        // 1 to 4 are left as the layout sets them.
        boolean isTemplatePremium = true;

        if (subscriptionStatus.equals("1")) {
            isTemplatePremium = false;

        }

        template5View.setPremium(isTemplatePremium);
        template6View.setPremium(isTemplatePremium);
        template7View.setPremium(isTemplatePremium);
        template8View.setPremium(isTemplatePremium);
        template9View.setPremium(isTemplatePremium);
        template10View.setPremium(isTemplatePremium);

        // For a non-subscriber, a stored id outside the free set is replaced by the smallest free
        // id. For example, with a free set of {1, 2, 3, 4}, a stored 7 becomes 1.
        int selectedTemplate = prefsHelper.getInt2 ("resume_template");
        HashSet<Integer> freeTemplateIds = TemplateConfig.freeTemplateIds;
        // Collections.min throws NoSuchElementException on an empty set, so TemplateConfig must
        // provide at least one free id.
        int minFreeId = Collections.min(freeTemplateIds);

        if (!subscriptionStatus.equals("1") && !freeTemplateIds.contains(selectedTemplate)) {
            toastHelper.showMessage("You can use the first 4 resume templates for free. Please subscribe to unlock the remaining templates.");

            // Writing the fallback back makes the reset persist, so the message does not reappear
            // on the next launch unless the stored choice is changed again.
            prefsHelper.putInt2 ("resume_template", minFreeId);

            selectedTemplate = minFreeId;
        }

        // Because of the fallback above, this call always passes the free check inside
        // selectTemplate.
        selectTemplate (selectedTemplate);

        // The second argument differs from the card's template id (card 1 gets 2, card 9 gets 0),
        // so it must not be read as one.
        template1View.setOnClickListener(new TemplateClickListener(this, 2));

        template2View.setOnClickListener(new TemplateClickListener(this, 3));

        template3View.setOnClickListener(new TemplateClickListener(this, 4));

        template4View.setOnClickListener(new TemplateClickListener(this, 5));

        template5View.setOnClickListener(new TemplateClickListener(this, 6));

        template6View.setOnClickListener(new TemplateClickListener(this, 7));

        template7View.setOnClickListener(new TemplateClickListener(this, 8));

        template8View.setOnClickListener(new TemplateClickListener(this, 9));

        template9View.setOnClickListener(new TemplateClickListener(this, 0));

        template10View.setOnClickListener(new TemplateClickListener(this, 1));

        toastHelper.end();
    }

    /**
     * For a non-subscriber, an id outside the free set produces a message and no state change.
     * Otherwise, the method clears all ten highlights, highlights the matching card, and stores
     * the resulting id.
     */
    public final void selectTemplate(int templateId) {
        HashSet<Integer> freeTemplateIds = TemplateConfig.freeTemplateIds;

        // Allow if subscribed or template is among free
        if (!subscriptionStatus.equals("1") && !freeTemplateIds.contains(templateId)) {
            // Returning here leaves both the current highlight and the stored preference
            // unchanged.
            toastHelper.showMessage("Sorry, you cannot access this resume template in the free version. Please consider subscribing to the Pro version to access this template.");
            return;
        }

        // Reset all
        template1View.setHighlighted(false);
        template2View.setHighlighted(false);
        template3View.setHighlighted(false);
        template4View.setHighlighted(false);
        template5View.setHighlighted(false);
        template6View.setHighlighted(false);
        template7View.setHighlighted(false);
        template8View.setHighlighted(false);
        template9View.setHighlighted(false);
        template10View.setHighlighted(false);

        // Highlight selected
        switch (templateId) {
            case 1 -> template1View.setHighlighted(true);
            case 2 -> template2View.setHighlighted(true);
            case 3 -> template3View.setHighlighted(true);
            case 4 -> template4View.setHighlighted(true);
            case 5 -> template5View.setHighlighted(true);
            case 6 -> template6View.setHighlighted(true);
            case 7 -> template7View.setHighlighted(true);
            case 8 -> template8View.setHighlighted(true);
            case 9 -> template9View.setHighlighted(true);
            case 10 -> template10View.setHighlighted(true);
            // An id outside 1..10 falls back to template 1, and the corrected id is the one saved.
            // For example, a subscriber passing 11 ends up with 1 highlighted and stored. The free
            // check above ran on the original id.
            default -> {
                template1View.setHighlighted(true);
                templateId = 1;
            }
        }

        // Save to preferences
        prefsHelper.putInt2 ("resume_template", templateId);
    }
}
