package com.calraren.resumebuilder.resume_old;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import app.calraren.resumebuilder.R;

import g.i;

import app.listeners.MultiActionDialogListener;
import app.settings.prefs.CompatWrapper;

/**
 * Picks the resume's profile photo from the camera or the gallery. The photo is stored as Base64
 * JPEG text under "<resumeId>:profile_photo" in the default SharedPreferences, where the resume hub
 * (ViewResumeDetailsActivity) reads it.
 */
public class ProfilePhotoActivity extends i {

    public static final int DEFAULT_VALUE = 0;
    /** Permission request codes, as MultiActionDialogListener uses them. */
    public static final int CAMERA_PERMISSION_REQUEST = 200;
    public static final int STORAGE_PERMISSION_REQUEST = 400;
    /** Activity result codes. */
    public static final int CAMERA_REQUEST = 100;
    public static final int GALLERY_REQUEST = 1000;
    /** The longer side of a stored photo, in pixels. */
    public static final int MAX_PHOTO_SIZE = 600;

    public final String[] cameraPermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public String resumeId;
    public CompatWrapper store;
    public ImageView photoView;
    public Button choosePhotoButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(OldScreenSupport.theme(this));
        setContentView(R.layout.resume_activity_profile_photo);

        resumeId = OldScreenSupport.resumeId(getIntent());
        store = new CompatWrapper(this);

        photoView = findViewById(R.id.imageview_profile_photo);
        choosePhotoButton = findViewById(R.id.button_choose_photo);
        choosePhotoButton.setOnClickListener(view -> showImageSourceChooser());

        showStoredPhoto();
    }

    /** Offers camera (0) or gallery (1); the choice goes to MultiActionDialogListener kind 0. */
    public void showImageSourceChooser() {
        String[] sources = {getString(R.string.e_camera), getString(R.string.e_gallery)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.e_choose_image_from)
                .setItems(sources, new MultiActionDialogListener(0, this))
                .show();
    }

    /** Takes a picture; the thumbnail comes back in onActivityResult. */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(intent, CAMERA_REQUEST);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No camera app found.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Picks an image from the gallery; the chosen image comes back in onActivityResult. */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, GALLERY_REQUEST);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No gallery app found.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            if (OldScreenSupport.allGranted(grantResults)) {
                openCamera();
            } else {
                Toast.makeText(this, "Camera permission denied.", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == STORAGE_PERMISSION_REQUEST) {
            if (OldScreenSupport.allGranted(grantResults)) {
                pickImage();
            } else {
                Toast.makeText(this, "Storage permission denied.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == CAMERA_REQUEST && data.getExtras() != null) {
            Object thumbnail = data.getExtras().get("data");
            if (thumbnail instanceof Bitmap) {
                bitmap = (Bitmap) thumbnail;
            }
        } else if (requestCode == GALLERY_REQUEST && data.getData() != null) {
            bitmap = OldScreenSupport.readBitmap(this, data.getData());
        } else {
            return;
        }
        if (bitmap == null) {
            Toast.makeText(this, "The image could not be read.", Toast.LENGTH_SHORT).show();
            return;
        }
        savePhoto(bitmap);
    }

    /** Stores the photo, shows it and tells the user. */
    public void savePhoto(Bitmap bitmap) {
        Bitmap scaled = OldScreenSupport.scaleDown(bitmap, MAX_PHOTO_SIZE);
        store.putString2(resumeId + ":profile_photo", OldScreenSupport.encode(scaled, Bitmap.CompressFormat.JPEG, 90));
        photoView.setImageBitmap(scaled);
        Toast.makeText(this, "Profile photo saved successfully.", Toast.LENGTH_SHORT).show();
    }

    /** Shows the stored photo, or the placeholder when none is stored. */
    public void showStoredPhoto() {
        Bitmap bitmap = OldScreenSupport.decode(store.getString2(resumeId + ":profile_photo"));
        if (bitmap != null) {
            photoView.setImageBitmap(bitmap);
        } else {
            photoView.setImageResource(R.drawable.icon_resume_profile_photo);
        }
    }
}
