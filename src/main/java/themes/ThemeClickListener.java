package themes;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.MultiTaskTargetRunnable;

import com.calraren.resumebuilder.extras_section.settings.AppSettingsActivity;

/**
 * The two theme buttons of the app settings. Kind 0 picks the light theme and kind 1 the dark
 * one: the choice is stored and tinted by applyTheme, then the app restarts (MultiTaskTargetRunnable kind 5 or 6) so
 * that the splash applies the theme to every screen.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final AppSettingsActivity activity;
    public final int kind;

    public ThemeClickListener(AppSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.applyTheme("light");
            new Handler(Looper.getMainLooper()).post(new MultiTaskTargetRunnable(5, this));
        } else {
            activity.applyTheme("dark");
            new Handler(Looper.getMainLooper()).post(new MultiTaskTargetRunnable(6, this));
        }
    }
}
