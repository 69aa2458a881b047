/*
 * Builds the screen that lists a resume's saved projects, and the dialog for adding or editing
 * one. onCreate first applies the theme named in the default preferences and only then inflates
 * the layout. It shows or hides the upgrade button and banner ad from a stored purchase flag. It
 * then loads the entry key list for the resume id in the intent and inflates one row per entry
 * with edit, delete and reorder buttons, and every row's listeners share that one loaded list plus
 * the row's index. showProjectDialog opens the form blank, or prefilled from the stored entry when
 * edit is 1, and hands the fields to a save listener.
 */
package com.calraren.resumebuilder.resume_old;

import android.content.Context;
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

import helpers.DetailsHelper;

import compat.CloseFilesBeforeFinisher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertController;

import app.ads.ActivityPreloader;
import app.listeners.CancelDialogClickListener;
import app.listeners.ProjectsMoveListener;
import app.listeners.ResumeSectionClickListener;
import app.listeners.SaveDetailsClickListener;
import app.listeners.SectionClickListener;
import app.settings.prefs.CompatWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.AdRequest;

import mapping.EnumCodeMapper;

import ads.BannerAdLoader;


import actionbar.ActionBarStyler;

import app.calraren.resumebuilder.R;

public class ProjectsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Heading text placed in the layout's title view during onCreate.
     */
    public final String title = "Projects";
    public LinearLayout mainLayout;
    /**
     * Taken from the launching intent's "resume_id" extra and used as part of the lookup for the
     * saved list; getStringExtra yields null when the extra is absent.
     */
    public String resumeId;
    /**
     * Placeholder layout made visible only when the resume has no saved projects.
     */
    public LinearLayout no_data_ll;
    /**
     * Upgrade button, hidden once the purchase flag reads exactly "1".
     */
    public ImageButton proButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled only on API levels below 35, and before super.onCreate runs.
        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        SharedPreferences.Editor editor = getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit();

        //App theme settings below
        SharedPreferences themes = PreferenceManager.getDefaultSharedPreferences(ProjectsActivity.this);
        // The stored theme string is compared case-insensitively with each theme code's name, and
        // the first match wins.
        String current_theme = themes.getString("settings_app_theme", "");
        // Fallback code kept when no theme name matches the stored string.
        int intTheme = 2;

        for (int apptheme : EnumCodeMapper.values(3)) {
            if (DetailsHelper.themeName(apptheme).equalsIgnoreCase(current_theme)) {
                intTheme = apptheme;
                break;
            }
        }

        // Ordinal 0 selects the light style and 2 the coder style; ordinal 1 and any other value
        // fall through to the dark style.
        switch (EnumCodeMapper.ordinal(intTheme)) {
            case 0:
                setTheme(R.style.LightTheme);
                break;
            case 1:
            default:
                setTheme(R.style.DarkTheme);
                break;
            case 2:
                setTheme(R.style.CoderTheme);
                break;
        }

        // Inflated only after setTheme, so the views pick up the chosen style.
        setContentView(R.layout.resume_activity_data_list);

        CloseFilesBeforeFinisher.prepare();
        ActionBar supportActionBar = getSupportActionBar();
        getWindow();
        new ActionBarStyler(this).apply(supportActionBar);

        TextView textview_activity_title = (TextView) findViewById(R.id.textview_activity_title);
        textview_activity_title.setText(title);

        //UNLOCK AS PRO FEATURE
        Context context = getApplicationContext();
        SharedPreferences purchase = context.getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE);
        // A missing flag reads as "0"; only the exact string "1" counts as purchased, and any
        // other value keeps the upgrade button and ads.
        String hasPurchase = purchase.getString("subscribed_or_not", "0");

        proButton = (ImageButton) findViewById(R.id.action_bar_button_pro_version);
        if (hasPurchase.equals("1")) {
            proButton.setVisibility(View.GONE);
        }

        //Load ads
        AdView mAdView = findViewById(R.id.adView);
        // Purchased users skip ad SDK initialisation and the banner request entirely; everyone
        // else gets a visible banner, SDK initialisation, then a load request, in that order.
        if (hasPurchase.equals("1")) {
            mAdView.setVisibility(View.GONE);
        } else {
            mAdView.setVisibility(View.VISIBLE);
            MobileAds.initialize(this, new ActivityPreloader(18));

            // Load an ad into the AdMob banner view.
            BannerAdLoader.load(new AdRequest.Builder(2), mAdView);
        }

        String nameId;
        String descriptionId;
        String durationId;
        String linkId;

        resumeId = getIntent().getStringExtra("resume_id");

        Button add_more_button = (Button) findViewById(R.id.button_add_data);
        add_more_button.setOnClickListener(new l_2(13, this));

        mainLayout = (LinearLayout) findViewById(R.id.layout_main);
        no_data_ll = (LinearLayout) findViewById(R.id.layout_no_data_found);

        //Saved entries
        CompatWrapper sharedPrefMethods = new CompatWrapper(this);

        // Returns the ordered keys of this resume's project entries; each key names one stored
        // entry, and list order is display order.
        ArrayList<String> saved_entries = DetailsHelper.loadSectionList(new StringBuilder(), resumeId, ":projects_details", sharedPrefMethods);
        int i;

        // Each pass builds one row, and i becomes that row's position in saved_entries for all of
        // its listeners.
        for (i = 0; i < saved_entries.size(); i++) {

            //Get each information from saved string entry
            ArrayList<String> entryFields = sharedPrefMethods.getStringList(saved_entries.get(i));
            // Fields are read by position as name, description, duration, link, so each stored
            // entry needs at least four items or get throws IndexOutOfBoundsException.
            nameId = entryFields.get(0);
            descriptionId = entryFields.get(1);
            durationId = entryFields.get(2);
            linkId = entryFields.get(3);

            //Generate a layout and add infos to it and inflate
            View child = getLayoutInflater().inflate(R.layout.resume_layout_projects, mainLayout, false);

            // The row was inflated against mainLayout for its layout params but not attached,
            // which is why it is added by hand at the end of the pass.
            TextView name = (TextView) child.findViewById(R.id.textview_project_name);
            TextView description = (TextView) child.findViewById(R.id.textview_project_description);
            TextView duration = (TextView) child.findViewById(R.id.textview_project_duration);
            TextView link = (TextView) child.findViewById(R.id.textview_project_link);

            name.setText(nameId);
            description.setText(descriptionId);
            duration.setText(durationId);
            link.setText(linkId);

            //Part to add edit and delete functions to every layout
            Button edit = (Button) child.findViewById(R.id.button_edit_details);
            Button delete = (Button) child.findViewById(R.id.button_delete);

            // Edit and delete both get the shared key list and this row's index; delete also
            // receives the store wrapper and the row view itself.
            edit.setOnClickListener(new ResumeSectionClickListener(this, saved_entries, i, 6));
            delete.setOnClickListener(new SectionClickListener(this, saved_entries, i, sharedPrefMethods, child, 10));

            //Move up and Move down
            Button move_up = (Button) child.findViewById(R.id.button_move_up);
            Button move_down = (Button) child.findViewById(R.id.button_move_down);

            // The first row hides move up and the last row hides move down. With three
            // entries, row 0 shows only down, row 1 shows both and row 2 shows only up; a
            // single entry shows neither.
            if (i < 1) {
                move_up.setVisibility(View.GONE);
            }
            if (i > saved_entries.size() - 2)
                move_down.setVisibility(View.GONE);

            // Up passes 0 and down passes 1 to the same listener type, along with the row index,
            // key list and store wrapper.
            move_up.setOnClickListener(new ProjectsMoveListener(this, saved_entries, i, sharedPrefMethods, 0));
            move_down.setOnClickListener(new ProjectsMoveListener(this, saved_entries, i, sharedPrefMethods, 1));

            //Add the layout to the parent layout
            mainLayout.addView(child);
        }

        //If no entries then show no data found layout
        if (saved_entries.size() == 0) {
            // Only the empty case is handled; with any entries the placeholder keeps whatever
            // visibility the layout gives it.
            no_data_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * details is the preferences key of the entry being edited and edit == 1 selects edit mode;
     * any other edit value opens blank fields. Both values are passed on unchanged to the save
     * listener.
     */
    public final void showProjectDialog(final String details, final int edit) {

        LayoutInflater factory = LayoutInflater.from(this);
        // Inflated with a null parent because the dialog supplies the container.
        final View dialogView = factory.inflate(R.layout.resume_prompt_projects, null);

        //Find view by id
        EditText name_edittext = (EditText) dialogView.findViewById(R.id.edittext_project_name);
        EditText description_edittext = (EditText) dialogView.findViewById(R.id.edittext_project_description);
        EditText duration_edittext = (EditText) dialogView.findViewById(R.id.edittext_project_duration);
        EditText link_edittext = (EditText) dialogView.findViewById(R.id.edittext_project_link);
        Button save = (Button) dialogView.findViewById(R.id.button_save_details);
        Button cancel = (Button) dialogView.findViewById(R.id.button_cancel);

        String[] previousEntry;

        //Add previous details to textfields for editing
        if (edit == 1 /*true*/) {
            // Get the SharedPreferences
            SharedPreferences sharedPrefMethods = PreferenceManager.getDefaultSharedPreferences(ProjectsActivity.this);
            // In edit mode the entry is read from default shared preferences as one joined string
            // under the details key, not through the wrapper that loads the list.
            String dataSet = sharedPrefMethods.getString(details, "");
            // Separator placed between the fields inside the joined string.
            String delimiter = "\u201a\u2017\u201a";

            //Split with splitstring function
            previousEntry = TextUtils.split(dataSet, delimiter);
            // The split must give at least four parts, ordered name, description, duration, link,
            // or the get calls below throw.
            List<String>saved_entry = new ArrayList<>(Arrays.asList(previousEntry));

            //After splitting with split function
            name_edittext.setText(saved_entry.get(0));
            description_edittext.setText(saved_entry.get(1));
            duration_edittext.setText(saved_entry.get(2));
            link_edittext.setText(saved_entry.get(3));
        }

        //Initiate the dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ProjectsActivity.this);

        // The custom view and the non-cancelable flag are set directly on the builder's params;
        // with mCancelable false, back presses and outside taps do not close the dialog, so
        // closing rests with the save and cancel listeners, both of which receive it.
        AlertController.AlertParams params = alertDialogBuilder.P;
        params.mView = dialogView;
        params.mCancelable = false;

        //Using the custom dialog
        final AlertDialog show = alertDialogBuilder.create();
        // Listeners are attached after show(); they act on views inside dialogView, which already
        // exist, so this order does no harm.
        show.show();

        //Dialog clicklistener
        save.setOnClickListener(new SaveDetailsClickListener(this, name_edittext, description_edittext, duration_edittext, link_edittext, edit, details, show, 2));

        //Click listener
        cancel.setOnClickListener(new CancelDialogClickListener(show, 6));

    }
}
