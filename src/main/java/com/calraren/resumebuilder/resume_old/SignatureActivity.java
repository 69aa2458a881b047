package com.calraren.resumebuilder.resume_old;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.calraren.resumebuilder.R;

import g.i;

import app.listeners.MultiActionDialogListener;
import app.settings.prefs.CompatWrapper;

/**
 * Picks the resume's signature image from the camera or the gallery. It is stored as Base64 PNG
 * text under "<resumeId>:signature" in the default SharedPreferences and shown here and at the end
 * of the resume page (WebViewActivity).
 */
public class SignatureActivity extends i {

    public static final int DEFAULT_VALUE = 0;
    /** Permission request codes, as MultiActionDialogListener uses them. */
    public static final int CAMERA_PERMISSION_REQUEST = 200;
    public static final int STORAGE_PERMISSION_REQUEST = 400;
    /** Activity result codes; the gallery code is the one MultiActionDialogListener starts with. */
    public static final int CAMERA_REQUEST = 100;
    public static final int GALLERY_REQUEST = 1000;
    /** The longer side of a stored signature, in pixels. */
    public static final int MAX_SIGNATURE_SIZE = 800;

    public final String[] cameraPermissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public String resumeId;
    public CompatWrapper store;
    public ImageView signatureView;
    public TextView noSignatureText;
    public Button chooseSignatureButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(OldScreenSupport.theme(this));
        setContentView(R.layout.resume_activity_signature);

        resumeId = OldScreenSupport.resumeId(getIntent());
        store = new CompatWrapper(this);

        signatureView = findViewById(R.id.imageview_signature);
        noSignatureText = findViewById(R.id.textview_no_signature);
        chooseSignatureButton = findViewById(R.id.button_choose_signature);
        chooseSignatureButton.setOnClickListener(view -> showImageSourceChooser());

        showStoredSignature();
    }

    /** Offers camera (0) or gallery (1); the choice goes to MultiActionDialogListener kind 1. */
    public void showImageSourceChooser() {
        String[] sources = {getString(R.string.e_camera), getString(R.string.e_gallery)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.e_choose_image_from)
                .setItems(sources, new MultiActionDialogListener(1, this))
                .show();
    }

    /** Takes a picture of the signature; the thumbnail comes back in onActivityResult. */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(intent, CAMERA_REQUEST);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(this, "No camera app found.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Picks the signature from the gallery (the same request MultiActionDialogListener makes). */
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
        saveSignature(bitmap);
    }

    /** Stores the signature (PNG keeps a transparent background), shows it and tells the user. */
    public void saveSignature(Bitmap bitmap) {
        Bitmap scaled = OldScreenSupport.scaleDown(bitmap, MAX_SIGNATURE_SIZE);
        store.putString2(resumeId + ":signature", OldScreenSupport.encode(scaled, Bitmap.CompressFormat.PNG, 100));
        showSignature(scaled);
        Toast.makeText(this, "Signature saved successfully.", Toast.LENGTH_SHORT).show();
    }

    /** Shows the stored signature, or the "none yet" notice. */
    public void showStoredSignature() {
        showSignature(OldScreenSupport.decode(store.getString2(resumeId + ":signature")));
    }

    public void showSignature(Bitmap bitmap) {
        signatureView.setImageBitmap(bitmap);
        noSignatureText.setVisibility(bitmap == null ? View.VISIBLE : View.GONE);
    }
}
