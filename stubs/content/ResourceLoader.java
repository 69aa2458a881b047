// Another name of androidx.core.content.ContextCompat; see there.
package content;

import androidx.core.content.ContextCompat;

public class ResourceLoader extends ContextCompat {
}
