/*
 * Previews a resume as HTML. onCreate reads the "load_dummy_resume_data" preference and configures
 * a ResumePreviewBuilder with this activity, the resume id and a new CompatWrapper. It builds a
 * single HTML string and loads it into both the on-screen WebView and a second WebView created in
 * code for printing. The two views use the same settings except text zoom, which is 100 on screen
 * and 80 in the print view. A runnable is run on a one-off single-thread executor, and the
 * download button and sample-data checkbox get listeners created with this activity.
 */
package com.calraren.resumebuilder.resume;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.MultiTaskTargetRunnable;
import androidx.activity.EdgeToEdge;
import androidx.annotation.Nullable;

import app.calraren.resumebuilder.R;

import ads.BannerAdLoader;
import handlers.CheckedStateHandler;
import app.settings.prefs.CompatWrapper;
import app.ads.ActivityPreloader;
import actionbar.ActionBarStyler;
import settings.SettingsStore;

import com.calraren.resumebuilder.custom_views.CustomButton;
import com.calraren.resumebuilder.custom_views.form_elements.CustomCheckBox;
import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.play_billing.ResumePreviewBuilder;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDefaults;

import listeners.UpdateCheckClickListener;

import com.google.android.gms.ads.AdRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ViewResumeActivity extends AppCompatActivity {
    public final String title = "Resume Preview";
    /**
     * Taken from the stored preference (default false); it also sets the checkbox's initial state.
     */
    public boolean loadDummyData;
    public String resumeHtml;
    public WebView resumeWebView;
    public WebView printWebView;
    public CustomCheckBox sampleDataCheckBox;
    public static final int DEFAULT_INT = 0;
    public CompatWrapper prefsHelper;
    public int resumeId;
    public ResumePreviewBuilder resumeLoader;
    public AppDatabase database;
    public ImageButton proButton;
    public String cachedHtml = "";
    public SettingsStore lifecycleHelper;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 35) {
            EdgeToEdge.enable(this);
        }

        super.onCreate(savedInstanceState);

        prefsHelper = new CompatWrapper(this);

        lifecycleHelper = new SettingsStore(this);
        lifecycleHelper.begin();

        setContentView(R.layout.activity_view_resume);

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

            MobileAds.initialize(this, new ActivityPreloader (5));

            BannerAdLoader.load(new AdRequest.Builder(2), mAdView);

        }

        // Reads through the wrapper's delegate cast to SharedPreferences. A missing key gives
        // false, so real resume data is built by default.
        loadDummyData = ((SharedPreferences) prefsHelper.delegate).getBoolean("load_dummy_resume_data", false);

        Intent intent = getIntent();
        resumeId = intent.getIntExtra("resume_id", DEFAULT_INT);

        // All three fields are set before buildHtml is called; the HTML is built on the UI thread
        // before any WebView exists.
        resumeLoader = new ResumePreviewBuilder();
        resumeLoader.activity = this;
        resumeLoader.resumeId = resumeId;
        resumeLoader.prefs = new CompatWrapper(this);

        resumeHtml = resumeLoader.buildHtml(loadDummyData);

        database = AppDatabase.getInstance(this);

        // A local executor: calling shutdown right after execute lets the queued runnable finish
        // and then ends the thread, so nothing has to be stopped in onDestroy.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        Runnable uiRunnable = new MultiTaskTargetRunnable(13, this);
        executor.execute(uiRunnable);
        executor.shutdown();

        resumeWebView = findViewById(R.id.webview_resume);
        // Wide viewport plus overview mode scales the page to the view's width, and all zoom
        // controls are turned off.
        resumeWebView.getSettings().setJavaScriptEnabled(true);
        resumeWebView.getSettings().setLoadWithOverviewMode(true);
        resumeWebView.getSettings().setUseWideViewPort(true);
        resumeWebView.getSettings().setBuiltInZoomControls(false);
        resumeWebView.getSettings().setDisplayZoomControls(false);
        resumeWebView.getSettings().setSupportZoom(false);
        resumeWebView.getSettings().setTextZoom(100);
        resumeWebView.setInitialScale(100);

        // Created in code and not attached to the layout here; it renders the same HTML at a
        // smaller text zoom.
        printWebView = new WebView(this);
        printWebView.getSettings().setJavaScriptEnabled(true);
        printWebView.getSettings().setLoadWithOverviewMode(true);
        printWebView.getSettings().setUseWideViewPort(true);
        printWebView.getSettings().setBuiltInZoomControls(false);
        printWebView.getSettings().setDisplayZoomControls(false);
        printWebView.getSettings().setSupportZoom(false);
        printWebView.getSettings().setTextZoom(80);
        printWebView.setInitialScale(100);

        // A null base URL makes the page load with an about:blank base, so relative links in the
        // HTML do not resolve to any site.
        resumeWebView.loadDataWithBaseURL(null, resumeHtml, "text/html", "UTF-8", null);

        printWebView.loadDataWithBaseURL(null, resumeHtml, "text/html", "UTF-8", null);

        CustomButton downloadResumeButton = findViewById(R.id.button_download_resume);
        downloadResumeButton.setOnClickListener(new UpdateCheckClickListener(3, this));

        sampleDataCheckBox = findViewById(R.id.checkbox_load_sample_data);
        // The stored state is set before the listener is attached, so restoring it does not fire
        // the handler.
        sampleDataCheckBox.setChecked(loadDummyData);
        sampleDataCheckBox.setOnCheckedChangeListener(new CheckedStateHandler(this, 1));

        lifecycleHelper.end();
    }
}
