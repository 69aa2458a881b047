/*
 * Common contract for form inputs: the current text value and the view to place in a layout.
 */
package app.ui.fields;

import android.view.View;

public interface FormField {
    String getValue();
    View getView();
}
