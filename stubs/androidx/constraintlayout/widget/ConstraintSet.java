// Stand-in for ConstraintLayout's ConstraintSet: the constraints of each view, by view id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class ConstraintSet {
    public final Map<Integer, Constraint> mConstraints = new HashMap<>();

    /** Reads one Constraint tag: its android:id names the view, the rest goes to the layout part. */
    public static Constraint fillFromAttributeList(Context context, AttributeSet attrs, boolean override) {
        Constraint entry = new Constraint();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("id".equals(attrs.getAttributeName(i))) {
                entry.mViewId = attrs.getAttributeResourceValue(i, 0);
            }
        }
        entry.layout.fillFromAttributeList(context, attrs);
        return entry;
    }

    /**
     * One view's constraints, split into the parts a ConstraintSet XML fills (layout, transform,
     * property set, motion, custom attributes).
     */
    public static class Constraint {
        public int mViewId;
        public final Layout layout = new Layout();
        public final Part transform = new Part();
        public final Part propertySet = new Part();
        public final Part motion = new Part();
        public final HashMap mCustomConstraints = new HashMap();
    }

    /** One part: keeps the attributes it was loaded from, by name. */
    public static class Part {
        public final HashMap<String, String> values = new HashMap<>();

        public void fillFromAttributeList(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    /** The layout part, which also tells guidelines and barriers (mHelperType 1) apart. */
    public static class Layout extends Part {
        public boolean mIsGuideline;
        public int mHelperType = -1;
    }
}
