// Stand-in for AndroidX AppCompat's AlertController, of which only AlertParams is used: what the
// builder (AlertDialog.Builder, field P) puts into the dialog, its content view (mView) and whether
// it is cancelable (mCancelable).
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public View mView;
        public boolean mCancelable = true;
        public CharSequence mTitle;
        public CharSequence mMessage;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
