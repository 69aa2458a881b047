package app.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calraren.resumebuilder.resume_old.AchievementsActivity;

import helpers.DetailsHelper;
import app.settings.prefs.CompatWrapper;
import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * OnClickListeners for simple user actions on the achievements-page. The actions involve deleting
 * or saving achievement entries.
 */
public final class AchievementActionListener implements View.OnClickListener {
  public final AchievementsActivity activity;
  public final int position;
  public final Object input;
  public final Object store;
  public final KeyEvent.Callback view;
  public final int mode;

  /**
   * @param input Object that may be declared as one of the following: an ArrayList of
   *     achievement-entries, an EditText editor.
   * @param store Object that may be declared as one of the following: CompatWrapper collection of
   *     saved user information, or the key of the achievement entry being edited.
   * @param view The achievement item's view when deleting, or the dialog box that allows the user
   *     to save information about achievements.
   * @param mode flag for deciding whether the {@link AchievementActionListener} is meant for
   *     deleting achievements or saving achievement-details. For deleting, 0 is passed, and for
   *     saving, any nonzero integer is passed.
   */
  public AchievementActionListener(
      final AchievementsActivity activity,
      final Object input,
      final int position,
      final Object store,
      final KeyEvent.Callback view,
      final int mode) {
    this.mode = mode;
    this.activity = activity;
    this.input = input;
    this.position = position;
    this.store = store;
    this.view = view;
  }

  /**
   * delete-mode: Clicking the delete-button on an achievement item removes that item from
   * the view/saved achievement-items and refreshes the page with the updated entries.
   *
   * <p>save-mode: Clicking the add-entry button in the achievement-details dialog box either saves
   * the entry, refreshes the page with updated entries and dismisses the dialog box, or simply
   * displays a toast message informing the user about incomplete achievement information.
   */
  @Override
  public final void onClick(final View view) {
    // The mode decides how input, store and view are cast. Passing the kinds meant for the other
    // mode throws ClassCastException.
    if (mode == 0) {
      final ArrayList achievementKeys = (ArrayList) input;
      final Object achievement = achievementKeys.get(position);
      final CompatWrapper prefs = (CompatWrapper) store;
      final View achievementItem = (View) this.view;

      // remove(Object) drops the first equal element. With duplicate keys, that can be an earlier
      // copy rather than the one at position.
      achievementKeys.remove(achievement);
      // The shortened key list replaces the one stored for this resume.
      prefs.putStringList(activity.resumeId + ":achievements_details", achievementKeys);

      achievementItem.setVisibility(View.GONE);

      // Restarting with the same intent rebuilds the page from stored data, so hiding the row only
      // matters until the restart.
      activity.finish();
      activity.startActivity(activity.getIntent());
    } else {
      final EditText achievementTextfield = (EditText) input;
      final String achievementDetail = achievementTextfield.getText().toString();

      final Dialog achievementDialog = (AlertDialog) this.view;
      // Empty text shows a toast and leaves the dialog open. Whitespace-only text counts as
      // filled.
      if (!achievementDetail.isEmpty()) {
        final ArrayList entry = new ArrayList<>();
        entry.add(achievementDetail);

        // The suffix is a 17-digit timestamp down to the millisecond, in the default time zone.
        final String key = "achievements_details:"
                + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());

        final CompatWrapper prefs = new CompatWrapper(activity);

        // Here position acts as a flag. With 1, store is the existing entry key, only its value is
        // overwritten, and the key list stays as is.
        if(position == 1) prefs.putStringList((String) store, entry);
        else {
          // The current key list is read back first, so the new key is appended after every
          // existing one.
          final ArrayList keys = (DetailsHelper.loadSectionList(new StringBuilder(), activity.resumeId, ":achievements_details", prefs));
          keys.add(key);
          prefs.putStringList(activity.resumeId + ":achievements_details", keys);
          prefs.putStringList(key, entry);
        }

        Toast.makeText(
                activity,
                "Achievement details saved successfully.",
                Toast.LENGTH_SHORT)
            .show();

        activity.finish();
        activity.startActivity(activity.getIntent());
        // The dialog is cancelled only after the page restart has been requested.
        achievementDialog.cancel();
      } else
        Toast.makeText(activity, "Please fill all the fields.", Toast.LENGTH_SHORT).show();
    }
  }
}
