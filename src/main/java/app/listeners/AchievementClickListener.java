package app.listeners;

import android.view.View;

import com.calraren.resumebuilder.resume_old.AchievementsActivity;

import java.util.ArrayList;

/** Specialized click-listener for Achievement entries on the Achievement page. */
public final class AchievementClickListener implements View.OnClickListener {
  public final AchievementsActivity activity;
  public final ArrayList achievementItems;
  public final int position;

  public AchievementClickListener(
      final AchievementsActivity activity,
      final ArrayList achievementItems,
      final int position) {
    this.activity = activity;
    this.achievementItems = achievementItems;
    this.position = position;
  }

  /** On clicking an achievement item's display, the achievement at this position is opened for editing. */
  @Override
  public final void onClick(final View view) {
    // The position is fixed when the listener is built. If the list has shrunk by click time, get
    // throws IndexOutOfBoundsException, and a non-String entry throws ClassCastException.
    final String achievement = (String) achievementItems.get(position);
    activity.showAchievementDialog(achievement, 1);
  }
}
