// Stand-in for AndroidX AppCompat's ToolbarWidgetWrapper (DecorToolbar): the action bar's view of
// its Toolbar. It holds the display options and puts the custom view into the Toolbar.
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWidgetWrapper {
    public static final int DISPLAY_SHOW_TITLE = 8;
    public static final int DISPLAY_SHOW_CUSTOM = 16;

    public final Toolbar toolbar;
    public int displayOptions = DISPLAY_SHOW_TITLE;
    public View customView;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public int getDisplayOptions() {
        return displayOptions;
    }

    /** Applies the SHOW_TITLE / SHOW_CUSTOM bits to the Toolbar. */
    public void setDisplayOptions(int options) {
        displayOptions = options;
        toolbar.setTitleShown((options & DISPLAY_SHOW_TITLE) != 0);
        if (customView != null) {
            if ((options & DISPLAY_SHOW_CUSTOM) != 0) {
                attachCustomView();
            } else if (customView.getParent() == toolbar) {
                toolbar.removeView(customView);
            }
        }
    }

    /** Replaces the custom view; it goes into the Toolbar when SHOW_CUSTOM is set. */
    public void setCustomView(View view) {
        if (customView != null && customView.getParent() == toolbar) {
            toolbar.removeView(customView);
        }
        customView = view;
        if (view != null && (displayOptions & DISPLAY_SHOW_CUSTOM) != 0) {
            attachCustomView();
        }
    }

    public View getCustomView() {
        return customView;
    }

    public void setTitle(CharSequence title) {
        toolbar.setTitle(title);
    }

    private void attachCustomView() {
        if (customView.getParent() == toolbar) {
            return;
        }
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        toolbar.addView(customView);
    }
}
