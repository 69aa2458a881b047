package app.listeners;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.calraren.resumebuilder.R;

import com.calraren.resumebuilder.resume_old.AchievementsActivity;

import androidx.appcompat.app.AlertDialog;
import app.ui.fields.DialogCancelListener;
import dialogs.DialogKeyListener;
import app.settings.prefs.CompatWrapper;
import app.resume.list.PromptConfirmClickListener;
import app.resume.list.ResumeItem;
import app.resume.list.ResumeListAdapter;
import app.resume.list.ResumeViewHolder;
import androidx.appcompat.app.AlertController;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Click-listener for changing achievement order in the editor, or for asking to confirm the
 * deletion of a resume.
 */
public final class AchievementRowListener implements View.OnClickListener {

  /**
   * The fields are Objects because the two constructors store different kinds. The mode decides
   * how onClick casts them.
   */
  public final Object owner;
  public final Object list;
  public final Object store;
  public final int position;
  public final int mode;

  /**
   * @param activity The achievements page.
   * @param list An ArrayList of achievement-entries.
   * @param position Index of the achievement-entry in this ArrayList.
   * @param store Collection of saved user information.
   * @param mode 0 moves the entry up, 1 moves it down.
   */
  public AchievementRowListener(
      final AchievementsActivity activity,
      final ArrayList list,
      final int position,
      final CompatWrapper store,
      final int mode) {
    this.mode = mode;
    this.owner = activity;
    this.list = list;
    this.position = position;
    this.store = store;
  }

  /** Delete-confirmation context for a resume in the resume list. */
  public AchievementRowListener(
      final ResumeListAdapter owner,
      final ResumeItem list,
      final ResumeViewHolder store,
      final int position) {
    // Only this constructor sets mode 2. Any mode other than 0 or 1 takes the delete-confirmation
    // branch.
    this.mode = 2;
    this.owner = owner;
    this.list = list;
    this.store = store;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    if (mode == 0) {
      final AchievementsActivity activity = (AchievementsActivity) owner;
      final ArrayList createdAchievements = (ArrayList) list;
      final CompatWrapper prefs = (CompatWrapper) store;

      // Moving up needs position of at least 1. At 0 the swap index is -1 and Collections.swap
      // throws IndexOutOfBoundsException.
      Collections.swap(createdAchievements, position, position - 1);

      // The reordered list is saved before the restart, so the rebuilt page shows the new order.
      prefs.putStringList((activity.resumeId + ":achievements_details"), createdAchievements);

      activity.finish();
      activity.startActivity(activity.getIntent());
    } else if (mode == 1) {
      final AchievementsActivity activity = (AchievementsActivity) owner;
      final ArrayList createdAchievements = (ArrayList) list;
      final CompatWrapper prefs = (CompatWrapper) store;

      // Moving down needs position below size - 1, otherwise the swap throws
      // IndexOutOfBoundsException.
      Collections.swap(createdAchievements, position, position + 1);

      prefs.putStringList((activity.resumeId + ":achievements_details"), createdAchievements);

      activity.finish();
      activity.startActivity(activity.getIntent());
    } else {
      // Get Resume Item
      final ResumeListAdapter adapter = (ResumeListAdapter) owner;
      final ResumeItem item = (ResumeItem) list;
      final ResumeViewHolder holder = (ResumeViewHolder) store;
      // The resume id goes to the delete listener, while position stays the adapter position of
      // this row.
      final int resumeID = item.id;
      final Context context = adapter.context;
      // Get confirmation dialog
      final View dialogLayout =
              LayoutInflater.from(context).inflate(R.layout.prompt_confirm_delete, null);
      final TextView dialogDescription =
              (TextView) dialogLayout.findViewById(R.id.prompt_textview_description);
      final Button dialogYes = (Button) dialogLayout.findViewById(R.id.prompt_button_yes);
      final Button dialogNo = (Button) dialogLayout.findViewById(R.id.prompt_button_no);
      // Configure Dialog
      final AlertDialog.Builder builder = new AlertDialog.Builder(context);
      final AlertController.AlertParams params = builder.P;
      params.mView = dialogLayout;
      params.mCancelable = true;
      final AlertDialog dialog = builder.create();
      // Resize the window for the keyboard
      dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
      // Make the dialog background transparent
      final InsetDrawable inset = (InsetDrawable) dialog.getWindow().getDecorView().getBackground();
      inset.setAlpha(0);
      // Handle dialog events
      dialog.setOnKeyListener(new DialogKeyListener(dialog));
      // Display dialog
      dialog.show();
      // Set confirmation message
      dialogDescription.setText(context.getString(R.string.string_delete_resume));
      // Set click callback
      dialogYes.setOnClickListener(new PromptConfirmClickListener(adapter, resumeID, position, holder, dialog));
      dialogNo.setOnClickListener(new DialogCancelListener(dialog, 3));
    }
  }
}
