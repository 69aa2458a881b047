// Stand-in for the SimpleArcLoader library's drawable: an arc that turns by angleStep each frame
// (the tick runnable, MultiTaskRunnable kind 9).
package loader;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.ui.slider.MultiTaskRunnable;

public class SpinDrawable extends Drawable {
    public int angle;
    public int angleStep = 10;
    public final MultiTaskRunnable tick = new MultiTaskRunnable(9, this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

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
