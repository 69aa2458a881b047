package actionbar;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import app.calraren.resumebuilder.R;

import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;

import androidx.appcompat.app.ActionBar;

/**
 * Installs the app's custom action bar on a screen, the way SplashScreenActivity does it for its
 * logo bar: the bar shows a custom view (layout custom_action_bar: textview_activity_title and the
 * pro-version button action_bar_button_pro_version) in place of the title, reaching both edges
 * of the toolbar. The pro-version button opens the subscription screen.
 */
public class ActionBarStyler {
    public final Activity activity;

    public ActionBarStyler(Activity activity) {
        this.activity = activity;
    }

    public void apply(ActionBar actionBar) {
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        View customView = LayoutInflater.from(activity).inflate(R.layout.custom_action_bar, null);
        customView.setLayoutParams(new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        actionBar.setCustomView(customView);
        ViewParent parent = customView.getParent();
        if (parent instanceof Toolbar) {
            ((Toolbar) parent).setContentInsetsAbsolute(0, 0);
        }
        ImageButton proButton = customView.findViewById(R.id.action_bar_button_pro_version);
        proButton.setOnClickListener(view -> activity.startActivity(new Intent(activity, SubscriptionActivity.class)));
    }
}
