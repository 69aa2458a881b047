/*
 * Checks the extras tab, the about screen and the settings screen by clicking their views and
 * reading the intents Robolectric records as started, without opening those screens. Links are
 * compared as whole strings built from a shared store prefix. A "pro_version" flag in the
 * "MyUserPrefs" preferences hides two cards once the home screen is built again. A theme choice
 * goes to the default preferences and restarts the app at the splash screen, which applies it.
 */
package com.calraren.resumebuilder.extras_section;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.calraren.resumebuilder.R;
import app.testing.Screens;

import com.calraren.resumebuilder.MainActivity;
import com.calraren.resumebuilder.SplashScreenActivity;
import com.calraren.resumebuilder.extras_section.about.AboutAppActivity;
import com.calraren.resumebuilder.extras_section.settings.AppSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {
    /**
     * Package names are appended to this prefix to build the expected store links.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void open() {
        // The home screen's résumé list reads the database, so each test starts with an empty one.
        Screens.freshDatabase();
    }

    /**
     * getNextStartedActivity hands back the oldest intent not yet read and removes it, so each
     * click is matched with its own intent. A click that starts nothing gives null.
     */
    private static Intent click(Activity screen, View root, int id) {
        root.findViewById(id).performClick();
        return Shadows.shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Builds a new home screen on each call, so preferences changed since the last call are read
     * again. The empty task waits on the list's executor before the tab switch.
     */
    private static View extras() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.resumeListFragment.executor.submit(() -> {}).get();
        home.extrasTabButton.performClick();
        return home.extrasFragment.getView();
    }

    @Test
    public void extrasCardsStartTheirScreensAndLinks() throws Exception {
        View extras = extras();
        // The fragment's view carries the home activity as its context, so the cast gives the
        // screen whose started intents are recorded.
        Activity home = (Activity) extras.getContext();
        assertTrue(extras.isShown());
        assertEquals(AppSettingsActivity.class.getName(), click(home, extras, R.id.cardview_app_settings).getComponent().getClassName());
        assertEquals(AboutAppActivity.class.getName(), click(home, extras, R.id.cardview_about_app).getComponent().getClassName());
        Intent rate = click(home, extras, R.id.cardview_rate_app);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + "com.example.resumebuilder", rate.getDataString());
        // Share and contact start a chooser; the intent it wraps, under EXTRA_INTENT, carries the
        // type and the text.
        Intent share = click(home, extras, R.id.cardview_share_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(STORE + "com.example.resumebuilder", share.getStringExtra(Intent.EXTRA_TEXT));
        Intent mail = click(home, extras, R.id.cardview_contact_support).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"support@acme.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Support - Resume Builder", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/developer?id=Aloask",
                click(home, extras, R.id.cardview_more_apps).getDataString());
        assertEquals(STORE + "com.example.resumebuilder.pro", click(home, extras, R.id.cardview_pro_version).getDataString());

        // a pro user sees neither "more apps" nor "pro version"
        RuntimeEnvironment.getApplication().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE)
                .edit().putString("pro_version", "1").commit();
        // Built after the flag is committed, so the new fragment sees the pro value.
        View pro = extras();
        assertFalse(pro.findViewById(R.id.cardview_more_apps).isShown());
        assertFalse(pro.findViewById(R.id.cardview_pro_version).isShown());
        assertTrue(pro.findViewById(R.id.cardview_contact_support).isShown());
    }

    @Test
    public void aboutShowsTheAppAndOpensItsLinks() {
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        View root = about.getWindow().getDecorView();
        assertEquals("1.2.7 [Sydney]", ((TextView) about.findViewById(R.id.textview_application_version)).getText().toString());
        assertEquals(about.getString(R.string.about_the_app),
                ((TextView) about.findViewById(R.id.textview_app_description)).getText().toString());
        assertEquals(STORE + "com.example.app", click(about, root, R.id.textview_view_googleplay).getDataString());
        // The email link also goes through a chooser, with the address array inside the wrapped
        // intent.
        Intent mail = click(about, root, R.id.textview_contact_email);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertArrayEquals(new String[]{"contact@studio.example"},
                ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent site = click(about, root, R.id.textview_contact_website);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://studio.example/", site.getDataString());
    }

    @Test
    public void themeChoiceIsStoredTintedAndAppliedAtTheNextStart() {
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        Button light = settings.findViewById(R.id.option_light_theme);
        // idle(0) runs the click's posted work before the stored value and the button tint are
        // read; the tint marks the chosen option.
        light.performClick();
        Screens.idle(0);
        assertEquals("light", Screens.prefs().getString("settings_app_theme", ""));
        assertEquals(settings.getColor(R.color.dodgerblue), light.getBackgroundTintList().getDefaultColor());
        // follow consumes the restart intent, and the splash screen it builds must take the light
        // theme from the stored choice.
        Activity restart = Screens.follow(settings);
        assertEquals(SplashScreenActivity.class, restart.getClass());
        assertEquals((long) R.style.LightTheme, (long) Shadows.shadowOf(restart).callGetThemeResId());

        settings.findViewById(R.id.option_dark_theme).performClick();
        Screens.idle(0);
        assertEquals("dark", Screens.prefs().getString("settings_app_theme", ""));
        // The first restart intent was consumed, so this one comes from the dark-theme click.
        assertEquals(SplashScreenActivity.class.getName(),
                Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateCheckboxIsStored() {
        AppSettingsActivity settings = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        CheckBox box = settings.findViewById(R.id.checkbox_enable_appupdatecheck);
        // Each click stores the checkbox's new state. The defaults passed to getBoolean are the
        // opposite of the expected values, so a missing key fails.
        box.performClick();
        assertTrue(Screens.prefs().getBoolean("settings_general_appupdate", false));
        box.performClick();
        assertFalse(Screens.prefs().getBoolean("settings_general_appupdate", true));
    }
}
