/*
 * Drives the older resume screens under Robolectric with native graphics. It checks what reaches
 * shared preferences, the database, the published page data and a local publish server. Gallery
 * picks are faked by pickFromGallery, which answers the screen's pending pick request with an
 * in-memory PNG, so each call must follow a click that opened the gallery. Several tests open a
 * second instance of a screen to prove that saved values are read back. The publishing tests start
 * a server on port 8089 and stop it again, so the next test can bind the same port.
 */
package com.calraren.resumebuilder.resume_old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import app.calraren.resumebuilder.R;
import app.settings.prefs.CompatWrapper;
import app.testing.Screens;

import app.database.entity.ResumeEntity;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.calraren.resumebuilder.resume.ViewResumeDetailsActivity;

import dao.ResumeWriteTask;

import androidx.room.util.DBUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import publishserver.PublishServer;

/** The older screens' photo, signature, style settings and publishing, as a user drives them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishAndPhotoTest {
    /**
     * Opaque ARGB colour that fills every picked test image; the photo test later compares the red
     * and blue channels of the stored result against it.
     */
    private static final int BLUE = 0xFF3366CC;
    /**
     * Action of the intent recorded when a screen asks for runtime permissions; tests match it to
     * tell a permission prompt apart from the camera or gallery intent.
     */
    private static final String ASK = PackageManager.ACTION_REQUEST_PERMISSIONS;

    /**
     * Builds the launch intent with a resume_id extra. An Integer goes in as an int extra and
     * anything else is cast to String, so the photo screen gets 3 as an int while the other
     * screens get "3" as text; any other type throws ClassCastException.
     */
    private static Intent forResume(Object id) {
        Intent intent = new Intent();
        return id instanceof Integer ? intent.putExtra("resume_id", (int) (Integer) id) : intent.putExtra("resume_id", (String) id);
    }

    /** Answers the gallery request the screen made with a width x height blue PNG. */
    private static void pickFromGallery(Activity screen, int width, int height) {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // Takes the pick request the screen started; it is null, and the next line throws, if
        // nothing was started since the last read, so each call needs a fresh gallery click.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(1000, request.requestCode);
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        // A width x height bitmap filled with BLUE and written as PNG at quality 100 serves as the
        // user's picture.
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Ending the URI with the width gives the 900-wide photo and the 300-wide signature
        // different URIs.
        Uri uri = Uri.parse("content://media/external/images/media/" + width);
        // The content resolver hands these PNG bytes to the screen when it opens the URI.
        Shadows.shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI as data against the request's own intent, which is what
        // the screen's result handler reads.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Returns the bitmap an ImageView shows; it throws if the view holds no drawable or one that
     * is not a BitmapDrawable.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void photoPickedFromTheGalleryIsStoredAndShownOnTheResumeHub() {
        AppDatabase db = Screens.freshDatabase();
        ResumeEntity resume = new ResumeEntity();
        resume.name = "Ann Lee";
        resume.createdAt = resume.lastUpdatedAt = new Date();
        // Inserts the resume in a blocking, transactional write; the insert yields a boxed Long
        // row id, narrowed here to the int the photo screen expects.
        int id = (int) (long) (Long) DBUtil.performBlocking(db, false, true, new ResumeWriteTask(db.getResumeDao(), resume, 0));
        ProfilePhotoActivity screen = Robolectric.buildActivity(ProfilePhotoActivity.class, forResume(id)).setup().get();
        screen.choosePhotoButton.performClick();
        // The photo button opens a chooser dialog whose item 1 is the gallery and item 0 the
        // camera.
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(chooser).clickOnItem(1); // Gallery
        pickFromGallery(screen, 900, 600);

        // The photo is saved under "<id>:profile_photo"; the empty default makes a missing value
        // fail the check.
        assertFalse(Screens.prefs().getString(id + ":profile_photo", "").isEmpty());
        ViewResumeDetailsActivity hub = Robolectric.buildActivity(ViewResumeDetailsActivity.class, forResume(id)).setup().get();
        // Waits until the hub has loaded the resume's name, so the image view is read only after
        // the screen has filled it.
        Screens.waitFor(() -> "Ann Lee".equals(hub.personNameView.titleView.getText().toString()));
        Bitmap photo = shown(hub.profileImageView);
        assertEquals(600, photo.getWidth()); // the picked 900x600 image, scaled down, not the placeholder
        // 600x400 is two thirds of 900x600 on each side, keeping the 3:2 shape.
        assertEquals(400, photo.getHeight());
        int pixel = photo.getPixel(300, 200); // and blue, as picked (JPEG keeps it within a few steps)
        // (300, 200) is the centre of the 600x400 photo; each checked channel may differ from BLUE
        // by up to 8.
        assertEquals(Color.red(BLUE), Color.red(pixel), 8);
        assertEquals(Color.blue(BLUE), Color.blue(pixel), 8);
    }

    @Test
    public void cameraAndSignatureGalleryAskForPermissionsFirst() {
        // Camera path: before any grant the screen only asks for permission, under request code
        // 200.
        ProfilePhotoActivity photo = Robolectric.buildActivity(ProfilePhotoActivity.class, forResume(3)).setup().get();
        photo.choosePhotoButton.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // Camera
        ShadowActivity photoShadow = Shadows.shadowOf(photo);
        assertEquals(200, photoShadow.getLastRequestedPermission().requestCode);
        assertEquals(ASK, photoShadow.getNextStartedActivityForResult().intent.getAction());
        assertNull(photoShadow.getNextStartedActivityForResult()); // no camera yet
        // Answering request 200 with both camera permissions granted is what makes the screen
        // start the capture intent.
        photo.onRequestPermissionsResult(200, photo.cameraPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photoShadow.getNextStartedActivityForResult().intent.getAction());

        // Signature path: the gallery item asks for storage permission under request code 400, and
        // the pick request only follows the grant, which is why pickFromGallery can find it
        // afterwards.
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, forResume("3")).setup().get();
        signature.chooseSignatureButton.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // Gallery
        assertEquals(400, Shadows.shadowOf(signature).getLastRequestedPermission().requestCode);
        assertEquals(ASK, Shadows.shadowOf(signature).getNextStartedActivityForResult().intent.getAction());
        assertNull(Shadows.shadowOf(signature).getNextStartedActivityForResult()); // no gallery yet
        signature.onRequestPermissionsResult(400, signature.storagePermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        pickFromGallery(signature, 300, 100);
        // The signature is saved under "3:signature", keyed by the string id.
        assertFalse(Screens.prefs().getString("3:signature", "").isEmpty());
    }

    @Test
    public void signaturePickedFromTheGalleryIsStoredAndShown() {
        // Granting storage permission up front lets the gallery item open the picker directly,
        // without the request-code-400 prompt of the previous test.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        SignatureActivity screen = Robolectric.buildActivity(SignatureActivity.class, forResume("9")).setup().get();
        // With nothing stored for "9", the screen shows its no-signature text.
        assertEquals(View.VISIBLE, screen.noSignatureText.getVisibility());
        screen.chooseSignatureButton.performClick();
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // Gallery
        pickFromGallery(screen, 300, 100);

        // A fresh instance proves the signature is read back from preferences: the text is hidden
        // and the image keeps the picked width of 300.
        SignatureActivity again = Robolectric.buildActivity(SignatureActivity.class, forResume("9")).setup().get();
        assertEquals(View.GONE, again.noSignatureText.getVisibility());
        assertEquals(300, shown(again.signatureView).getWidth());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, forResume("9")).setup().get();
        String stored = Screens.prefs().getString("9:signature", "");
        // The page data embeds the stored value as a PNG data URI; line breaks are removed from
        // the stored string before searching, so the check looks for the embedded form without
        // them.
        assertTrue(page.resumeData.toString().contains("data:image/png;base64," + stored.replace("\n", "")));
    }

    @Test
    public void styleSettingsAreStoredAndShownAgain() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, forResume("4")).setup().get();
        // Spinner positions, not colour values, are what gets saved.
        screen.colorOneSpinner.setSelection(3);
        screen.colorTwoSpinner.setSelection(5);
        screen.fontFamilySpinner.setSelection(2);
        // Idling runs the queued selection callbacks, which tint the preview views.
        Screens.idle(0);
        assertEquals(Color.parseColor("#DC143C"), screen.firstColorView.getBackgroundTintList().getDefaultColor());
        screen.saveButton.performClick();
        // Each setting is an int under "<id>:<setting>"; the default -1 makes a missing key fail
        // the check.
        assertEquals(3, Screens.prefs().getInt("4:color_one", -1));
        assertEquals(5, Screens.prefs().getInt("4:color_two", -1));
        assertEquals(2, Screens.prefs().getInt("4:font_family", -1));

        // A second instance restores all three spinner positions and tints the second preview from
        // position 5.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, forResume("4")).setup().get();
        assertEquals(3, again.colorOneSpinner.getSelectedItemPosition());
        assertEquals(5, again.colorTwoSpinner.getSelectedItemPosition());
        assertEquals(2, again.fontFamilySpinner.getSelectedItemPosition());
        assertEquals(Color.parseColor("#228B22"), again.secondColorView.getBackgroundTintList().getDefaultColor());
        // The resume HTML is built straight from preferences for prefix "4" and carries both
        // chosen colours and the font at position 2.
        String html = WebViewActivity.buildResumeHtml(new CompatWrapper(again), "4").toString();
        assertTrue(html.contains("color:#DC143C") && html.contains("#228B22") && html.contains("Courier New"));
    }

    @Test
    public void publishThenStatusThenUnpublishAgainstTheServer() throws Exception {
        // The server listens on port 8089 and records each published resume in a map keyed by
        // resume id, holding the name and the page data.
        PublishServer server = PublishServer.start(8089);
        try {
            // commit writes the name synchronously, so the page built next reads it.
            Screens.prefs().edit().putString("12:name", "Bob Smith").commit();
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, forResume("12")).setup().get();
            page.publishButton.performClick();
            Screens.idle(0);
            // Idling lets the publish request complete and post its toast.
            assertEquals("Resume published successfully!!!", ShadowToast.getTextOfLatestToast());
            assertEquals("Bob Smith", server.published.get("12")[0]);
            // The server receives exactly the page data the screen holds.
            assertEquals(page.resumeData.toString(), server.published.get("12")[1]);

            // A successful publish starts PublishedActivity, and Screens.follow returns that
            // started screen.
            PublishedActivity published = (PublishedActivity) Screens.follow(page);
            Screens.idle(0);
            assertEquals("Published Online", published.statusText.getText().toString());
            // The link is the server's view_resume.php address with the resume id as its query
            // parameter.
            assertEquals("http://127.0.0.1:8089/view_resume.php?resume_id=12", published.linkText.getText().toString());
            assertEquals(View.GONE, published.publishButton.getVisibility());

            // Unpublishing removes the id from the server, switches the status text, brings back
            // the publish button and dismisses the progress dialog.
            published.unpublishButton.performClick();
            Screens.idle(0);
            assertFalse(server.published.containsKey("12"));
            assertEquals("Unpublished", published.statusText.getText().toString());
            assertEquals(View.VISIBLE, published.publishButton.getVisibility());
            assertFalse(published.progressDialog.isShowing());

            // A newly opened status screen asks the server, finds id 12 gone and hides its
            // unpublish button.
            PublishedActivity reopened = Robolectric.buildActivity(PublishedActivity.class, forResume("12")).setup().get();
            Screens.idle(0);
            assertEquals("Unpublished", reopened.statusText.getText().toString());
            assertEquals(View.GONE, reopened.unpublishButton.getVisibility());
            // Publishing id 12 twice ends with the update wording as the latest toast.
            page.publishButton.performClick();
            page.publishButton.performClick();
            Screens.idle(0);
            assertEquals("Resume updated and published successfully!!!", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopping in finally frees port 8089 even when an assertion fails, so the next test
            // can start its own server.
            server.stop();
        }
    }

    @Test
    public void aFailedUnpublishOrPublishIsReportedAndChangesNothing() throws Exception {
        // The server runs only long enough for the first publish to succeed and open the status
        // screen.
        PublishServer server = PublishServer.start(8089);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, forResume("13")).setup().get();
        PublishedActivity published;
        try {
            page.publishButton.performClick();
            Screens.idle(0);
            published = (PublishedActivity) Screens.follow(page);
            Screens.idle(0);
        } finally {
            // From here on nothing listens on 8089, so every request below fails.
            server.stop();
        }
        // A failed unpublish shows an error toast, leaves the status text and unpublish button as
        // they were, and still dismisses the progress dialog.
        published.unpublishButton.performClick();
        Screens.idle(0);
        assertEquals("Resume could not be unpublished!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("Published Online", published.statusText.getText().toString());
        assertEquals(View.VISIBLE, published.unpublishButton.getVisibility());
        assertFalse(published.progressDialog.isShowing());

        // A failed publish reports its own toast and, unlike a success, starts no status screen.
        page.publishButton.performClick();
        Screens.idle(0);
        assertEquals("Resume could not be published!!!", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());
        assertFalse(page.progressDialog.isShowing());
    }
}
