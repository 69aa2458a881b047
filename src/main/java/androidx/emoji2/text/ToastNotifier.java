package androidx.emoji2.text;

import android.content.Context;
import android.widget.Toast;

/**
 * Holds a context and shows short messages on it. show(message, style) shows the message as a toast;
 * style tells the kind of message (2 success, 3 error), longMessage picks the long duration.
 */
public class ToastNotifier {
    public final Context context;
    public final boolean longMessage;

    public ToastNotifier(Context context, boolean longMessage) {
        this.context = context;
        this.longMessage = longMessage;
    }

    public void show(String message, int style) {
        Toast.makeText(context, message, longMessage ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
