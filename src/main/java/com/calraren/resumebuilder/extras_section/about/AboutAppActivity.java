/*
 * Builds the About screen: it styles the action bar, then either hides the pro button and the ad
 * banner for subscribers or starts Mobile Ads and loads a banner for everyone else, and finally
 * fills the text views and attaches click listeners. settingsStore.begin and end bracket all of
 * this setup.
 */
package com.calraren.resumebuilder.extras_section.about;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.calraren.resumebuilder.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import actionbar.ActionBarStyler;

import app.ads.AboutClickListener;
import app.ads.ActivityPreloader;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDelegate;

import com.google.android.gms.ads.AdRequest;

import settings.SettingsStore;

import ads.BannerAdLoader;

public class AboutAppActivity extends AppCompatActivity {
    public final String title = "About app";

    public SettingsStore settingsStore;
    public final static int DEFAULT_VALUE = 0;

                                public ImageButton actionBarProButton;

                        public TextView contactEmailText;
        public TextView contactWebsiteText;
        public TextView descriptionText;

        public TextView versionText;
        public TextView playStoreText;
        /**
         * Edge-to-edge is turned on before super.onCreate, and only below API 35.
         */
        @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);

                settingsStore = new SettingsStore(this);
        settingsStore.begin();

                setContentView(R.layout.activity_about_app);

                CompatDelegate.init();
        ActionBar ab = getSupportActionBar();
        getWindow();
        new ActionBarStyler(this).apply(ab);

                TextView actionBarTitle = findViewById(R.id.textview_activity_title);
        actionBarTitle.setText(title);
        // Reads the subscription flag, defaulting to "0" when it was never stored; only the exact
        // string "1" counts as subscribed, so any other value leaves the pro button and ads
        // showing.
        String value = getApplicationContext().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).getString("subscribed_or_not", "0");

        actionBarProButton = findViewById(R.id.action_bar_button_pro_version);
        if (value.equals("1")) {
            actionBarProButton.setVisibility(View.GONE);
        }

                AdView mAdView = findViewById(R.id.adView);
        // The else branch sets VISIBLE explicitly and initializes Mobile Ads before the banner
        // load, so ads start only for non-subscribers.
        if (value.equals("1")) {
            mAdView.setVisibility(View.GONE);
        } else {
            mAdView.setVisibility(View.VISIBLE);
            MobileAds.initialize(this, new ActivityPreloader(0));
            BannerAdLoader.load(new AdRequest.Builder(2), mAdView);
        }

                versionText = findViewById(R.id.textview_application_version);
        playStoreText = findViewById(R.id.textview_view_googleplay);

                descriptionText = findViewById(R.id.textview_app_description);

                contactEmailText = findViewById(R.id.textview_contact_email);
        contactWebsiteText = findViewById(R.id.textview_contact_website);

        versionText.setText("1.2.7 [Sydney]");

        // The three clickable texts share one listener class, told apart only by the integer
        // passed along with this activity.
        playStoreText.setOnClickListener(new AboutClickListener(this, 0));

                this.descriptionText.setText(getResources().getString(R.string.about_the_app));

                contactEmailText.setOnClickListener(new AboutClickListener(this, 1));
        contactWebsiteText.setOnClickListener(new AboutClickListener(this, 2));
        // Closes the begin call made before the layout was set.
        settingsStore.end();
    }
}
