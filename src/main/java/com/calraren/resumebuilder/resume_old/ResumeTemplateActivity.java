/*
 * Shows twelve resume template cards, highlights the template stored for one resume, and lets the
 * user change it depending on a subscription flag. onCreate reads the subscription flag from the
 * "MyUserPrefs" shared preferences and the resume id from the launching intent. It then binds the
 * cards and labels, marks the saved choice in blue and attaches a click listener to each card.
 * selectTemplate relies on the views, resumeId and subscriptionStatus set there: it repaints the
 * labels, and only for subscribers writes the choice under the key resumeId + ":resume_template".
 * Free users are held to Template 1 and sent to the subscription screen when they pick another.
 */
package com.calraren.resumebuilder.resume_old;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

import app.calraren.resumebuilder.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import g.o_2;

import app.settings.prefs.CompatWrapper;

import app.listeners.ResumeTemplateClickListener;

import settings.SettingsStore;

import actionbar.ActionBarStyler;

public class ResumeTemplateActivity extends AppCompatActivity {
    public final String title = "Templates";
    public String resumeId;
    /**
     * Holds "1" when subscribed and "0" when the preference key is absent. It is read once in
     * onCreate, so selectTemplate does not see a change made elsewhere while this screen is open
     * until the activity is created again.
     */
    public String subscriptionStatus;
    public ImageButton proButton;
    public SettingsStore adHelper;
    public static final int NONE = 0;

