package com.calraren.resumebuilder.resume_old;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.calraren.resumebuilder.R;

/**
 * Picks the resume's signature image from the camera or the gallery. It is stored as Base64 PNG
 * text (PNG keeps a transparent background) under "<resumeId>:signature" in the default
 * SharedPreferences and shown here and at the end of the resume page (WebViewActivity). The
 * chooser goes to MultiActionDialogListener kind 1.
 */
public class SignatureActivity extends ImageChoiceActivity {

    /** The longer side of a stored signature, in pixels. */
    public static final int MAX_SIGNATURE_SIZE = 800;

    public ImageView signatureView;
    public TextView noSignatureText;
    public Button chooseSignatureButton;

    public SignatureActivity() {
        super(R.layout.resume_activity_signature, 1, ":signature", MAX_SIGNATURE_SIZE,
                Bitmap.CompressFormat.PNG, 100, "Signature saved successfully.");
    }

    @Override
    Button findViews() {
        signatureView = findViewById(R.id.imageview_signature);
        noSignatureText = findViewById(R.id.textview_no_signature);
        chooseSignatureButton = findViewById(R.id.button_choose_signature);
        return chooseSignatureButton;
    }

    /** Shows the signature, or the "none yet" notice. */
    @Override
    public void showImage(Bitmap bitmap) {
        signatureView.setImageBitmap(bitmap);
        noSignatureText.setVisibility(bitmap == null ? View.VISIBLE : View.GONE);
    }
}
