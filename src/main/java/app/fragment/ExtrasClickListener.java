/*
 * Turns each card tap on the extras screen into an outgoing intent, chosen by the mode code given
 * when the listener was built. Modes 0 and 1 open the settings and about screens through the
 * fragment's ResumeNavigator. Mode 2, mode 5 and any other value open a string-resource link in a
 * viewer, 3 shares the store link as plain text and 4 opens an email chooser. Every branch reads
 * from the fragment when the tap happens, not at construction, so the fragment must be attached
 * and hold its navigator by then.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.calraren.resumebuilder.R;
import app.resume.ui.ResumeNavigator;

import com.calraren.resumebuilder.extras_section.about.AboutAppActivity;
import com.calraren.resumebuilder.extras_section.settings.AppSettingsActivity;

public final class ExtrasClickListener implements View.OnClickListener
{
    /**
     * Mode 6 and any other unlisted value fall into the default branch, which opens the pro_link
     * resource.
     */
    public final int mode;
    public final ExtrasFragment fragment;

    public ExtrasClickListener(ExtrasFragment fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        switch (mode)
        {
            case 0 :
            {
                // The navigator is read at click time, so it must be assigned before any tap can
                // arrive.
                ResumeNavigator navigator = fragment.navigator;
                navigator.getClass();
                navigator.startIntent(new Intent(navigator.activity, AppSettingsActivity.class), false);
                break;
            }

            case 1 :
            {
                ResumeNavigator navigator = fragment.navigator;
                navigator.getClass();
                navigator.startIntent(new Intent(navigator.activity, AboutAppActivity.class), false);
                break;
            }

            case 2 :
            {
                // The store link is the google_play_link resource with a fixed package id
                // appended. A VIEW intent lets the system pick an app that handles that URI.
                String urlString = fragment.k().getString(R.string.google_play_link) + "com.example.resumebuilder";
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
                break;
            }

            case 3 :
            {
                // Build share link and intent:
                String urlString = fragment.k().getString(R.string.google_play_link) + "com.example.resumebuilder";
                // Prepare intent:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Subject and body carry the same link, so either field alone holds it.
                intent.putExtra(Intent.EXTRA_SUBJECT, urlString);
                intent.putExtra(Intent.EXTRA_TEXT, urlString);
                // A chooser with this title is shown on each tap instead of sending straight to
                // one share target.
                Intent openInChooser = Intent.createChooser(intent, "Share this app using");
                fragment.startActivity(openInChooser);
                break;
            }

            case 4 :
            {
                String subject = "Support - " + fragment.k().getString(R.string.app_name);

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                String[] recipient = {"support@acme.example"};
                emailIntent.putExtra(Intent.EXTRA_EMAIL, recipient);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi Acme Apps,\n");
                // The message/rfc822 type steers the chooser toward email clients, and recipient,
                // subject and body travel as standard extras.
                emailIntent.setType("message/rfc822");

                Intent openInChooser = Intent.createChooser(emailIntent, "Choose an Email client");
                fragment.startActivity(openInChooser);
                break;
            }

            case 5 :
            {
                String urlString = fragment.k().getString(R.string.aloask_link);
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
                break;
            }

            default :
            {
                // Reached by mode 6 from the pro-version card, and by any other unlisted mode.
                String urlString = fragment.k().getString(R.string.pro_link);
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
            }
        }
    }
}
