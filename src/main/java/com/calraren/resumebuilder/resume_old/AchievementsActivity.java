/*
 * Lists one resume's achievement entries as rows with edit, delete, move-up and move-down buttons,
 * and offers a dialog for entering or changing an entry. onCreate picks a theme from the stored
 * setting before inflating the layout, and hides the pro button and banner ad for subscribers. It
 * then takes the resume id from the launching intent and inflates one row for each entry of the
 * list returned for that id and the achievements key. Every row's listeners receive that same list
 * object, the row index and one CompatWrapper. showAchievementDialog builds a dialog that back
 * press and outside touches cannot close, and its save and cancel listeners hold that dialog.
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

import ads.BannerAdLoader;
import app.calraren.resumebuilder.R;
import actionbar.ActionBarStyler;
import androidx.appcompat.app.AlertDialog;
import clicks.AddItemClickListener;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDelegate;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdRequest;
import app.ui.fields.DialogCancelListener;
import helpers.DetailsHelper;
import app.listeners.AchievementActionListener;
import app.listeners.AchievementClickListener;
import app.listeners.AchievementRowListener;
import mapping.EnumCodeMapper;
import app.settings.prefs.CompatWrapper;
import app.ads.ActivityPreloader;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;

public class AchievementsActivity extends AppCompatActivity
{
    /**
     * Gets one inflated row per list entry, added in list order, so on-screen row i matches list
     * index i.
     */
    public LinearLayout container;
    public LinearLayout noDataLayout;
    public ImageButton proButton;
    /**
     * Set from the "resume_id" intent extra in onCreate; Intent.getStringExtra gives null when
     * that extra is absent.
     */
    public String resumeId;
    /**
     * Passed as the final int to the delete listener and the move-up listener, while move-down
     * gets 1 instead.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        if (Build.VERSION.SDK_INT < 35)
        {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);

        SharedPreferences preferences = this.getSharedPreferences("app_preferences", MODE_PRIVATE);
        preferences.edit();

        SharedPreferences settingsPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An absent setting reads as empty text; if no candidate name matches, defaultTheme keeps
        // its starting value of 2.
        String defaultThemeName = settingsPreferences.getString("settings_app_theme", "");
        // Used when no theme name matches the stored setting
        int defaultTheme = 2;

        // Takes the first candidate whose name equals the stored setting ignoring letter case, so
        // text that differs only in capitals still selects it.
        for(int theme : EnumCodeMapper.values(3))
        {
            if (DetailsHelper.themeName(theme).equalsIgnoreCase(defaultThemeName))
            {
                defaultTheme = theme;
                break;
            }
        }

        // Ordinal 0 selects LightTheme and 2 selects CoderTheme; 1 and any other ordinal fall to
        // DarkTheme. Placing default between the cases changes nothing, because every case ends in
        // break.
        switch (EnumCodeMapper.ordinal(defaultTheme))
        {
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

        setContentView(R.layout.resume_activity_data_list);

        CompatDelegate.initialize();
        ActionBar actionBar = getSupportActionBar();

        getWindow();
        new ActionBarStyler(this).apply(actionBar);

        ((TextView) findViewById(R.id.textview_activity_title)).setText(title);

        SharedPreferences myUserPrefs = getApplicationContext().getSharedPreferences("MyUserPrefs", MODE_PRIVATE);
        // Only the exact text "1" counts as subscribed; a missing key yields "0", and any other
        // value keeps both the pro button and the ad visible.
        String subscribedOrNot = myUserPrefs.getString("subscribed_or_not", "0");

        proButton = findViewById(R.id.action_bar_button_pro_version);

        if(subscribedOrNot.equals("1"))
        {
            proButton.setVisibility(View.GONE);
        }

        //Ad Setting
        AdView adView;
        adView = findViewById(R.id.adView);
        if(subscribedOrNot.equals("1"))
        {
            adView.setVisibility(View.GONE);
        }
        else
        {
            adView.setVisibility(View.VISIBLE);
            MobileAds.initialize(this, new ActivityPreloader(7));

            BannerAdLoader.load(new AdRequest.Builder(2), adView);
        }

        Intent intent = getIntent();
        resumeId = intent.getStringExtra("resume_id");

        Button addData = findViewById(R.id.button_add_data);
        addData.setOnClickListener(new AddItemClickListener(4, this));

        container = findViewById(R.id.layout_main);
        noDataLayout = findViewById(R.id.layout_no_data_found);

        CompatWrapper compatWrapper = new CompatWrapper(this);

        // The same list object goes to every row's listeners below, so they all refer to one list
        // rather than to separate copies.
        ArrayList<String> achievements = DetailsHelper.loadSectionList(new StringBuilder(), resumeId, ":achievements_details", compatWrapper);

        for(int i = 0; i < achievements.size(); i++)
        {
            int position = i;

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.resume_layout_achievements, container, false);

            // Each entry is broken into parts through compatWrapper; only part 0 is shown, so an
            // entry that yields no parts makes get(0) throw IndexOutOfBoundsException.
            ArrayList<String> parts = compatWrapper.getStringList(achievements.get(position));

            TextView textviewAchievement = layout.findViewById(R.id.textview_achievement_name);
            textviewAchievement.setText(parts.get(0));

            Button editDetails = layout.findViewById(R.id.button_edit_details);
            Button deleteDetails = layout.findViewById(R.id.button_delete);

            editDetails.setOnClickListener(new AchievementClickListener(this, achievements, position));
            // Unlike edit, delete also receives the row view, together with the wrapper and
            // DEFAULT_VALUE.
            deleteDetails.setOnClickListener(new AchievementActionListener(this, achievements, position, compatWrapper, layout, DEFAULT_VALUE));

            Button moveUp = layout.findViewById(R.id.button_move_up);
            Button moveDown = layout.findViewById(R.id.button_move_down);

            // The first row hides move up and the last row hides move down. With three
            // entries, row 0 shows only down, row 1 shows both and row 2 shows only up; a
            // single entry shows neither.
            if (i < 1)
            {
                moveUp.setVisibility(View.GONE);
            }
            if (i > achievements.size() - 2)
            {
                moveDown.setVisibility(View.GONE);
            }

            // Both move listeners get the same list, row and wrapper and differ only in the last
            // int: 0 here and 1 for move-down.
            moveUp.setOnClickListener(new AchievementRowListener(this, achievements, position, compatWrapper, DEFAULT_VALUE));
            moveDown.setOnClickListener(new AchievementRowListener(this, achievements, position, compatWrapper, 1));

            container.addView(layout);
        }

        if (achievements.isEmpty())
        {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    // Shows dialog for the user to insert or edit data
    public final void showAchievementDialog(String resumeId, int position)
    {
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.resume_prompt_achievements, null);

        // Initializing UI components
        EditText etAchievement = dialogView.findViewById(R.id.edittext_achievement_name);
        Button btnSave = dialogView.findViewById(R.id.button_save_details);
        Button btnCancel = dialogView.findViewById(R.id.button_cancel);

        // Only position 1 prefills the field; any other value opens the dialog blank. The text is
        // read from default shared preferences, under the key passed in as resumeId.
        if(position == 1)
        {
            SharedPreferences settingsPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String details = settingsPreferences.getString(resumeId,"");
            // TextUtils.split cuts the stored text at the separator string and returns an empty
            // array for empty text. Prefilling therefore needs a non-empty value under that key,
            // or get(0) throws.
            ArrayList<String> parts = new ArrayList<>(Arrays.asList(TextUtils.split(details, "\u201a\u2017\u201a")));
            etAchievement.setText(parts.get(0));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        // The inflated view replaces the standard dialog body. With mCancelable false, back press
        // and outside touches do not close the dialog, so closing it is left to code that holds
        // the dialog, such as the listeners below.
        params.mView = dialogView;
        params.mCancelable = false;
        AlertDialog dialog = builder.create();
        dialog.show();

        // The listeners are attached after show, and each one receives the dialog it acts on; save
        // also gets the EditText, the mode value and the key.
        btnSave.setOnClickListener(new AchievementActionListener(this, etAchievement, position, resumeId, dialog, 1));
        btnCancel.setOnClickListener(new DialogCancelListener(dialog, 7));
    }

    public final String title = "Achievements";
}
