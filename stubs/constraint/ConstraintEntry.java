// Stand-in for ConstraintLayout's ConstraintSet.Constraint: one view's constraints, split into the
// parts a ConstraintSet XML fills (layout, transform, property set, motion, custom attributes).
package constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintEntry {
    public int viewId;
    public final Layout layout = new Layout();
    public final Part transform = new Part();
    public final Part propertySet = new Part();
    public final Part motion = new Part();
    public final HashMap customAttributes = new HashMap();

    /** One part: keeps the attributes it was loaded from, by name. */
    public static class Part {
        public final HashMap<String, String> values = new HashMap<>();

        public void load(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    /** The layout part, which also tells guidelines and barriers (helperType 1) apart. */
    public static class Layout extends Part {
        public boolean isGuideline;
        public int helperType = -1;
    }
}
