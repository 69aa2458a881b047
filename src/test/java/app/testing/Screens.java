package app.testing;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** What the screen tests share: a fresh database, waiting for background work, following a started screen. */
public final class Screens {
    private Screens() {}

    /** Drops the database singleton so that each test opens its own fresh file. */
    public static AppDatabase freshDatabase() {
        AppDatabase.instance = null;
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper and waits (5 s at most) until the condition holds, for work on background executors. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 5 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets posted delays of the main looper pass. */
    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Starts the screen that this screen asked for, or fails when it asked for none. */
    public static Activity follow(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen was started");
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
