/*
 * Static helpers that fetch an activity's OnBackInvokedDispatcher and register or unregister a
 * back callback on it. The Object parameters are cast to the platform types after the null checks,
 * so callers must pass a real dispatcher and OnBackInvokedCallback or get a ClassCastException.
 */
package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public abstract class BackDispatcherCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        // Throws at once if the platform returns null, rather than failing later at a register
        // call.
        Intrinsics.checkNotNullExpressionValue(dispatcher, "getOnBackInvokedDispatcher(...)");
        return dispatcher;
    }

    /**
     * Priority 0 is the platform's default priority, so overlay-priority callbacks still run
     * before this one.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    /**
     * Unregistering the same callback object removes the registration made by registerCallback.
     */
    public static void unregisterCallback(Object dispatcher, Object callback) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
