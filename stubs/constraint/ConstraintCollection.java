// Stand-in for ConstraintLayout's ConstraintSet: the constraints of each view, by view id.
package constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class ConstraintCollection {
    public final Map<Integer, ConstraintEntry> entries = new HashMap<>();

    /** Reads one Constraint tag: its android:id names the view, the rest goes to the layout part. */
    public static ConstraintEntry readEntry(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("id".equals(attrs.getAttributeName(i))) {
                entry.viewId = attrs.getAttributeResourceValue(i, 0);
            }
        }
        entry.layout.load(context, attrs);
        return entry;
    }
}
