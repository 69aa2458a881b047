// Stand-in for AndroidX AppCompat's ActionMenuView: a horizontal row with the fields the app's code
// reads: mPresenter the overflow presenter, mMenuBuilderCallback the menu callback,
// mOnMenuItemClickListener the menu-item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenuView extends LinearLayout {
    public ActionMenuPresenter mPresenter;
    public MenuBuilder.Callback mMenuBuilderCallback;
    /** OnMenuItemClickListener (a Toolbar's menu listener, widget.ToolbarMenuListener). */
    public Object mOnMenuItemClickListener;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
