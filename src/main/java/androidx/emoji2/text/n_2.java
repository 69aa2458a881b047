package androidx.emoji2.text;

import android.content.Context;
import android.widget.Toast;

/**
 * Holds a context and shows short messages on it. f(message, style) shows the message as a toast;
 * style tells the kind of message (2 success, 3 error), longMessage picks the long duration.
 */
public class n_2 {
    public final Context a;
    public final boolean longMessage;

    public n_2(Context context, boolean longMessage) {
        this.a = context;
        this.longMessage = longMessage;
    }

    public void f(String message, int style) {
        Toast.makeText(a, message, longMessage ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
