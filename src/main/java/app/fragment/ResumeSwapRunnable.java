/*
 * Background half of a two-item reorder. target is a ResumeListFragment for mode 0 and a
 * ResumeSectionListActivity for any other mode. The caller must already have swapped items. For
 * the activity, the pair now at fromIndex and toIndex is written through its ResumeDataSource with
 * updateRange, so the stored order follows the on-screen order.
 */
package app.fragment;

import app.resume.helpers.ResumeHelper;
import app.resume.list.ResumeItem;
import app.resume.sections.ResumeDataSource;

import com.calraren.resumebuilder.resume.ResumeSectionListActivity;

import java.util.Arrays;
import java.util.List;

public final class ResumeSwapRunnable implements Runnable
{
    public final int mode;
    public final List items;
    public final Object target;
    /**
     * Positions in items, read after the swap, so each index names the item that now sits there.
     */
    public final int fromIndex, toIndex;

    public ResumeSwapRunnable(Object target, List items, int fromIndex, int toIndex, int mode)
    {
        this.mode = mode;
        this.target = target;
        this.items = items;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final void run() {
        switch (mode)
        {
            case 0 :
            {
                ResumeHelper resumeSource = ((ResumeListFragment)target).resumeSource;
                Arrays.asList((ResumeItem)items.get(fromIndex), (ResumeItem)items.get(toIndex));
                resumeSource.getClass();
                break;
            }

            default :
            {
                ResumeDataSource dataSource = ((ResumeSectionListActivity)target).listHelper;
                // Only the two moved entries are passed, in their new positions. For example,
                // swapping 1 and 2 sends the items now at 1 and 2 with that range.
                dataSource.updateRange(fromIndex, toIndex, Arrays.asList((ResumeItem)items.get(fromIndex), (ResumeItem)items.get(toIndex)));
            }
        }
    }
}
