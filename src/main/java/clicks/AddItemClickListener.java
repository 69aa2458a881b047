package clicks;

import android.view.View;

import com.calraren.resumebuilder.resume_old.AchievementsActivity;

/**
 * Click listener whose action is chosen by kind. Kind 4 is the achievements screen's add button:
 * it opens the empty achievement prompt.
 */
public final class AddItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;

    public AddItemClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4:
                // Mode 0 opens the prompt empty; the key is only read in edit mode (1).
                ((AchievementsActivity) host).showAchievementDialog("", 0);
                break;
        }
    }
}
