package com.calraren.resumebuilder.resume_old;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.Toast;

import app.calraren.resumebuilder.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.MultiActionDialogListener;
import app.settings.prefs.CompatWrapper;

/**
 * What the profile photo and signature screens share: an image taken with the camera or picked
 * from the gallery is scaled down, stored as Base64 text under "<resumeId><keySuffix>" in the
 * default SharedPreferences and shown. The chooser's answer goes to MultiActionDialogListener
 * (chooserKind 0 for the photo, 1 for the signature), which calls openCamera / pickImage or asks
 * for cameraPermissions / storagePermissions first.
 */
public abstract class ImageChoiceActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /** Permission request codes, as MultiActionDialogListener uses them. */
    public static final int CAMERA_PERMISSION_REQUEST = 200;
    public static final int STORAGE_PERMISSION_REQUEST = 400;
    /** Activity result codes; the gallery code is the one MultiActionDialogListener starts with. */
    public static final int CAMERA_REQUEST = 100;
    public static final int GALLERY_REQUEST = 1000;

    public final String[] cameraPermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public String resumeId;
    public CompatWrapper store;

    private final int layout;
    private final int chooserKind;
    private final String keySuffix;
    private final int maxSize;
    private final Bitmap.CompressFormat format;
    private final int quality;
    private final String savedMessage;

    ImageChoiceActivity(int layout, int chooserKind, String keySuffix, int maxSize,
                        Bitmap.CompressFormat format, int quality, String savedMessage) {
        this.layout = layout;
        this.chooserKind = chooserKind;
        this.keySuffix = keySuffix;
        this.maxSize = maxSize;
        this.format = format;
        this.quality = quality;
        this.savedMessage = savedMessage;
    }

    /** Finds the screen's views; returns the button that opens the chooser. */
    abstract Button findViews();

    /** Shows the image, or the screen's "none yet" state for null. */
    public abstract void showImage(Bitmap bitmap);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(OldScreenSupport.theme(this));
        setContentView(layout);

        resumeId = OldScreenSupport.resumeId(getIntent());
        store = new CompatWrapper(this);

        findViews().setOnClickListener(view -> showImageSourceChooser());

        showStoredImage();
    }

    /** Offers camera (0) or gallery (1); the choice goes to MultiActionDialogListener. */
    public void showImageSourceChooser() {
        String[] sources = {getString(R.string.e_camera), getString(R.string.e_gallery)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.e_choose_image_from)
                .setItems(sources, new MultiActionDialogListener(chooserKind, this))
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

    /** Picks an image from the gallery (the same request MultiActionDialogListener makes). */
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
        saveImage(bitmap);
    }

    /** Stores the image, shows it and tells the user. */
    public void saveImage(Bitmap bitmap) {
        Bitmap scaled = OldScreenSupport.scaleDown(bitmap, maxSize);
        store.putString2(resumeId + keySuffix, OldScreenSupport.encode(scaled, format, quality));
        showImage(scaled);
        Toast.makeText(this, savedMessage, Toast.LENGTH_SHORT).show();
    }

    /** Shows the stored image, or the "none yet" state when none is stored. */
    public void showStoredImage() {
        showImage(OldScreenSupport.decode(store.getString2(resumeId + keySuffix)));
    }
}
