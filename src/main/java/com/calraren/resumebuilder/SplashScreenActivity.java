/*
 * Applies the theme saved in the "settings_app_theme" preference, then builds the splash screen: a
 * full-width custom action bar with a logo, gradient-painted titles, a version label and a zoom-in
 * animation of the app icon. The theme must be chosen before the layout is inflated, and the
 * action bar must exist before its custom view is installed. Control leaves the screen through a
 * runnable posted 1500 ms after creation.
 */
package com.calraren.resumebuilder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.MultiTaskTargetRunnable;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;

import app.calraren.resumebuilder.R;

import app.resume.ui.ResumeNavigator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import androidx.core.content.ContextCompat;

import helpers.DetailsHelper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import compat.CompatDelegate;

import java.util.Objects;

import androidx.appcompat.widget.RtlSpacingHelper;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import mapping.EnumCodeMapper;

public class SplashScreenActivity extends AppCompatActivity {
    public ResumeNavigator appHelper;
    public ImageView appIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is turned on here only below API level 35, before the superclass sets up
        // the window.
        if (Build.VERSION.SDK_INT < 35) {
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        this.appHelper = new ResumeNavigator(this);
        getSharedPreferences("app_preferences", MODE_PRIVATE).edit();
        // An empty default means that, with no stored preference, the loop below keeps the
        // fallback unless a theme name equals "".
        String selectedTheme = PreferenceManager.getDefaultSharedPreferences(this).getString("settings_app_theme", "");
        int[] themeTypes = EnumCodeMapper.values(3);
        int length = themeTypes.length;
        // Used when no theme name matches the stored preference
        int selectedAppTheme = 2;
        // The comparison ignores case, so a stored "dark" matches a name "Dark"; break keeps the
        // first matching type.
        for (int i = 0; i < length; i++) {
            int type = themeTypes[i];
            if (DetailsHelper.themeName(type).equalsIgnoreCase(selectedTheme)) {
                selectedAppTheme = type;
                break;
            }
        }
        // Ordinal 0 picks LightTheme and ordinal 2 picks CoderTheme; every other ordinal,
        // including that of an unmatched fallback, falls through to DarkTheme.
        if (EnumCodeMapper.ordinal(selectedAppTheme) == 0) {
            setTheme(R.style.LightTheme);
        } else if (EnumCodeMapper.ordinal(selectedAppTheme) == 2) {
            setTheme(R.style.CoderTheme);
        } else {
            setTheme(R.style.DarkTheme);
        }
        // setTheme has to run before this call, or the views inflate with the manifest theme
        // instead.
        setContentView(R.layout.activity_splash_screen);
        CompatDelegate.applyDefaults();
        ActionBar supportActionBar = getSupportActionBar();
        // Throws a NullPointerException at once if the chosen theme provides no action bar.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayShowCustomEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        // Inflating with a null parent drops the root's layout parameters, which is why the next
        // line sets MATCH_PARENT explicitly.
        View customActionBarView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_action_bar_with_logo, null);
        customActionBarView.setLayoutParams(new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ToolbarWidgetWrapper) supportActionBar.decorToolbar).setCustomView(customActionBarView);
        supportActionBar.containerView.setPrimaryBackground(ContextCompat.getDrawable(this, android.R.color.transparent));
        supportActionBar.setElevation(0.0f);
        // After setCustomView the Toolbar is the custom view's direct parent, so this cast relies
        // on that placement.
        Toolbar toolbar = (Toolbar) customActionBarView.getParent();
        // Creates the inset helper if needed, so the field read below is not null.
        toolbar.ensureContentInsets();
        RtlSpacingHelper insets = toolbar.mContentInsets;
        // Both the explicit and the resolved left and right insets are zeroed, with relative mode
        // off, so the logo view spans the whole bar width.
        insets.mIsRelative = false;
        insets.mExplicitLeft = 0;
        insets.mLeft = 0;
        insets.mExplicitRight = 0;
        insets.mRight = 0;
        ((TextView) findViewById(R.id.textview_app_name)).getPaint().setShader(new LinearGradient(0.0f, 0.0f, 60.0f, 20.0f, new int[]{getColor(R.color.dodgerblue), getColor(R.color.deepskyblue)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        ((TextView) findViewById(R.id.textview_title)).getPaint().setShader(new LinearGradient(0.0f, 0.0f, 60.0f, 20.0f, new int[]{getColor(R.color.dodgerblue), getColor(R.color.deepskyblue)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP));
        this.appIcon = findViewById(R.id.imageview_app_icon);
        ((TextView) findViewById(R.id.version_name)).setText("Version: 1.2.7 [Sydney]");
        // The 1000 ms zoom finishes about 500 ms before the delayed runnable below fires.
        YoYo.with(Techniques.ZoomIn).duration(1000).playOn(this.appIcon);
        // A Handler created without a Looper binds to this thread's looper, so the runnable runs
        // on the UI thread.
        new Handler().postDelayed(new MultiTaskTargetRunnable(21, this), 1500);
    }
}
