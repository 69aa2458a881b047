package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import nullsafety.NullChecks;

import java.util.concurrent.Executor;

/**
 * Executor that runs the queued task on the next draw. Only one task is held, so execute replaces
 * any task not yet run.
 */
public final class o_2 implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    // Time after which the draw listener removes itself even without pending work.
    public final long n;
    public boolean p;
    public Runnable o;
    public final ComponentActivity q;

    public o_2(ComponentActivity owner) {
        this.q = owner;
        // The deadline is 10000 ms after construction.
        this.n = SystemClock.uptimeMillis() + 10000;
    }

    public final void a(View view) {
        // p keeps the draw listener from being added twice.
        if (!this.p) {
            this.p = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        NullChecks.checkParameterNotNull(runnable, "runnable");
        this.o = runnable;

        final ComponentActivity owner = this.q;
        View decorView = owner.getWindow().getDecorView();
        NullChecks.checkExpressionNotNull(decorView, "getDecorView(...)");
        if (this.p) {
            // invalidate is used only on the main thread, and postInvalidate from any other
            // thread.
            if (NullChecks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // Without the draw listener, the task runs on the next animation step through n_2 kind
            // 0.
            decorView.postOnAnimation(new n_2(0, this));
        }

    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.o;
        if (runnable != null) {
            runnable.run();
            this.o = null;
            final ComponentActivity owner = this.q;
            final FullyDrawnReporter reporter = (FullyDrawnReporter) owner.t.getValue();

            boolean isFullyDrawn;
            synchronized (reporter.lock) {
                isFullyDrawn = reporter.reportedFullyDrawn;
            }

            // An OnDrawListener cannot be removed inside onDraw, so the removal is posted to run()
            // instead.
            if (isFullyDrawn) {
                final ComponentActivity owner2 = this.q;
                this.p = false;
                final View decorView = owner2.getWindow().getDecorView();
                decorView.post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.n) {
            final ComponentActivity owner3 = this.q;
            this.p = false;
            final View decorView2 = owner3.getWindow().getDecorView();
            decorView2.post(this);
        }
    }

    @Override
    public final void run() {
        final ComponentActivity owner = this.q;
        final View decorView = owner.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnDrawListener(this);
    }
}
