package common;

import android.content.Context;
import android.content.Intent;

import com.calraren.resumebuilder.SplashScreenActivity;

/**
 * Restarts the app from its splash screen in a fresh task, so that a newly chosen theme is
 * applied to every screen.
 */
public final class ContextHelper {
    public static void apply(Context context) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
