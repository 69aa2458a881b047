/*
 * Handles clicks on the about screen by opening one of three outside destinations, chosen by a
 * mode fixed when the listener is built: a store page, an email draft or a contact link. Each
 * branch builds an implicit intent and starts it from the owning activity, which also supplies the
 * string resources.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.calraren.resumebuilder.R;

import com.calraren.resumebuilder.extras_section.about.AboutAppActivity;

public final class AboutClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 and 1 have their own cases, and every other value falls
     * through to the contact link.
     */
    public final int mode;
    public final AboutAppActivity activity;

    public AboutClickListener(AboutAppActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The store link resource serves as a prefix, and the package id is appended to
                // it.
                String url = activity.getResources().getString(
                        R.string.google_play_link) + "com.example.app";
                Intent storeIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(storeIntent);
                break;
            case 1:
                String[] recipients = new String[]{"contact@studio.example"};
                String[] ccRecipients = new String[]{""};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("text/plain");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
                emailIntent.putExtra(Intent.EXTRA_CC, ccRecipients);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Regarding, ---");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello, Example Studio, ---");
                // Only this branch catches the case where no app can handle the intent. It shows a
                // short toast instead of letting the exception escape.
                try {
                    activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                String link = activity.getResources().getString(R.string.contact_link);
                Intent contactIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                activity.startActivity(contactIntent);
                break;
        }
    }
}
