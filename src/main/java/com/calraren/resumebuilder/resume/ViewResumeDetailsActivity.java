/*
 * Hub screen for one resume. The template card, the six section cards and the view-resume button
 * each get a ViewDetailsClickListener built with this activity and a distinct index from 0 to 7.
 * The resume id comes from the intent, and the DAO comes from the AppDatabase instance. The
 * profile photo is read on the UI thread from preferences as Base64 under "<id>:profile_photo",
 * with a bundled drawable used when nothing is stored. A ViewDetailsRunnable then runs on the
 * single-thread executor, which is shut down right after.
 */
package com.calraren.resumebuilder.resume;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import app.calraren.resumebuilder.R;

import app.resume.ui.ResumeNavigator;
import app.resume.ui.ViewDetailsClickListener;
import app.resume.ui.ViewDetailsRunnable;
import app.database.dao.ResumeTableDao;
import app.settings.prefs.CompatWrapper;
import app.ads.ActivityPreloader;
import ads.BannerAdLoader;
import actionbar.ActionBarStyler;
import settings.SettingsStore;

import com.calraren.resumebuilder.custom_views.CustomButton;
import com.calraren.resumebuilder.custom_views.CustomCardView;
import com.calraren.resumebuilder.custom_views.CustomHeader;
import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDefaults;

import com.google.android.gms.ads.AdRequest;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ViewResumeDetailsActivity extends AppCompatActivity {
    public final String title = "Resume Details";
    public ResumeTableDao resumeDao;
    public int resumeId;
    public static final int DEFAULT_INT = 0;
    public ResumeNavigator navHelper;
    public CompatWrapper prefsStore;
    public ImageView profileImageView;
    public CustomHeader personNameView;
    public ImageButton proButton;
    public SettingsStore lifecycleHelper;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public app.database.entity.ResumeEntity resume;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 35) {
            EdgeToEdge.enable(this);

        }

        super.onCreate(savedInstanceState);

        navHelper = new ResumeNavigator(this);
        lifecycleHelper = new SettingsStore(this);
        // Paired with end() as the last step of onCreate.
        lifecycleHelper.begin();

        setContentView(R.layout.activity_view_resume_details);

        CompatDefaults.apply();

        ActionBar mActionBar = getSupportActionBar();

        getWindow();

        ActionBarStyler actionBarStyler = new ActionBarStyler(this);

        actionBarStyler.apply(mActionBar);

        TextView titleView = findViewById(R.id.textview_activity_title);
        titleView.setText(title);

        Context context = getApplicationContext();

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

            MobileAds.initialize(this, new ActivityPreloader (6));

            BannerAdLoader.load(new AdRequest.Builder(2), mAdView);

        }

        Intent intent = getIntent();
        // A missing extra gives 0, so the photo key then becomes "0:profile_photo".
        resumeId = intent.getIntExtra("resume_id", DEFAULT_INT);

        prefsStore = new CompatWrapper(this);

        AppDatabase database = AppDatabase.getInstance(this);
        // Set before the runnable is queued below, so the worker thread sees an assigned DAO.
        resumeDao = database.getResumeDao();

        CustomCardView selectTemplateCardView = findViewById(R.id.cardview_resume_template);
        // Each card gets its own listener instance, and the index distinguishes the eight targets.
        selectTemplateCardView.setOnClickListener(new ViewDetailsClickListener(this, 0));

        CustomCardView personalDetailsCardView = findViewById(R.id.cardview_resume_personal_details);
        personalDetailsCardView.setOnClickListener(new ViewDetailsClickListener(this, 1));

        CustomCardView educationCardView = findViewById(R.id.cardview_resume_educational_details);
        educationCardView.setOnClickListener(new ViewDetailsClickListener(this, 2));

        CustomCardView experienceCardView = findViewById(R.id.cardview_resume_work_experience);
        experienceCardView.setOnClickListener(new ViewDetailsClickListener(this, 3));

        CustomCardView projectsCardView = findViewById(R.id.cardview_resume_projects);
        projectsCardView.setOnClickListener(new ViewDetailsClickListener(this, 4));

        CustomCardView skillsCardView = findViewById(R.id.cardview_resume_skills);
        skillsCardView.setOnClickListener(new ViewDetailsClickListener(this, 5));

        CustomCardView achievementsCardView = findViewById(R.id.cardview_resume_achievements);
        achievementsCardView.setOnClickListener(new ViewDetailsClickListener(this, 6));

        CustomButton viewDetailsButton = findViewById(R.id.button_view_resume);
        viewDetailsButton.setOnClickListener(new ViewDetailsClickListener(this, 7));

        profileImageView = findViewById(R.id.imageview_profile_photo);
        personNameView = findViewById(R.id.textview_person_name);

        // For example, resume id 12 gives the key "12:profile_photo".
        String profilePhotoIdentifier = resumeId + ":profile_photo";

        String profilePhotoValue = prefsStore.getString2 (profilePhotoIdentifier);

        // getString2 must return a non-null string here, and an empty string means no photo is
        // stored.
        if (profilePhotoValue.isEmpty()) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            // The default drawable is compressed to JPEG at quality 100, Base64-encoded and
            // decoded back before display, so it passes through the same decode steps as a stored
            // photo.
            Bitmap imageBitmap = BitmapFactory.decodeResource(
                    getResources(),
                    R.drawable.icon_resume_profile_photo
            );

            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            byte[] photoBytes = byteArrayOutputStream.toByteArray();

            String encodedImage = Base64.encodeToString (photoBytes, Base64.DEFAULT);

            byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);

            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            profileImageView.setImageBitmap(decodedByte);

        }
        else {
            byte[] bytes = new ByteArrayOutputStream().toByteArray();
            // Base64.decode throws IllegalArgumentException on malformed input. Bytes that are not
            // an image make decodeByteArray return null, which shows no image.
            bytes = Base64.decode(profilePhotoValue, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            profileImageView.setImageBitmap(bitmap);
        }

        // Queued only after the DAO, the resume id and both views are assigned.
        Runnable uiRunnable = new ViewDetailsRunnable(this, 1);
        executor.execute(uiRunnable);
        // shutdown lets the queued runnable finish but rejects later submissions, so this field
        // executor takes no more work after onCreate.
        executor.shutdown();

        lifecycleHelper.end();
    }
}
