/*
 * Routes a click on a resume list row to an action chosen by kind. Kinds 0 and 1 both start
 * ViewResumeDetailsActivity with the item's id as "resume_id", and kinds 2 and 3 both open a
 * section list. Kind 4 moves the item one place up, and any other kind moves it one place down.
 * The move cases read the item list and the screen to update from the adapter's moveCallback
 * holder, whose own kind chooses between the resume list fragment and the section list activity.
 */
package app.resume.list;

import android.content.Intent;
import android.view.View;

import androidx.emoji2.text.MultiKindHolder;

import app.fragment.ResumeListFragment;
import app.resume.ui.ResumeNavigator;

import com.calraren.resumebuilder.resume.ResumeSectionListActivity;
import com.calraren.resumebuilder.resume.ViewResumeDetailsActivity;

import java.util.List;

public final class OpenOrMoveClickListener implements View.OnClickListener {

    public final ResumeItem item;
    public final ResumeListAdapter owner;
    public final int kind;

    public OpenOrMoveClickListener(ResumeListAdapter owner, ResumeItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int id = item.id;
                ResumeNavigator navigator = owner.navigator;
                // getClass() only dereferences navigator, so a null navigator throws
                // NullPointerException before the intent is built.
                navigator.getClass();
                Intent intent = new Intent(navigator.activity, ViewResumeDetailsActivity.class);
                intent.putExtra("resume_id", id);
                navigator.startIntent(intent, false);
                return;
            }
            case 1: {
                int id = item.id;
                ResumeNavigator navigator = owner.navigator;
                navigator.getClass();
                Intent intent = new Intent(navigator.activity, ViewResumeDetailsActivity.class);
                intent.putExtra("resume_id", id);
                navigator.startIntent(intent, false);
                return;
            }
            case 2: {
                int id = item.resumeId;
                int id2 = item.id;
                // Passes the parent resume id, the fixed value 6 and the item's own id, in that
                // order.
                owner.navigator.openSectionList(id, 6, id2);
                return;
            }
            case 3: {
                int id = item.resumeId;
                int id2 = item.id;
                owner.navigator.openSectionList(id, 6, id2);
                return;
            }
            case 4: {
                MultiKindHolder state = owner.moveCallback;
                int mode = state.kind;
                ResumeItem item = this.item;
                switch (mode) {
                    case 16: {
                        // Mode 16 means state.first is the resume list and state.second is the
                        // ResumeListFragment; every other mode treats them as the section list and
                        // the ResumeSectionListActivity.
                        List items = (List)state.first;
                        // indexOf matches by equals, so an item at index 2 is swapped with index
                        // 1; if the item is not found, -1 and -2 are passed on unchanged.
                        int indexOf = items.indexOf(item);
                        ResumeListFragment.swapResumes((ResumeListFragment)state.second, items, indexOf, indexOf - 1);
                        break;
                    }
                    default: {
                        List items = (List)state.first;
                        int indexOf = items.indexOf(item);
                        ResumeSectionListActivity.swapSections((ResumeSectionListActivity)state.second, items, indexOf, indexOf - 1);
                    }
                }
                return;
            }
            default: {
                MultiKindHolder state = owner.moveCallback;
                int mode = state.kind;
                ResumeItem item = this.item;
                switch (mode) {
                    case 16: {
                        List items = (List)state.first;
                        int indexOf = items.indexOf(item);
                        // Same lookup as the move-up case, but the partner index is indexOf + 1,
                        // so index 2 swaps with index 3.
                        ResumeListFragment.swapResumes((ResumeListFragment)state.second, items, indexOf, indexOf + 1);
                        break;
                    }
                    default: {
                        List items = (List)state.first;
                        int indexOf = items.indexOf(item);
                        ResumeSectionListActivity.swapSections((ResumeSectionListActivity)state.second, items, indexOf, indexOf + 1);
                    }
                }
            }
        }
    }
}
