// Stand-in for the Mobile Ads task that pings one URL. No ads are served and nothing goes to the
// network here: execute() only logs the URL.
package web;

import android.content.Context;
import android.util.Log;

public class UrlTask {
    public final String url;

    public UrlTask(Context context, String argument, String url, Object extra) {
        this.url = url;
    }

    public void execute() {
        Log.d("Ads", "URL not pinged: " + url);
    }
}
