/*
 * Lists one resume's certifications, each row showing name, description, duration and link with
 * edit, delete and reorder buttons, and offers a four-field dialog for entering or changing one.
 * onCreate applies the stored theme before inflating, hides the pro button and banner ad for
 * subscribers, and reads the resume id from the intent. It then builds one row per entry of the
 * list returned for that id and the certifications key. Every row's listeners share that list, the
 * wrapper and the row index. showCertificationDialog fills all four fields in mode 1 and gives the
 * dialog and the fields to its save listener.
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
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDelegate;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdRequest;
import helpers.DetailsHelper;
import app.listeners.CancelDialogClickListener;
import app.listeners.CertificationMoveClickListener;
import app.listeners.ResumeSectionClickListener;
import app.listeners.SaveDetailsClickListener;
import app.listeners.SectionClickListener;
import mapping.EnumCodeMapper;
import app.settings.prefs.CompatWrapper;
import app.ads.ActivityPreloader;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.datepicker.l_2;

import java.util.ArrayList;
import java.util.Arrays;

public class CertificationsActivity extends AppCompatActivity
{
    /**
     * Rows are appended in list order, so the child at index i shows certification i.
     */
    public LinearLayout container;
    /**
     * Made visible only when no certifications come back; it is not hidden here when entries
     * exist.
     */
    public LinearLayout noDataLayout;
    /**
     * Hidden for subscribers and left as the layout sets it otherwise.
     */
    public ImageButton proButton;
    /**
     * Taken from the "resume_id" intent extra; it is null if the extra is absent.
     */
    public String resumeId;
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
        // Missing setting reads as empty text; when nothing matches, defaultTheme remains 2.
        String defaultThemeName = settingsPreferences.getString("settings_app_theme", "");
        // Used when no theme name matches the stored setting
        int defaultTheme = 2;

        // Stops at the first candidate whose name matches ignoring case, so later candidates with
        // the same name are never chosen.
        for(int theme : EnumCodeMapper.values(3))
        {
            if (DetailsHelper.themeName(theme).equalsIgnoreCase(defaultThemeName))
            {
                defaultTheme = theme;
                break;
            }
        }

        // Ordinal 0 means LightTheme, 2 means CoderTheme, and every other ordinal falls to
        // DarkTheme; the position of default among the cases does not matter, since each case
        // breaks.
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

        // The theme was set first so that this inflation uses its attributes.
        setContentView(R.layout.resume_activity_data_list);

        CompatDelegate.initialize();
        ActionBar actionBar = getSupportActionBar();

        getWindow();
        new ActionBarStyler(this).apply(actionBar);

        ((TextView) findViewById(R.id.textview_activity_title)).setText(title);

        SharedPreferences myUserPrefs = getApplicationContext().getSharedPreferences("MyUserPrefs", MODE_PRIVATE);
        // The flag is compared to "1" exactly; an absent key gives "0" and any other value counts
        // as not subscribed.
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
            // Ads start and a banner loads only on the non-subscriber branch.
            MobileAds.initialize(this, new ActivityPreloader(9));

            BannerAdLoader.load(new AdRequest.Builder(2), adView);
        }

        Intent intent = getIntent();
        resumeId = intent.getStringExtra("resume_id");

        Button addData = findViewById(R.id.button_add_data);
        addData.setOnClickListener(new l_2(8, this));

        container = findViewById(R.id.layout_main);
        noDataLayout = findViewById(R.id.layout_no_data_found);

        CompatWrapper compatWrapper = new CompatWrapper(this);

        // One list object is built here and passed to every row's edit, delete and move listeners,
        // so they all refer to the same list.
        ArrayList<String> certifications = DetailsHelper.loadSectionList(new StringBuilder(), resumeId, ":certifications_details", compatWrapper);

        for(int i = 0; i < certifications.size(); i++)
        {
            int position = i;

            // Parts are read before inflating; each entry must yield at least four parts, because
            // indices 0 to 3 are read and a shorter list throws IndexOutOfBoundsException.
            ArrayList<String> parts = compatWrapper.getStringList(certifications.get(position));

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.resume_layout_certifications, container, false);

            TextView textviewCertification = layout.findViewById(R.id.textview_certification_name);
            // Part order is fixed: 0 name, 1 description, 2 duration, 3 link, matching the order
            // the dialog uses when prefilling.
            textviewCertification.setText(parts.get(0));

            TextView textviewCertificationDescription = layout.findViewById(R.id.textview_certification_description);
            textviewCertificationDescription.setText(parts.get(1));

            TextView textviewCertificationDuration = layout.findViewById(R.id.textview_certification_duration);
            textviewCertificationDuration.setText(parts.get(2));

            TextView textviewCertificationLink = layout.findViewById(R.id.textview_certification_link);
            textviewCertificationLink.setText(parts.get(3));

            Button editDetails = layout.findViewById(R.id.button_edit_details);
            Button deleteDetails = layout.findViewById(R.id.button_delete);

            // Edit passes 1 as its final int, where the activities screen passes 0 to the same
            // listener class; delete also gets the row view and 2.
            editDetails.setOnClickListener(new ResumeSectionClickListener(this, certifications, position, 1));
            deleteDetails.setOnClickListener(new SectionClickListener(this, certifications, position, compatWrapper, layout, 2));

            Button moveUp = layout.findViewById(R.id.button_move_up);
            Button moveDown = layout.findViewById(R.id.button_move_down);

            // The first row hides move up and the last row hides move down. With three
            // entries, row 0 shows only down, row 1 shows both and row 2 shows only up; a
            // single entry shows neither.
            if (i < 1)
            {
                moveUp.setVisibility(View.GONE);
            }
            // With a single certification, i is 0 and 0 > -1 holds, so move-down is hidden along
            // with move-up.
            if (i > certifications.size() - 2)
            {
                moveDown.setVisibility(View.GONE);
            }

            // The two move listeners differ only in the final int, 0 for up and 1 for down.
            moveUp.setOnClickListener(new CertificationMoveClickListener(this, certifications, position, compatWrapper, 0));
            moveDown.setOnClickListener(new CertificationMoveClickListener(this, certifications, position, compatWrapper, 1));

            container.addView(layout);
        }

        // Checked after the loop, so the empty message appears only when no rows were added.
        if (certifications.size() == 0)
        {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    // Shows dialog for the user to insert or edit data
    public final void showCertificationDialog(String resumeId, int position)
    {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent; the dialog becomes its container once set as the dialog view.
        View dialogView = inflater.inflate(R.layout.resume_prompt_certifications, null);

        // Initializing UI components
        EditText etCertificationName = dialogView.findViewById(R.id.edittext_certification_name);
        EditText etCertificationDescription = dialogView.findViewById(R.id.edittext_certification_description);
        EditText etCertificationDuration = dialogView.findViewById(R.id.edittext_certification_duration);
        EditText etCertificationLink = dialogView.findViewById(R.id.edittext_certification_link);
        Button btnSave = dialogView.findViewById(R.id.button_save_details);
        Button btnCancel = dialogView.findViewById(R.id.button_cancel);

        // Only mode 1 prefills; any other position value opens four empty fields.
        if(position == 1)
        {
            SharedPreferences settingsPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            String details = settingsPreferences.getString(resumeId,"");
            // The stored text under the key passed as resumeId is split at the separator string;
            // empty text yields no parts, so mode 1 needs a stored value with at least four parts
            // before the four get calls.
            ArrayList<String> parts = new ArrayList<>(Arrays.asList(TextUtils.split(details, "\u201a\u2017\u201a")));
            etCertificationName.setText(parts.get(0));
            etCertificationDescription.setText(parts.get(1));
            etCertificationDuration.setText(parts.get(2));
            etCertificationLink.setText(parts.get(3));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertController.AlertParams params = builder.P;
        params.mView = dialogView;
        // Not cancelable, so back press and outside touches leave the dialog open; closing is left
        // to the listeners that are handed the dialog.
        params.mCancelable = false;
        AlertDialog dialog = builder.create();
        dialog.show();

        // Save gets all four fields together with mode, key, dialog and final int 0; the listeners
        // are attached after show but still act on later clicks.
        btnSave.setOnClickListener(new SaveDetailsClickListener(this, etCertificationName, etCertificationDescription, etCertificationDuration, etCertificationLink, position, resumeId, dialog, 0));
        btnCancel.setOnClickListener(new CancelDialogClickListener(dialog, 1));
    }

    public final String title = "Certifications";
}
