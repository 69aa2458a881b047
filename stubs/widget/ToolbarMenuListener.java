// Stand-in for AndroidX AppCompat's Toolbar menu callback: knows its toolbar.
package widget;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuListener {
    public Toolbar toolbar;
}
