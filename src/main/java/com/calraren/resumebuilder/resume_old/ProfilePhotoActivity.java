package com.calraren.resumebuilder.resume_old;

import android.graphics.Bitmap;
import android.widget.Button;
import android.widget.ImageView;

import app.calraren.resumebuilder.R;

/**
 * Picks the resume's profile photo from the camera or the gallery. The photo is stored as Base64
 * JPEG text under "<resumeId>:profile_photo" in the default SharedPreferences, where the resume hub
 * (ViewResumeDetailsActivity) reads it. The chooser goes to MultiActionDialogListener kind 0.
 */
public class ProfilePhotoActivity extends ImageChoiceActivity {

    /** The longer side of a stored photo, in pixels. */
    public static final int MAX_PHOTO_SIZE = 600;

    public ImageView photoView;
    public Button choosePhotoButton;

    public ProfilePhotoActivity() {
        super(R.layout.resume_activity_profile_photo, 0, ":profile_photo", MAX_PHOTO_SIZE,
                Bitmap.CompressFormat.JPEG, 90, "Profile photo saved successfully.");
    }

    @Override
    Button findViews() {
        photoView = findViewById(R.id.imageview_profile_photo);
        choosePhotoButton = findViewById(R.id.button_choose_photo);
        return choosePhotoButton;
    }

    /** Shows the photo, or the placeholder when there is none. */
    @Override
    public void showImage(Bitmap bitmap) {
        if (bitmap != null) {
            photoView.setImageBitmap(bitmap);
        } else {
            photoView.setImageResource(R.drawable.icon_resume_profile_photo);
        }
    }
}
