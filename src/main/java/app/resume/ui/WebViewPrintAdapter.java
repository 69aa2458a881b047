/*
 * Wraps the print adapter that a WebView produces so it can be handed to the print framework as
 * its own PrintDocumentAdapter. The WebView builds the adapter once, with the job name, in the
 * constructor. onLayout and onWrite pass their arguments through unchanged. onStart and onFinish
 * are not overridden, so the base class's versions run for them.
 */
package app.resume.ui;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.webkit.WebView;

// Forwards layout and write requests to the print adapter created by the given WebView.
public final class WebViewPrintAdapter extends PrintDocumentAdapter {
    /**
     * Kept along with the delegate, which is built from this WebView's current content.
     */
    public final WebView webView;
    public final PrintDocumentAdapter delegate; // Print adapter created by the WebView.

    public WebViewPrintAdapter(WebView webView, String jobName) {
        this.webView = webView;
        // The job name is fixed for the life of this wrapper; a new name needs a new instance.
        this.delegate = webView.createPrintDocumentAdapter(jobName);
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        // The delegate reports page counts and layout results through the same callback, so this
        // wrapper adds nothing to them.
        delegate.onLayout(oldAttributes, newAttributes, cancellationSignal, callback, extras);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        delegate.onWrite(pages, destination, cancellationSignal, callback);
    }
}
