// Stand-in for Material's DropdownMenuEndIconDelegate: the dropdown view and its popup state.
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate extends IconDelegate {
    public AutoCompleteTextView dropdownView;
    public boolean popupShowing;
}
