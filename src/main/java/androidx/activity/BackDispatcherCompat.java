package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import nullsafety.NullChecks;

/**
 * Wrappers around the platform back dispatcher. Arguments are typed Object and cast here.
 */
public abstract class BackDispatcherCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        // Fails at once if the platform returns null.
        NullChecks.checkExpressionNotNull(dispatcher, "getOnBackInvokedDispatcher(...)");
        return dispatcher;
    }

    public static void registerCallback(Object dispatcher, Object callback) {
        NullChecks.checkParameterNotNull(dispatcher, "dispatcher");
        // Registers the callback at priority 0, the platform default.
        NullChecks.checkParameterNotNull(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        NullChecks.checkParameterNotNull(dispatcher, "dispatcher");
        NullChecks.checkParameterNotNull(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
