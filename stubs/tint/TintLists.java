// Another name of androidx.core.content.ContextCompat; see there.
package tint;

import androidx.core.content.ContextCompat;

public class TintLists extends ContextCompat {
}
