// Stand-in for AndroidX AppCompat's AppCompatActivity, on android.app.Activity.
//
// setContentView puts the layout under an action bar: the window content becomes a vertical
// LinearLayout holding the bar's container (a FrameLayout around an
// androidx.appcompat.widget.Toolbar) and a content frame that receives the layout. The
// framework's own title bar is switched off. The bar is left out when the theme sets the app
// attribute windowActionBar to false (the app's themes set it true).
//
// getSupportActionBar() returns the action bar (null when the theme has no action bar). Calling it
// before setContentView builds the window content as AppCompat does.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.calraren.resumebuilder.R;

public class AppCompatActivity extends Activity {
    private LinearLayout subDecor;
    private FrameLayout contentParent;
    private ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Builds the window content (action bar + content frame) once. */
    public void ensureSubDecor() {
        if (subDecor != null) {
            return;
        }
        try {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        } catch (RuntimeException alreadyShown) {
            // The window content exists already: the framework title stays as it is.
        }
        subDecor = new LinearLayout(this);
        subDecor.setOrientation(LinearLayout.VERTICAL);
        if (themeHasActionBar()) {
            actionBar = new ActionBar(this);
            subDecor.addView(actionBar.containerView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        contentParent = new FrameLayout(this);
        subDecor.addView(contentParent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(subDecor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean themeHasActionBar() {
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{R.attr.windowActionBar});
        try {
            return a.getBoolean(0, true);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        ensureSubDecor();
        contentParent.removeAllViews();
        getLayoutInflater().inflate(layoutResID, contentParent, true);
        onContentChanged();
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ensureSubDecor();
        contentParent.removeAllViews();
        contentParent.addView(view, params);
        onContentChanged();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        ensureSubDecor();
        contentParent.addView(view, params);
        onContentChanged();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public ActionBar getSupportActionBar() {
        ensureSubDecor();
        return actionBar;
    }
}
