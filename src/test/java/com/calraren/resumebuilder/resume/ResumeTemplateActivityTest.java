/*
 * Tests the template screen, which keeps the chosen template as an int under "resume_template" in
 * the default preferences and labels each card SELECTED or PREMIUM or hides its label. Without the
 * "subscribed_or_not" flag in "MyUserPrefs", a paid template is refused with a toast and a stored
 * one is reset to 1. With the flag set before the screen opens, the paid template is stored.
 */
package com.calraren.resumebuilder.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.calraren.resumebuilder.R;
import app.database.entity.ResumeEntity;
import app.testing.Screens;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import dao.ResumeWriteTask;

import androidx.room.util.DBUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResumeTemplateActivityTest {

    private static ResumeTemplateActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeTemplateActivity.class)
                .putExtra("resume_id", 1);
        return Robolectric.buildActivity(ResumeTemplateActivity.class, intent).setup().get();
    }

    /**
     * 0 means nothing is stored yet.
     */
    private static int stored() {
        return Screens.prefs().getInt("resume_template", 0);
    }

    @Test
    public void clickingAFreeTemplateStoresAndHighlightsIt() {
        AppDatabase db = Screens.freshDatabase();
        ResumeEntity resume = new ResumeEntity();
        resume.name = "Jane CV";
        // Writes the résumé in a write transaction and takes the new row id as the résumé id, so
        // the hub opens a résumé that exists.
        int id = ((Long) DBUtil.performBlocking(db, false, true, new ResumeWriteTask(db.getResumeDao(), resume, 0))).intValue();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewResumeDetailsActivity.class).putExtra("resume_id", id);
        ViewResumeDetailsActivity hub = Robolectric.buildActivity(ViewResumeDetailsActivity.class, intent).setup().get();
        hub.findViewById(R.id.cardview_resume_template).performClick();
        ResumeTemplateActivity screen = (ResumeTemplateActivity) Screens.follow(hub);
        // Opening the screen with nothing stored stores template 1.
        assertEquals(1, stored());

        screen.findViewById(R.id.cardview_template_3).performClick();

        assertEquals(3, stored());
        assertEquals("SELECTED", screen.template3View.stateView.getText().toString());
        // The previously selected card's label is hidden rather than relabelled.
        assertEquals(View.INVISIBLE, screen.template1View.stateView.getVisibility());
    }

    @Test
    public void paidTemplatesAreRefusedToUnpaidUsersOnly() {
        Screens.prefs().edit().putInt("resume_template", 7).commit();
        ResumeTemplateActivity screen = open();
        // A paid template stored earlier falls back to the first free one.
        assertEquals(1, stored());

        screen.findViewById(R.id.cardview_template_9).performClick();
        assertEquals(1, stored());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry, you cannot access this resume template"));
        assertEquals("PREMIUM", screen.template9View.stateView.getText().toString());

        RuntimeEnvironment.getApplication().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE)
                .edit().putString("subscribed_or_not", "1").commit();
        // A new screen reads the flag when it opens; the first screen is not reused.
        ResumeTemplateActivity paid = open();
        paid.findViewById(R.id.cardview_template_9).performClick();
        assertEquals(9, stored());
        assertEquals("SELECTED", paid.template9View.stateView.getText().toString());
    }
}
