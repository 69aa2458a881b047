/*
 * Executor that runs each submitted task inside the next draw of the activity's decor view.
 * execute stores the task and forces a redraw; before addDrawListener has attached the listener,
 * it instead posts MultiTaskTargetRunnable kind 0 to the next animation frame. The listener
 * detaches once the owner's FullyDrawnReporter shows fully drawn after a task, or after a draw
 * with no task past the ten-second deadline. The detach itself happens in run(), posted to the
 * decor view.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class NextDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    // Time after which the draw listener removes itself even without pending work.
    public final long deadline;
    public boolean drawListenerAdded;
    /**
     * Holds one task: a second execute before the next draw overwrites the first, so only the
     * latest one runs.
     */
    public Runnable pendingTask;
    public final ComponentActivity owner;

    public NextDrawExecutor(ComponentActivity owner) {
        this.owner = owner;
        // 10000 ms: if construction happens at uptime 5000, an idle draw after uptime 15000
        // detaches the listener.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void addDrawListener(View view) {
        // drawListenerAdded keeps the draw listener from being added twice.
        if (!this.drawListenerAdded) {
            this.drawListenerAdded = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.pendingTask = runnable;

        final ComponentActivity owner = this.owner;
        View decorView = owner.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        if (this.drawListenerAdded) {
            // invalidate is only allowed on the UI thread; postInvalidate queues the same redraw
            // from any other thread.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // Without the draw listener, the task runs on the next animation step through
            // MultiTaskTargetRunnable kind 0.
            decorView.postOnAnimation(new MultiTaskTargetRunnable(0, this));
        }

    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            // Cleared after running, so later idle draws reach the deadline branch instead of
            // repeating the task.
            this.pendingTask = null;
            final ComponentActivity owner = this.owner;
            final FullyDrawnReporter reporter = (FullyDrawnReporter) owner.t.getValue();

            boolean isFullyDrawn;
            // The flag is read under the reporter's lock, so a write from another thread is seen
            // consistently.
            synchronized (reporter.lock) {
                isFullyDrawn = reporter.reportedFullyDrawn;
            }

            if (isFullyDrawn) {
                final ComponentActivity owner2 = this.owner;
                // Reset first, so a later addDrawListener call can attach the listener again.
                this.drawListenerAdded = false;
                final View decorView = owner2.getWindow().getDecorView();
                // Removal is posted rather than done here, because the platform forbids removing
                // an OnDrawListener during onDraw dispatch.
                decorView.post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            final ComponentActivity owner3 = this.owner;
            this.drawListenerAdded = false;
            final View decorView2 = owner3.getWindow().getDecorView();
            decorView2.post(this);
        }
    }

    @Override
    public final void run() {
        final ComponentActivity owner = this.owner;
        final View decorView = owner.getWindow().getDecorView();
        // Runs outside the draw pass, where removing the listener is allowed.
        decorView.getViewTreeObserver().removeOnDrawListener(this);
    }
}
