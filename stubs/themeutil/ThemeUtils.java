// Another name of androidx.core.content.ContextCompat; see there.
package themeutil;

import androidx.core.content.ContextCompat;

public class ThemeUtils extends ContextCompat {
}
