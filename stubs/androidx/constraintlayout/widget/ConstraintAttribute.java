// Stand-in for ConstraintLayout's ConstraintAttribute (its parse): one CustomAttribute tag, stored by
// its attributeName.
package androidx.constraintlayout.widget;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/**
 * Stores the raw custom value string, where ConstraintLayout stores a typed ConstraintAttribute
 * built from it.
 */
public final class ConstraintAttribute {
    public static void parse(Context context, XmlPullParser parser, HashMap attributes) {
        String name = null;
        String value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attribute = parser.getAttributeName(i);
            if ("attributeName".equals(attribute)) {
                name = parser.getAttributeValue(i);
            } else if (attribute != null && attribute.startsWith("custom")) {
                value = parser.getAttributeValue(i);
            }
        }
        if (name != null) {
            attributes.put(name, value);
        }
    }
}
