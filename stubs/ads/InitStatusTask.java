// Stand-in for a Google Mobile Ads task holding the initialization listener.
package ads;

import com.google.android.gms.internal.ads.mo;

public class InitStatusTask {
    public mo listener;
}
