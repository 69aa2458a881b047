/*
 * Opens the subscription screen under Robolectric, with the billing layer driven by a static paid
 * switch, and checks its layouts, buttons, benefit slider and the preferences it writes. The
 * switch is set by reflection and reset after every test, so each test starts unpaid unless it
 * sets the switch itself. Whether the user counts as paid is read two ways: the "1" values in the
 * MyUserPrefs preferences, and whether a freshly opened about screen shows its ad banner.
 */
package com.calraren.resumebuilder.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.calraren.resumebuilder.R;
import app.testing.Screens;

import androidx.viewpager2.widget.ViewPager2;

import com.calraren.resumebuilder.extras_section.about.AboutAppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The subscription screen against the billing stand-in, and the banner that only an unpaid user sees. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @After
    public void unpaid() throws Exception {
        // The field is static, so without this reset a paid value would carry into later tests in
        // the same run.
        setTestPaid(false);
    }

    /** The stand-in's paid switch is reachable from tests alone (package-private in y2). */
    private static void setTestPaid(boolean paid) throws Exception {
        // Writes the static testPaid field of y2.a_2 with a null target, after setAccessible lifts
        // the access check.
        java.lang.reflect.Field field = y2.a_2.class.getDeclaredField("testPaid");
        field.setAccessible(true);
        field.setBoolean(null, paid);
    }

    private static SubscriptionActivity open() {
        // An explicit intent for the screen itself, built against the test application.
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class)).setup().get();
        Screens.idle(100); // billing setup and the product query answer on the main thread
        return screen;
    }

    private static String userPref(String key) {
        // Reads the MyUserPrefs file; null means the key was never written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).getString(key, null);
    }

    private static boolean bannerShown() {
        // Builds a new about screen on each call, so the banner state reflects the preferences as
        // they are now.
        Activity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        return about.findViewById(R.id.adView).getVisibility() == View.VISIBLE;
    }

    @Test
    public void opensUnpaidAndSlidesEveryThreeSeconds() {
        SubscriptionActivity screen = open();
        // An unpaid user sees the benefits and bottom layouts, while the instructions and the full
        // benefits list stay hidden.
        assertEquals(View.VISIBLE, screen.benefitsLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.bottomLayout.getVisibility());
        assertEquals(View.GONE, screen.instructionsLayout.getVisibility());
        assertEquals(View.GONE, screen.allBenefitsLayout.getVisibility());
        ViewPager2 pager = screen.findViewById(R.id.viewpager_subscription_benefits);
        TextView card = pager.findViewById(R.id.textview);
        assertEquals(screen.getString(R.string.subscription_benefit_1), card.getText().toString());

        // One slide every 3000 ms: after 3000 ms the pager is on page 1.
        Screens.idle(3000);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(screen.getString(R.string.subscription_benefit_2), ((TextView) pager.findViewById(R.id.textview)).getText().toString());
        pager.findViewById(R.id.button).performClick();
        // The card's button answers with a toast.
        assertEquals("Clicked Another!", ShadowToast.getTextOfLatestToast());
        // 6000 ms more is two further slides, from page 1 to page 3.
        Screens.idle(6000);
        assertEquals(3, pager.getCurrentItem()); // endless: page 3 shows the first benefit again
        assertEquals(screen.getString(R.string.subscription_benefit_1), ((TextView) pager.findViewById(R.id.textview)).getText().toString());
    }

    @Test
    public void fourButtons() {
        SubscriptionActivity screen = open();
        // Showing all benefits also hides the button that asked for them.
        screen.viewAllBenefitsButton.performClick();
        assertEquals(View.VISIBLE, screen.allBenefitsLayout.getVisibility());
        assertEquals(View.GONE, screen.viewAllBenefitsButton.getVisibility());

        screen.downloadProButton.performClick();
        // The download button opens the pro_link string as a view intent.
        Intent store = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(screen.getString(R.string.pro_link), store.getDataString());

        screen.cancelSubscriptionButton.performClick();
        // Cancel opens a subscription management URL with an sku parameter, ending with this app's
        // package name.
        String manage = Shadows.shadowOf(screen).getNextStartedActivity().getDataString();
        assertTrue(manage, manage.startsWith("https://play.google.com/store/account/subscriptions?sku="));
        assertTrue(manage, manage.endsWith("&package=" + screen.getPackageName()));

        // Explore finishes the screen instead of starting another one.
        screen.explorProFeaturesButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void purchaseAttemptLeavesUserUnpaid() {
        SubscriptionActivity screen = open();
        // With the paid switch off, the purchase fails once the queued billing work has run.
        screen.subscribeButton.performClick();
        Screens.idle(100);
        assertEquals("The purchase could not be completed. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.benefitsLayout.getVisibility());
        assertEquals(View.GONE, screen.instructionsLayout.getVisibility());
        // assertNotEquals also passes when the preference is missing, which is one valid unpaid
        // state.
        assertNotEquals("1", userPref("subscribed_or_not"));
        assertNotEquals("1", userPref("pro_version"));
        // While unpaid, the about screen still shows its banner.
        assertTrue(bannerShown());
    }

    @Test
    public void paidPurchaseShowsPremium() throws Exception {
        setTestPaid(true);
        SubscriptionActivity screen = open();
        // With the switch on, the purchase succeeds: the premium toast, the instructions in place
        // of the benefits, and "1" stored under both preference keys.
        screen.subscribeButton.performClick();
        Screens.idle(100);
        assertEquals("You are a premium user now", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.benefitsLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.instructionsLayout.getVisibility());
        assertEquals("1", userPref("subscribed_or_not"));
        assertEquals("1", userPref("pro_version"));
        // A paid user's about screen hides the banner.
        assertTrue(!bannerShown());

        // Reopened, the screen shows the premium state at once, and the purchase query on resume (which the
        // stand-in never runs: it answers "timeout" at once) changes nothing.
        SubscriptionActivity again = open();
        assertEquals(View.GONE, again.benefitsLayout.getVisibility());
        assertEquals(View.VISIBLE, again.instructionsLayout.getVisibility());
        // The stored flag is still "1" after the reopened screen's startup.
        assertEquals("1", userPref("subscribed_or_not"));
    }
}
