// Another name of androidx.core.content.ContextCompat; see there.
package compat;

import androidx.core.content.ContextCompat;

public class ThemeUtils extends ContextCompat {
}
