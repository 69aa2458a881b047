// Stand-in for Material's MaterialButton: a framework Button. a(button) is its deferred
// refresh after a checked-state change (nothing to refresh here beyond a redraw).
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        super(context);
    }

    public static void a(MaterialButton button) {
        button.invalidate();
    }
}
