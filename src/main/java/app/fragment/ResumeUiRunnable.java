/*
 * Carries out one of three jobs, chosen by mode, with target cast to a different type in each.
 * Mode 0 and any mode above 1 do the UI half of a reorder, for a ResumeListFragment or a
 * ResumeSectionListActivity respectively. That means a move notice followed by "update_buttons"
 * payload refreshes at both positions. Mode 1 treats arg1 as a section code and arg2 as a row id.
 * It deletes that row through the matching DAO with a blocking Room call, then tells the adapter's
 * listener that the list changed.
 */
package app.fragment;

import app.database.dao.ResumeQueries;
import app.resume.list.ResumeListAdapter;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;
import com.calraren.resumebuilder.resume.ResumeSectionListActivity;

import mapping.EnumCodeMapper;

import androidx.room.util.DBUtil;

public final class ResumeUiRunnable implements Runnable
{
    public final Object target;
    /**
     * For moves, arg1 and arg2 are the old and new positions. For mode 1, they are the section
     * code and the row id.
     */
    public final int arg1, arg2, mode;

    public ResumeUiRunnable(Object target, int arg1, int arg2, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (mode)
        {
            case 0 :
            {
                // Update card views:
                ResumeListFragment fragment = (ResumeListFragment)target;
                // Must run on the UI thread; swapResumes posts it there.
                fragment.resumeAdapter.mObservable.notifyItemMoved(arg1, arg2);
                // Refresh buttons:
                fragment.resumeAdapter.mObservable.notifyItemChanged("update_buttons", arg1);
                fragment.resumeAdapter.mObservable.notifyItemChanged("update_buttons", arg2);
                break;
            }

            case 1 :
            {
                ResumeListAdapter adapter = (ResumeListAdapter)target;
                AppDatabase databaseInstance = adapter.database;
                // Ordinals with no case here, such as 0 or 3, delete nothing but still reach the
                // list-change callback below.
                switch (EnumCodeMapper.ordinal(arg1))
                {
                    case 4 :
                        // performBlocking waits for the delete to finish before returning, so the
                        // list change below already sees the row gone.
                        DBUtil.performBlocking(databaseInstance.getProjectDao().database, false, true, new ResumeQueries(arg2, ResumeQueries.DELETE_PROJECT_BY_ID));
                        break;

                    case 1 :
                        DBUtil.performBlocking(databaseInstance.getAchievementDao().database, false, true, new ResumeQueries(arg2, ResumeQueries.DELETE_ACHIEVEMENT_BY_ID));
                        break;

                    case 2 :
                        DBUtil.performBlocking(databaseInstance.getEducationDao().database, false, true, new ResumeQueries(arg2, ResumeQueries.DELETE_EDUCATION_BY_ID));
                        break;

                    case 6 :
                        DBUtil.performBlocking(databaseInstance.getSkillCategoryDao().database, false, true, new ResumeQueries(arg2, ResumeQueries.DELETE_SKILL_CATEGORY_BY_ID));
                        break;

                    case 5 :
                        DBUtil.performBlocking(databaseInstance.getSkillDao().database, false, true, new ResumeQueries(arg2, ResumeQueries.DELETE_SKILL_BY_ID));
                        break;

                    case 7 :
                        DBUtil.performBlocking(databaseInstance.getWorkExperienceDao().database, false, true, new ResumeQueries(arg2, ResumeQueries.DELETE_WORK_EXPERIENCE_BY_ID));
                        break;
                }
                // Update list:
                adapter.listener.onListChanged();
                break;
            }

            default :
            {
                ResumeSectionListActivity listActivity = (ResumeSectionListActivity)target;
                // Update card views:
                listActivity.itemAdapter.mObservable.notifyItemMoved(arg1, arg2);
                // Refresh buttons:
                listActivity.itemAdapter.mObservable.notifyItemChanged("update_buttons", arg1);
                listActivity.itemAdapter.mObservable.notifyItemChanged("update_buttons", arg2);
            }
        }
    }
}