    /**
     * Per-resume preference store created in onCreate, so selectTemplate must not run before
     * onCreate has finished.
     */
    public CompatWrapper prefStore;
    public TextView selectedTemplateView;
    /**
     * Label N sits on card N. selectTemplate resets all twelve before painting one blue, so every
     * label must be bound before any click arrives.
     */
    public TextView templateLabel1, templateLabel2, templateLabel3, templateLabel4, templateLabel5, templateLabel6, templateLabel7, templateLabel8, templateLabel9, templateLabel10, templateLabel11, templateLabel12;
    public CardView templateCard1, templateCard2, templateCard3, templateCard4, templateCard5, templateCard6,
            templateCard7, templateCard8, templateCard9, templateCard10, templateCard11, templateCard12;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);

        // begin is called here before the layout is inflated, and end is called after the last
        // listener is attached, so the pair brackets all view setup in onCreate.
        adHelper = new SettingsStore(this);
        adHelper.begin();

        setContentView(R.layout.resume_activity_resume_template);

        // Toolbar setup
        o_2.k();
        ActionBar actionBar = getSupportActionBar();
        getWindow();
        new ActionBarStyler(this).apply(actionBar);

        ((TextView) findViewById(R.id.textview_activity_title)).setText(title);


        // pro version changes
        subscriptionStatus = getApplicationContext()
                .getSharedPreferences("MyUserPrefs", MODE_PRIVATE)
                .getString("subscribed_or_not", "0");

        proButton = findViewById(R.id.action_bar_button_pro_version);

        // Only the exact string "1" counts as subscribed; any other stored value keeps the pro
        // button visible.
        if (subscriptionStatus.equals("1")) {
            proButton.setVisibility(View.GONE);
        }


        prefStore = new CompatWrapper(this);
        selectedTemplateView = findViewById(R.id.textview_selected_template);
        templateCard1 = findViewById(R.id.cardview_template_1);
        templateCard2 = findViewById(R.id.cardview_template_2);
        templateCard3 = findViewById(R.id.cardview_template_3);
        templateCard4 = findViewById(R.id.cardview_template_4);
        templateCard5 = findViewById(R.id.cardview_template_5);
        templateCard6 = findViewById(R.id.cardview_template_6);
        templateCard7 = findViewById(R.id.cardview_template_7);
        templateCard8 = findViewById(R.id.cardview_template_8);
        templateCard9 = findViewById(R.id.cardview_template_9);
        templateCard10 = findViewById(R.id.cardview_template_10);
        templateCard11 = findViewById(R.id.cardview_template_11);
        templateCard12 = findViewById(R.id.cardview_template_12);

        templateLabel1 = findViewById(R.id.textview_template_1);
        templateLabel2 = findViewById(R.id.textview_template_2);
        templateLabel3 = findViewById(R.id.textview_template_3);
        templateLabel4 = findViewById(R.id.textview_template_4);
        templateLabel5 = findViewById(R.id.textview_template_5);
        templateLabel6 = findViewById(R.id.textview_template_6);
        templateLabel7 = findViewById(R.id.textview_template_7);
        templateLabel8 = findViewById(R.id.textview_template_8);
        templateLabel9 = findViewById(R.id.textview_template_9);
        templateLabel10 = findViewById(R.id.textview_template_10);
        templateLabel11 = findViewById(R.id.textview_template_11);
        templateLabel12 = findViewById(R.id.textview_template_12);

        // Retrieve resume ID from intent
        Intent intent = getIntent();
        // If the "resume_id" extra is missing, resumeId is null and string concatenation turns the
        // preference key into "null:resume_template".
        resumeId = intent.getStringExtra("resume_id");

        // Load currently selected template
        String selectedTemplate = prefStore.getString2(resumeId + ":resume_template");
        // An empty stored value means no template was saved for this resume yet, so the else
        // branch falls back to marking Template 1.
        if (!selectedTemplate.isEmpty()) {

            // For subscribers the stored id selects its own label: a stored "7" paints
            // templateLabel7 blue and the header reads "Template 7". A non-empty value outside 1
            // to 12 marks no label but still appears in the header.
            if (subscriptionStatus.equals("1")) {
                switch (selectedTemplate) {
                    case "1" -> templateLabel1.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "2" -> templateLabel2.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "3" -> templateLabel3.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "4" -> templateLabel4.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "5" -> templateLabel5.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "6" -> templateLabel6.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "7" -> templateLabel7.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "8" -> templateLabel8.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "9" -> templateLabel9.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "10" -> templateLabel10.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "11" -> templateLabel11.setTextColor(getResources().getColor(R.color.dodgerblue));
                    case "12" -> templateLabel12.setTextColor(getResources().getColor(R.color.dodgerblue));
                }
                selectedTemplateView.setText("Template " + selectedTemplate);
            } else {
                // Without a subscription, any stored id from 1 to 12 marks label 1 and the header
                // always says Template 1. A choice saved while subscribed is therefore shown as
                // Template 1 once the flag is no longer "1".
                switch (selectedTemplate) {
                    case "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" -> templateLabel1.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.dodgerblue));
                }
                selectedTemplateView.setText("Template 1");
            }
        } else {
            templateLabel1.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.dodgerblue));
            selectedTemplateView.setText("Template 1");
        }

        // The integer passed to each listener does not follow card order: card 1 gets 0, cards 2
        // to 8 get 5 to 11, and cards 9 to 12 get 1 to 4. Keep this mapping in step when
        // reordering or adding cards.
        templateCard1.setOnClickListener(new ResumeTemplateClickListener(this, 0));
        templateCard2.setOnClickListener(new ResumeTemplateClickListener(this, 5));
        templateCard3.setOnClickListener(new ResumeTemplateClickListener(this, 6));
        templateCard4.setOnClickListener(new ResumeTemplateClickListener(this, 7));
        templateCard5.setOnClickListener(new ResumeTemplateClickListener(this, 8));
        templateCard6.setOnClickListener(new ResumeTemplateClickListener(this, 9));
        templateCard7.setOnClickListener(new ResumeTemplateClickListener(this, 10));
        templateCard8.setOnClickListener(new ResumeTemplateClickListener(this, 11));
        templateCard9.setOnClickListener(new ResumeTemplateClickListener(this, 1));
        templateCard10.setOnClickListener(new ResumeTemplateClickListener(this, 2));
        templateCard11.setOnClickListener(new ResumeTemplateClickListener(this, 3));
        templateCard12.setOnClickListener(new ResumeTemplateClickListener(this, 4));

        adHelper.end();
    }

    /**
     * Takes a template id from "1" to "12" and repaints the labels so that at most one is blue;
     * for subscribers it also stores and announces the choice. It reads subscriptionStatus,
     * resumeId and every label field, so onCreate must have run first.
     */
    public final void selectTemplate(String templateId) {
        // Reset all labels to black
        templateLabel1.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel2.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel3.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel4.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel5.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel6.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel7.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel8.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel9.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel10.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel11.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));
        templateLabel12.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.black));


        // In the free branch, "1" re-marks label 1 and returns with no toast and no write. "2" to
        // "12" keep label 1 marked, show the upgrade toast and open SubscriptionActivity. Any
        // other id matches no case, leaves every label black and returns.
        if (!subscriptionStatus.equals("1")) {

            switch (templateId) {
                case "1" -> {
                    templateLabel1.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.dodgerblue));
                }
                case "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" -> {
                    // Template 1 stays in effect, so it stays marked.
                    templateLabel1.setTextColor(ContextCompat.getColor(ResumeTemplateActivity.this, R.color.dodgerblue));
                    Toast.makeText(this, "You can't able to change the resume template in the FREE version." +
                            "Buy the PRO version to change the resume templates.", Toast.LENGTH_SHORT).show();

                    startActivity(new Intent(this, SubscriptionActivity.class));
                    return;
                }
            }
            // Free version never stores a template choice
            return;
        } else {

            // In the subscriber branch, an id such as "4" paints templateLabel4 blue and then
            // falls through to the save below. An id outside 1 to 12 leaves all labels black but
            // is still saved and shown in the header.
            switch (templateId) {
                case "1" -> templateLabel1.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "2" -> templateLabel2.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "3" -> templateLabel3.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "4" -> templateLabel4.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "5" -> templateLabel5.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "6" -> templateLabel6.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "7" -> templateLabel7.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "8" -> templateLabel8.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "9" -> templateLabel9.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "10" -> templateLabel10.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "11" -> templateLabel11.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
                case "12" -> templateLabel12.setTextColor(ContextCompat.getColor(this, R.color.dodgerblue));
            }
        }

        // Save the selected template
        prefStore.putString2(resumeId + ":resume_template", templateId);
        // Only subscribers reach this point. The choice has just been written under the same
        // per-resume key that onCreate reads, so the next visit highlights it; the header and
        // toast echo the id as given, for example "Template 4 is selected."
        selectedTemplateView.setText("Template " + templateId);
        Toast.makeText(this, "Template " + templateId + " is selected.", Toast.LENGTH_SHORT)
                .show();
    }
}
