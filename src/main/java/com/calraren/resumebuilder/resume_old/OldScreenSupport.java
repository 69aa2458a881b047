package com.calraren.resumebuilder.resume_old;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;

import app.calraren.resumebuilder.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small helpers shared by the profile photo, signature, settings, web view and published screens.
 */
final class OldScreenSupport {

    /** The old screens send "resume_id" as a String; an int extra is taken as its decimal text. */
    static String resumeId(Intent intent) {
        String id = intent.getStringExtra("resume_id");
        if (id == null && intent.hasExtra("resume_id")) {
            id = String.valueOf(intent.getIntExtra("resume_id", 0));
        }
        return id;
    }

    /**
     * The theme named by "settings_app_theme" (written by the app settings screen), as the other
     * old screens choose it: "light", "coder", anything else dark.
     */
    static int theme(Context context) {
        String themeName = PreferenceManager.getDefaultSharedPreferences(context).getString("settings_app_theme", "");
        if ("light".equalsIgnoreCase(themeName)) {
            return R.style.LightTheme;
        } else if ("coder".equalsIgnoreCase(themeName)) {
            return R.style.CoderTheme;
        }
        return R.style.DarkTheme;
    }

    /** A progress dialog with the given message that the user cannot cancel. */
    static ProgressDialog waitDialog(Context context, int messageId) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(messageId));
        dialog.setCancelable(false);
        return dialog;
    }

    /** Shows the loader and the wait dialog, then posts the website task to the main thread. */
    static void showBusyThenPost(View loader, ProgressDialog dialog, Runnable task) {
        loader.setVisibility(View.VISIBLE);
        dialog.show();
        new Handler(Looper.getMainLooper()).post(task);
    }

    static boolean allGranted(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The image behind a content Uri, or null when it cannot be read. */
    static Bitmap readBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Shrinks the bitmap so its longer side is at most maxSize; smaller bitmaps are kept. */
    static Bitmap scaleDown(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        if (longer <= maxSize || longer <= 0) {
            return bitmap;
        }
        float ratio = (float) maxSize / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * ratio)),
                Math.max(1, Math.round(height * ratio)), true);
    }

    /** The bitmap compressed in the given format, as Base64 text (Base64.DEFAULT). */
    static String encode(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** The image stored as Base64 text, or null when the text is empty or no image. */
    static Bitmap decode(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
