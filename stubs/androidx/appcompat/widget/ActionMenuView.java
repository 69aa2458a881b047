// Stand-in for AndroidX AppCompat's ActionMenuView: a horizontal row with the fields the app's code
// reads: G the overflow presenter, H the menu callback, M the menu-item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuView extends LinearLayout {
    public ActionMenuPresenter G;
    public MenuBuilder.Callback H;
    /** OnMenuItemClickListener (a Toolbar's menu listener, widget.ToolbarMenuListener). */
    public Object M;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
