// Stand-in for AndroidX AppCompat's Toolbar: a horizontal bar holding a title and, after the
// action bar's setCustomView, the custom view. Its content insets (field mContentInsets, made by
// ensureContentInsets()) become its left/right padding when it measures, so zeroing them lets a
// custom view reach both edges.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends LinearLayout {
    /** Content insets (RtlSpacingHelper); created by the constructor and by ensureContentInsets(). */
    public RtlSpacingHelper mContentInsets;
    /** The menu view; this stand-in has no menu, so it stays null unless someone sets it. */
    public ActionMenuView mMenuView;
    /** MenuHostHelper: the registered menu providers. */
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();

    public final TextView titleView;
    private CharSequence title;
    private boolean titleShown = true;

    /** MenuHostHelper stand-in. */
    public static class MenuHostHelper {
        public final CopyOnWriteArrayList<Object> mMenuProviders = new CopyOnWriteArrayList<>();
    }

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(56));
        ensureContentInsets();
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTextColor(Color.WHITE);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setVisibility(GONE);
        addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** ensureContentInsets: AppCompat's default is 16dp at the start, 0 at the end. */
    public void ensureContentInsets() {
        if (mContentInsets == null) {
            mContentInsets = new RtlSpacingHelper();
            mContentInsets.setAbsolute(dp(16), 0);
        }
    }

    public void setContentInsetsAbsolute(int left, int right) {
        ensureContentInsets();
        mContentInsets.setAbsolute(left, right);
        requestLayout();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(title);
        updateTitleVisibility();
    }

    /** Whether the title is shown at all (the action bar's SHOW_TITLE option). */
    public void setTitleShown(boolean shown) {
        titleShown = shown;
        updateTitleVisibility();
    }

    private void updateTitleVisibility() {
        titleView.setVisibility(titleShown && !TextUtils.isEmpty(title) ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContentInsets != null && (getPaddingLeft() != mContentInsets.mLeft || getPaddingRight() != mContentInsets.mRight)) {
            setPadding(mContentInsets.mLeft, getPaddingTop(), mContentInsets.mRight, getPaddingBottom());
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
