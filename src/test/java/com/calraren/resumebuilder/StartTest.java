/*
 * Starts the app from its splash screen, lets the splash delay pass, and follows the screen it
 * starts to check that the home screen shows the résumé list and, with an empty database, the
 * no-résumé view. A second test stores each theme setting and checks the theme the splash screen
 * applies, with an unknown value falling back to the dark theme.
 */
package com.calraren.resumebuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.calraren.resumebuilder.R;
import app.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheHomeScreenWithTheResumeList() throws Exception {
        Screens.freshDatabase();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Screens.idle(1500);
        MainActivity home = (MainActivity) Screens.follow(splash);
        assertTrue(splash.isFinishing());
        View list = home.findViewById(R.id.main_fragment_container).findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, home.resumeListFragment.getView().getVisibility());
        assertTrue(list.isShown());
        // get() blocks until the empty task has run on the list's executor; idle(0) then runs the
        // main-looper work posted so far, after which the empty view must be shown.
        home.resumeListFragment.executor.submit(() -> {}).get();
        Screens.idle(0);
        assertTrue(home.findViewById(R.id.linearlayout_no_resume).isShown());
    }

    @Test
    public void splashAppliesTheSavedTheme() {
        String[] saved = {"light", "coder", "dark", "anything"};
        int[] applied = {R.style.LightTheme, R.style.CoderTheme, R.style.DarkTheme, R.style.DarkTheme};
        for (int i = 0; i < saved.length; i++) {
            Screens.prefs().edit().putString("settings_app_theme", saved[i]).commit();
            SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            assertEquals(saved[i], (long) applied[i], (long) Shadows.shadowOf(splash).callGetThemeResId());
        }
    }
}
