/*
 * Handles a choice in several dialogs; kind picks the behaviour and target is the object acted on.
 * Kinds 0 and 1 serve the camera-or-gallery chooser for a profile photo and a signature, asking
 * for permissions where needed. Kind 2 stores the chosen index in an AtomicInteger, and kind 3
 * calls b on a y4.h. Kind 4, set only by the second constructor, opens a fixed help page through
 * f0_2.u with target as the Context.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.calraren.resumebuilder.resume_old.ProfilePhotoActivity;
import com.calraren.resumebuilder.resume_old.SignatureActivity;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.core.app.ActivityCompat;
import y4.f0_2;

public final class MultiActionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Its runtime type must match kind: ProfilePhotoActivity for 0, SignatureActivity for 1,
     * AtomicInteger for 2, y4.h for 3, and a Context otherwise, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    /**
     * Kinds 0 to 3 select the matching case; any other value reaches the default branch.
     */
    public MultiActionDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.kind;
        // Stays 0 unless the camera check returns 0, the granted value; only cases 0 and 1 read
        // it.
        int cameraGranted = 0;
        Object obj = this.target;
        // 0 and 1: image source chooser (0 = camera, 1 = gallery) for the profile photo and the signature
        switch (action) {
            // A which other than 0 or 1 matches neither check, and nothing happens.
            case 0: {
                ProfilePhotoActivity profilePhotoActivity = (ProfilePhotoActivity) obj;
                // The camera opens only when ActivityCompat.checkSelfPermission returns 0 for both CAMERA and
                // WRITE_EXTERNAL_STORAGE. Otherwise ActivityCompat.requestPermissions gets cameraPermissions with request code
                // 200, and nothing opens on this click.
                if (which == 0) {
                    // Both checks run even when the camera is already refused, and one refusal is
                    // enough to ask again.
                    if (ActivityCompat.checkSelfPermission(profilePhotoActivity, "android.permission.CAMERA") == 0) {
                        cameraGranted = 1;
                    }
                    int storageGranted = ActivityCompat.checkSelfPermission(profilePhotoActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 ? 1 : 0;
                    if (cameraGranted == 0 || storageGranted == 0) {
                        ActivityCompat.requestPermissions(profilePhotoActivity, profilePhotoActivity.cameraPermissions, 200);
                    } else {
                        profilePhotoActivity.openCamera();
                    }
                }
                if (which == 1) {
                    if (ActivityCompat.checkSelfPermission(profilePhotoActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        profilePhotoActivity.pickImage();
                        return;
                    } else {
                        profilePhotoActivity.pickImage();
                        return;
                    }
                }
                return;
            }
            case 1: {
                SignatureActivity signatureActivity = (SignatureActivity) obj;
                // Same rule as the profile photo: a zero ActivityCompat.checkSelfPermission result for both permissions is
                // required. Otherwise ActivityCompat.requestPermissions is called with code 200.
                if (which == 0) {
                    if (ActivityCompat.checkSelfPermission(signatureActivity, "android.permission.CAMERA") == 0) {
                        cameraGranted = 1;
                    }
                    int storageGranted = ActivityCompat.checkSelfPermission(signatureActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 ? 1 : 0;
                    if (cameraGranted == 0 || storageGranted == 0) {
                        ActivityCompat.requestPermissions(signatureActivity, signatureActivity.cameraPermissions, 200);
                    } else {
                        signatureActivity.openCamera();
                    }
                }
                if (which == 1) {
                    // The gallery result returns to onActivityResult with request code 1000.
                    // Without a zero ActivityCompat.checkSelfPermission result for storage, ActivityCompat.requestPermissions gets storagePermissions with
                    // code 400 instead.
                    if (ActivityCompat.checkSelfPermission(signatureActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        Intent intent = new Intent("android.intent.action.PICK");
                        intent.setType("image/*");
                        signatureActivity.startActivityForResult(intent, 1000);
                        return;
                    } else {
                        ActivityCompat.requestPermissions(signatureActivity, signatureActivity.storagePermissions, 400);
                        return;
                    }
                }
                return;
            }
            case 2:
                ((AtomicInteger) obj).set(which);
                return;
            case 3:
                ((y4.h) obj).b();
                return;
            default:
                f0_2 urlOpener = u4.j_2.C.c;
                Uri helpUri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
                // The page opens through the static f0_2.u, with target cast to Context.
                f0_2.u((Context) obj, helpUri);
        }
    }

    /**
     * appInitializer is not stored; only the context is kept, and kind 4 sends clicks to the
     * default branch.
     */
    public MultiActionDialogListener(y4.j_2 appInitializer, Context context) {
        this.kind = 4;
        this.target = context;
    }
}
