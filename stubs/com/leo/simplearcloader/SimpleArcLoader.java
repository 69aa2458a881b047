// Stand-in for the SimpleArcLoader library's view; o is its spin's frame time.
package com.leo.simplearcloader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SimpleArcLoader extends View {
    /** Frame time of the spin, in ms. */
    public static int o = 16;

    public SimpleArcLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
