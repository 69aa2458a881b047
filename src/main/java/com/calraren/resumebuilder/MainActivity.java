package com.calraren.resumebuilder;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import actionbar.ActionBarStyler;

import app.calraren.resumebuilder.R;
import app.fragment.ExtrasFragment;
import app.fragment.ResumeListFragment;

import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDelegate;

import settings.SettingsStore;

/**
 * The home screen, opened by the splash. One container holds the two tabs' fragments: the resume
 * list first and the extras second; the two buttons below switch between them.
 */
public class MainActivity extends AppCompatActivity {
    /** The tab shown when the home screen opens: 0 the resume list, 1 the extras. */
    public static int initialTab = 0;

    public final String title = "Resume Builder";
    public FrameLayout fragmentContainer;
    public Button resumesTabButton;
    public Button extrasTabButton;
    public ResumeListFragment resumeListFragment;
    public ExtrasFragment extrasFragment;
    public int currentTab = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        // The theme saved in the settings, chosen as the splash screen chooses it.
        new SettingsStore(this).begin();
        setContentView(R.layout.activity_main);
        CompatDelegate.init();
        new ActionBarStyler(this).apply(getSupportActionBar());
        TextView actionBarTitle = findViewById(R.id.textview_activity_title);
        if (actionBarTitle != null) {
            actionBarTitle.setText(title);
        }
        String subscribed = getApplicationContext().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).getString("subscribed_or_not", "0");
        ImageButton proButton = findViewById(R.id.action_bar_button_pro_version);
        if (proButton != null && subscribed.equals("1")) {
            proButton.setVisibility(View.GONE);
        }

        fragmentContainer = findViewById(R.id.main_fragment_container);
        resumesTabButton = findViewById(R.id.main_tab_resumes);
        extrasTabButton = findViewById(R.id.main_tab_extras);
        resumeListFragment = new ResumeListFragment();
        extrasFragment = new ExtrasFragment();
        resumesTabButton.setOnClickListener(view -> showTab(0));
        extrasTabButton.setOnClickListener(view -> showTab(1));
        showTab(initialTab);
    }

    /**
     * Shows tab 0 (resume list) or any other value as tab 1 (extras). Each fragment is attached to
     * the container the first time its tab is shown and is only hidden afterwards, so the list
     * keeps its rows and its background work keeps its activity.
     */
    public void showTab(int tab) {
        int shown = tab == 0 ? 0 : 1;
        if (shown == currentTab) {
            return;
        }
        currentTab = shown;
        if (shown == 0 && !resumeListFragment.isAdded()) {
            resumeListFragment.attach(this, fragmentContainer);
        }
        if (shown == 1 && !extrasFragment.isAdded()) {
            extrasFragment.attach(this, fragmentContainer);
        }
        setTabVisible(resumeListFragment, shown == 0);
        setTabVisible(extrasFragment, shown == 1);
        resumesTabButton.setSelected(shown == 0);
        extrasTabButton.setSelected(shown == 1);
        resumesTabButton.setAlpha(shown == 0 ? 1.0f : 0.6f);
        extrasTabButton.setAlpha(shown == 1 ? 1.0f : 0.6f);
    }

    private static void setTabVisible(androidx.fragment.app.Fragment fragment, boolean visible) {
        View view = fragment.getView();
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
