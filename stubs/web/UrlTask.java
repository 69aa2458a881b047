// Stand-in for the Mobile Ads task that pings one URL. No ads are served and nothing goes to the
// network here: execute() only logs the URL.
package web;

import android.content.Context;
import android.util.Log;

public class UrlTask {
    public final Context context;
    public final String argument;
    public final String url;
    public final Object extra;

    public UrlTask(Context context, String argument, String url, Object extra) {
        this.context = context;
        this.argument = argument;
        this.url = url;
        this.extra = extra;
    }

    public void execute() {
        Log.d("Ads", "URL not pinged: " + url);
    }
}
