/*
 * Settings screen with the same header and ad setup as the About screen, followed by a light/dark
 * theme choice and an app-update checkbox, both stored through prefsWrapper under
 * "settings_app_theme" and "settings_general_appupdate". applyTheme highlights the chosen theme
 * button and writes the choice back, so once it returns the stored theme is "light" or "dark".
 */
package com.calraren.resumebuilder.extras_section.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.calraren.resumebuilder.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import actionbar.ActionBarStyler;

import app.ads.ActivityPreloader;

import app.settings.prefs.CompatWrapper;

import listeners.UpdateCheckClickListener;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDelegate;

import themes.ThemeClickListener;


import com.google.android.gms.ads.AdRequest;

import settings.SettingsStore;

import ads.BannerAdLoader;

public class AppSettingsActivity extends AppCompatActivity {

    public final String title = "App Settings";
    public String currentTheme;
    /**
     * Created in onCreate; onCheckboxClicked and applyTheme use it, so both need onCreate to have
     * run.
     */
    public CompatWrapper prefsWrapper;
    public SettingsStore settingsStore;

                    public Button lightThemeButton;
    public Button darkThemeButton;
    public CheckBox appUpdateCheckBox;

                public ImageButton actionBarProButton;
        public final static int DEFAULT_VALUE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        settingsStore = new SettingsStore(this);
        settingsStore.begin();
                setContentView(R.layout.activity_app_settings);
        CompatDelegate.init();
        ActionBar ab = getSupportActionBar();
        getWindow();
        new ActionBarStyler(this).apply(ab);
                TextView actionBarTitle = findViewById(R.id.textview_activity_title);
        actionBarTitle.setText(title);
        String value = getApplicationContext().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).getString("subscribed_or_not", "0");

        actionBarProButton = findViewById(R.id.action_bar_button_pro_version);
        if (value.equals("1")) {
            actionBarProButton.setVisibility(View.GONE);
        }

                AdView mAdView = findViewById(R.id.adView);
        if (value.equals("1")) {
            mAdView.setVisibility(View.GONE);
        } else {
            mAdView.setVisibility(View.VISIBLE);
            MobileAds.initialize(this, new ActivityPreloader(1));
            BannerAdLoader.load(new AdRequest.Builder(2), mAdView);
        }

        prefsWrapper = new CompatWrapper(this);
        // applyTheme switches on this value, and a switch on a null String throws
        // NullPointerException.
        currentTheme = prefsWrapper.getString2("settings_app_theme");

                lightThemeButton = findViewById(R.id.option_light_theme);
        darkThemeButton = findViewById(R.id.option_dark_theme);

        // Both buttons share ThemeClickListener, told apart by 0 and 1.
        lightThemeButton.setOnClickListener(new ThemeClickListener(this, 0));
        darkThemeButton.setOnClickListener(new ThemeClickListener(this, 1));

                // Must follow the two findViewById calls above, since applyTheme tints both
                // buttons.
                applyTheme(currentTheme);

                appUpdateCheckBox = findViewById(R.id.checkbox_enable_appupdatecheck);

        appUpdateCheckBox.setOnClickListener(new UpdateCheckClickListener(2, this));

        // False when the key was never stored. setChecked here does not trigger the
        // OnClickListener attached above, which fires only on user clicks.
        boolean isChecked = ((SharedPreferences) prefsWrapper.delegate).getBoolean("settings_general_appupdate", false);
        appUpdateCheckBox.setChecked(isChecked);

        settingsStore.end();
    }

    /**
     * Persists the state only for the update checkbox, and clicks from other views are ignored.
     * The view must be a CheckBox or the cast throws.
     */
    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();
        if (view.getId() == R.id.checkbox_enable_appupdatecheck) {
            prefsWrapper.putBoolean2("settings_general_appupdate", checked);
        }
    }

    /**
     * Resets both buttons to the theme's secondaryColor and then highlights one in dodgerblue, so
     * exactly one ends up highlighted. Example: "light" stores "light" and highlights the light
     * button; "blue" falls to the default, stores "dark" and highlights the dark button.
     */
    public final void applyTheme(String theme) {
                TypedValue typedValue = new TypedValue();
        // With resolveRefs true, resourceId points at the color resource the attribute references,
        // which the tints below load.
        getTheme().resolveAttribute(R.attr.secondaryColor, typedValue, true);
        ContextCompat.getColor(this, typedValue.resourceId);
        lightThemeButton.setBackgroundTintList(ContextCompat.getColorStateList(this, typedValue.resourceId));
        darkThemeButton.setBackgroundTintList(ContextCompat.getColorStateList(this, typedValue.resourceId));

        switch (theme) {
            case "dark":
                prefsWrapper.putString2("settings_app_theme", "dark");
                darkThemeButton.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dodgerblue));
                break;

            case "light":
                prefsWrapper.putString2("settings_app_theme", "light");
                lightThemeButton.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dodgerblue));
                break;

            // Any value other than "dark" or "light" is treated as dark.
            default:
                prefsWrapper.putString2("settings_app_theme", "dark");
                darkThemeButton.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.dodgerblue));
        }
    }
}
