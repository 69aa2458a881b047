// Stand-in for the SimpleArcLoader library's drawable: an arc that turns by angleStep each frame
// (the tick runnable, MultiTaskRunnable kind 9).
package loader;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import app.ui.slider.MultiTaskRunnable;

public class SpinDrawable extends Drawable {
    public int angle;
    public int angleStep = 10;
    public final MultiTaskRunnable tick = new MultiTaskRunnable(9, this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public SpinDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(0xFF1E90FF);
    }

    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(tick, SystemClock.uptimeMillis() + 16L);
        }
    }

    public void stop() {
        running = false;
        unscheduleSelf(tick);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        bounds.inset(8f, 8f);
        canvas.drawArc(bounds, angle, 270f, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
