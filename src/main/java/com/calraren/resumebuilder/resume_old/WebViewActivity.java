/*
 * Renders one resume as an HTML page in a WebView and lets the user print it or publish it.
 * onCreate reads the id, builds the page once through buildResumeHtml and keeps that builder in
 * resumeData. buildResumeHtml takes the colours and font from SettingsActivity's static lookups,
 * then adds the photo, name, contact line and objective. It then adds eleven list-backed sections
 * through appendSection and ends with a declaration block. field and escape turn missing or null
 * values into empty text, so absent parts drop out of the page instead of failing.
 */
package com.calraren.resumebuilder.resume_old;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import app.calraren.resumebuilder.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.WebViewClickListener;
import app.settings.prefs.CompatWrapper;
import app.ui.slider.MultiTaskRunnable;

import java.util.List;

/**
 * The resume of the older screens as a web page, built from what those screens stored in the
 * default SharedPreferences (styled by SettingsActivity, with the profile photo and signature).
 * Print saves or prints it (handleAction); Publish posts it to the website (MultiTaskRunnable 16),
 * which then opens PublishedActivity.
 */
public class WebViewActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;

    public String resumeId;
    public CompatWrapper store;
    /** The page's HTML; its text is what gets published. */
    public StringBuilder resumeData;
    public WebView webView;
    public Button printButton;
    public Button publishButton;
    public View loader;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme has to run before setContentView, or the inflated views would not take the
        // chosen theme.
        setTheme(OldScreenSupport.theme(this));
        setContentView(R.layout.resume_activity_web_view);

        resumeId = OldScreenSupport.resumeId(getIntent());
        store = new CompatWrapper(this);

        webView = findViewById(R.id.webview_resume);
        printButton = findViewById(R.id.button_print);
        publishButton = findViewById(R.id.button_publish);
        loader = findViewById(R.id.loader);

        // The one dialog instance is reused for every publish attempt and cannot be cancelled by
        // the user.
        progressDialog = OldScreenSupport.waitDialog(this, R.string.e_publishing);

        resumeData = buildResumeHtml(store, resumeId);
        // A null base URL is enough because the photo and signature are inlined as data: URIs. The
        // shown page comes from the same builder that resumeData keeps.
        webView.loadDataWithBaseURL(null, resumeData.toString(), "text/html", "UTF-8", null);

        // The second argument tells the shared listener which button it serves: 0 for print and 1
        // for publish.
        printButton.setOnClickListener(new WebViewClickListener(this, 0));
        publishButton.setOnClickListener(new WebViewClickListener(this, 1));
    }

    /** Prints the page, or saves it as PDF through the system print dialog. */
    public static void handleAction(WebViewActivity activity) {
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        String name = activity.store.getString2(activity.resumeId + ":name");
        // A stored name "X" gives the job name "X Resume". A missing or empty name gives "Resume
        // Resume".
        String jobName = (name == null || name.isEmpty() ? "Resume" : name) + " Resume";
        // The adapter is requested before the null check, so the toast covers a missing print
        // service or a missing adapter alike.
        PrintDocumentAdapter adapter = activity.webView.createPrintDocumentAdapter(jobName);
        if (printManager == null || adapter == null) {
            Toast.makeText(activity, "Printing is not available.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Default attributes leave paper size and the printer-or-PDF choice to the system print
        // dialog.
        printManager.print(jobName, adapter, new PrintAttributes.Builder().build());
    }

    /**
     * Publishes the page. The post waits for the server's reply, so it is posted to the main
     * thread after the progress dialog and loader are shown.
     */
    public void publishResume(View view) {
        OldScreenSupport.showBusyThenPost(loader, progressDialog, new MultiTaskRunnable(16, this));
    }

    /** The resume page for resumeId from the older screens' stored data. */
    public static StringBuilder buildResumeHtml(CompatWrapper store, String resumeId) {
        // Stored positions outside the tables fall back to index 0 inside these helpers. The
        // values come from fixed arrays, which is why they go into the CSS unescaped.
        String colorOne = SettingsActivity.colorCode(store, resumeId, ":color_one");
        String colorTwo = SettingsActivity.colorCode(store, resumeId, ":color_two");
        String font = SettingsActivity.fontFamily(store, resumeId);

        StringBuilder html = new StringBuilder();
        // The stored name is escaped both in the title and in the h1. A missing name gives empty
        // text rather than "null".
        html.append("<!DOCTYPE html><html><head><meta charset=\"UTF-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
                .append("<title>").append(escape(store.getString2(resumeId + ":name"))).append("</title>")
                .append("<style>")
                .append("body{font-family:").append(font).append(";margin:24px;color:#222;}")
                .append("h1{color:").append(colorOne).append(";margin:0 0 4px 0;}")
                .append("h2{color:").append(colorOne).append(";border-bottom:2px solid ").append(colorTwo)
                .append(";padding-bottom:2px;margin-top:20px;}")
                .append(".contact{color:").append(colorTwo).append(";}")
                .append(".entry{margin:8px 0;}.title{font-weight:bold;}.sub{font-style:italic;}")
                .append(".meta{color:#666;font-size:90%;}")
                .append(".photo{float:right;width:110px;height:110px;object-fit:cover;border-radius:8px;}")
                .append(".signature{max-width:220px;max-height:90px;}")
                .append("</style></head><body>");

        String photo = store.getString2(resumeId + ":profile_photo");
        if (photo != null && !photo.isEmpty()) {
            // Base64.DEFAULT breaks the text into lines, so newlines are stripped to keep one
            // unbroken data URI. The JPEG type matches how the profile photo is stored.
            html.append("<img class=\"photo\" alt=\"\" src=\"data:image/jpeg;base64,")
                    .append(photo.replace("\n", "")).append("\">");
        }
        html.append("<h1>").append(escape(store.getString2(resumeId + ":name"))).append("</h1>");
        StringBuilder contact = new StringBuilder();
        for (String suffix : new String[]{":email", ":phone", ":address"}) {
            String value = store.getString2(resumeId + suffix);
            if (value != null && !value.isEmpty()) {
                if (contact.length() > 0) {
                    contact.append(" &middot; ");
                }
                contact.append(escape(value));
            }
        }
        html.append("<div class=\"contact\">").append(contact).append("</div>");

        String objective = store.getString2(resumeId + ":objective");
        if (objective != null && !objective.isEmpty()) {
            html.append("<h2>Objective</h2><p>").append(escape(objective)).append("</p>");
        }

        // Each array is title, subtitle, date, description, where -1 means none. For example,
        // Education shows index 0 as title, 1 as subtitle and 3 as date, and puts index 2 as a
        // level after the title. Skills shows only 0, with 1 as its level.
        appendSection(html, store, resumeId, ":work_experience", "Work Experience", new int[]{0, 1, 2, 3}, -1, -1);
        appendSection(html, store, resumeId, ":educational_details", "Education", new int[]{0, 1, 3, -1}, 2, -1);
        appendSection(html, store, resumeId, ":projects_details", "Projects", new int[]{0, -1, 2, 1}, -1, 3);
        appendSection(html, store, resumeId, ":skills_details", "Skills", new int[]{0, -1, -1, -1}, 1, -1);
        appendSection(html, store, resumeId, ":certifications_details", "Certifications", new int[]{0, -1, 2, 1}, -1, 3);
        appendSection(html, store, resumeId, ":publications_details", "Publications", new int[]{0, -1, 2, 1}, -1, 3);
        appendSection(html, store, resumeId, ":achievements_details", "Achievements", new int[]{0, -1, -1, -1}, -1, -1);
        appendSection(html, store, resumeId, ":activities_details", "Activities", new int[]{0, -1, -1, -1}, -1, -1);
        appendSection(html, store, resumeId, ":languages_details", "Languages", new int[]{0, -1, -1, -1}, -1, -1);
        appendSection(html, store, resumeId, ":hobbies_details", "Hobbies", new int[]{0, -1, -1, -1}, -1, -1);
        appendSection(html, store, resumeId, ":interests_details", "Interests", new int[]{0, -1, -1, -1}, -1, -1);

        String declaration = store.getString2(resumeId + ":declaration");
        String signature = store.getString2(resumeId + ":signature");
        boolean hasSignature = signature != null && !signature.isEmpty();
        // The heading appears when a declaration or a signature exists. Place and date are shown
        // only inside this block, never on their own.
        if ((declaration != null && !declaration.isEmpty()) || hasSignature) {
            html.append("<h2>Declaration</h2>");
            if (declaration != null && !declaration.isEmpty()) {
                html.append("<p>").append(escape(declaration)).append("</p>");
            }
            String place = store.getString2(resumeId + ":declaration_place");
            String date = store.getString2(resumeId + ":declaration_date");
            if (place != null && !place.isEmpty()) {
                html.append("<div class=\"meta\">Place: ").append(escape(place)).append("</div>");
            }
            if (date != null && !date.isEmpty()) {
                html.append("<div class=\"meta\">Date: ").append(escape(date)).append("</div>");
            }
            // The PNG type matches how the signature is stored, and its newlines are stripped for
            // the same reason as the photo's.
            if (hasSignature) {
                html.append("<p><img class=\"signature\" alt=\"Signature\" src=\"data:image/png;base64,")
                        .append(signature.replace("\n", "")).append("\"></p>");
            }
        }
        html.append("</body></html>");
        return html;
    }

    /**
     * One section: the key list under resumeId + suffix, each key naming an entry's field list.
     * fields gives the indexes of title, subtitle, date and description (-1 = none); level is an
     * index shown after the title, link an index shown as a link.
     */
    public static void appendSection(StringBuilder html, CompatWrapper store, String resumeId, String suffix,
                                     String heading, int[] fields, int level, int link) {
        // An empty key list writes no heading. If every listed entry is empty, the heading is
        // still written with nothing under it.
        List keys = store.getStringList(resumeId + suffix);
        if (keys.isEmpty()) {
            return;
        }
        html.append("<h2>").append(heading).append("</h2>");
        for (Object key : keys) {
            // Each key in the section list is itself a storage key whose value is that entry's
            // field list.
            List entry = store.getStringList((String) key);
            if (entry.isEmpty()) {
                continue;
            }
            // A missing title index still writes the title div, just empty.
            html.append("<div class=\"entry\"><div class=\"title\">").append(escape(field(entry, fields[0])));
            String levelText = field(entry, level);
            if (!levelText.isEmpty()) {
                html.append(" &ndash; <span class=\"meta\">").append(escape(levelText)).append("</span>");
            }
            html.append("</div>");
            String subtitle = field(entry, fields[1]);
            if (!subtitle.isEmpty()) {
                html.append("<div class=\"sub\">").append(escape(subtitle)).append("</div>");
            }
            String date = field(entry, fields[2]);
            if (!date.isEmpty()) {
                html.append("<div class=\"meta\">").append(escape(date)).append("</div>");
            }
            String description = field(entry, fields[3]);
            if (!description.isEmpty()) {
                // Escaping happens before the newline swap, so the inserted <br> tags survive
                // while stored text cannot add markup.
                html.append("<div>").append(escape(description).replace("\n", "<br>")).append("</div>");
            }
            String linkText = field(entry, link);
            if (!linkText.isEmpty()) {
                // The link text is escaped both in the href attribute and as visible text.
                html.append("<div class=\"meta\"><a href=\"").append(escape(linkText)).append("\">")
                        .append(escape(linkText)).append("</a></div>");
            }
            html.append("</div>");
        }
    }

    /**
     * A -1 marker, an index past the end of the list or a null element all yield "". Callers
     * therefore only need isEmpty checks. The cast expects String elements.
     */
    static String field(List entry, int index) {
        if (index < 0 || index >= entry.size() || entry.get(index) == null) {
            return "";
        }
        return (String) entry.get(index);
    }

    /**
     * A null input becomes empty text, so a missing value never prints as "null".
     */
    static String escape(String text) {
        return text == null ? "" : TextUtils.htmlEncode(text);
    }
}
