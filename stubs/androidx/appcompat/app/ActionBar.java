// Stand-in for AndroidX AppCompat's ActionBar (WindowDecorActionBar) as AppCompatActivity makes it
// (getSupportActionBar): a container view (field containerView, ActionBarContainer) above the
// content, holding a Toolbar reached through field decorToolbar (a ToolbarWidgetWrapper).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.widget.ToolbarWidgetWrapper;

/**
 * Concrete in this stub, unlike AppCompat, where ActionBar is abstract and WindowDecorActionBar
 * implements it.
 */
public class ActionBar {
    public static final int DISPLAY_SHOW_TITLE = ToolbarWidgetWrapper.DISPLAY_SHOW_TITLE;
    public static final int DISPLAY_SHOW_CUSTOM = ToolbarWidgetWrapper.DISPLAY_SHOW_CUSTOM;

    public final Toolbar toolbar;
    public final ToolbarWidgetWrapper decorToolbar;
    public final Container containerView;

    /** ActionBar.LayoutParams: the framework's. */
    public static class LayoutParams extends android.app.ActionBar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** ActionBarContainer stand-in: the frame around the Toolbar. */
    public static class Container extends FrameLayout {
        public Container(Context context) {
            super(context);
        }

        /** The bar's background. */
        public void setPrimaryBackground(Drawable drawable) {
            setBackground(drawable);
        }
    }

    public ActionBar(Activity activity) {
        toolbar = new Toolbar(activity);
        decorToolbar = new ToolbarWidgetWrapper(toolbar);
        containerView = new Container(activity);
        containerView.addView(toolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TypedValue value = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            containerView.setBackgroundColor(value.data);
        }
        // This stub always uses a fixed 4dp elevation, unlike AppCompat, which takes it from the
        // theme's action bar style.
        containerView.setElevation(4 * activity.getResources().getDisplayMetrics().density);
        CharSequence title = activity.getTitle();
        toolbar.setTitle(title);
    }

    public void setDisplayShowCustomEnabled(boolean enabled) {
        setDisplayOptions(enabled ? DISPLAY_SHOW_CUSTOM : 0, DISPLAY_SHOW_CUSTOM);
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        setDisplayOptions(enabled ? DISPLAY_SHOW_TITLE : 0, DISPLAY_SHOW_TITLE);
    }

    public void setDisplayOptions(int options, int mask) {
        int current = decorToolbar.getDisplayOptions();
        decorToolbar.setDisplayOptions((options & mask) | (current & ~mask));
    }

    public void setCustomView(View view) {
        decorToolbar.setCustomView(view);
    }

    public void setTitle(CharSequence title) {
        decorToolbar.setTitle(title);
    }

    public void setElevation(float elevation) {
        containerView.setElevation(elevation);
    }
}
