// Stand-in for the SimpleArcLoader library's view: a spinning arc (loader.SpinDrawable).
package com.leo.simplearcloader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import loader.SpinDrawable;

public class SimpleArcLoader extends View {
    /** Frame time of the spin, in ms. */
    public static int o = 16;

    public final SpinDrawable drawable = new SpinDrawable();

    public SimpleArcLoader(Context context) {
        this(context, null);
    }

    public SimpleArcLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(drawable);
    }

    public void start() {
        drawable.start();
    }

    public void stop() {
        drawable.stop();
    }
}
