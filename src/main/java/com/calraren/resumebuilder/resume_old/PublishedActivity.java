package com.calraren.resumebuilder.resume_old;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.calraren.resumebuilder.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.UnpublishListener;
import app.ui.slider.MultiTaskRunnable;

/**
 * Whether the resume is published on the website, with its link. On opening, the status is asked
 * from the website (MultiTaskRunnable 14); Unpublish removes it (UnpublishListener, then
 * MultiTaskRunnable 15); Publish goes back to the resume page to publish it again.
 */
public class PublishedActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public String resumeId;
    /** Where the published resume can be seen. */
    public String resumeLink;
    public TextView statusText;
    public TextView linkText;
    public Button viewButton;
    public Button shareButton;
    public Button unpublishButton;
    public Button publishButton;
    public View loader;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(OldScreenSupport.theme(this));
        setContentView(R.layout.resume_activity_published);

        resumeId = OldScreenSupport.resumeId(getIntent());
        resumeLink = getResources().getString(R.string.website_address) + "view_resume.php?resume_id=" + Uri.encode(resumeId);

        statusText = findViewById(R.id.textview_status);
        linkText = findViewById(R.id.textview_link);
        viewButton = findViewById(R.id.button_view);
        shareButton = findViewById(R.id.button_share);
        unpublishButton = findViewById(R.id.button_unpublish);
        publishButton = findViewById(R.id.button_publish);
        loader = findViewById(R.id.loader);

        progressDialog = OldScreenSupport.waitDialog(this, R.string.e_please_wait);

        viewButton.setOnClickListener(view -> viewResume());
        shareButton.setOnClickListener(view -> shareResume());
        unpublishButton.setOnClickListener(new UnpublishListener(this));
        publishButton.setOnClickListener(view -> publishAgain());

        checkPublishedStatus();
    }

    /** Asks the website whether the resume is published; the answer fills the status and link. */
    public void checkPublishedStatus() {
        OldScreenSupport.showBusyThenPost(loader, progressDialog, new MultiTaskRunnable(14, this));
    }

    public void viewResume() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(resumeLink)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No browser found.", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareResume() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, resumeLink);
        startActivity(Intent.createChooser(share, getString(R.string.e_share)));
    }

    /** Back to the resume page, where Publish posts the resume again. */
    public void publishAgain() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("resume_id", resumeId);
        startActivity(intent);
        finish();
    }
}
