package app.background;

import app.database.dao.ResumeQueries;
import app.resume.list.ResumeListAdapter;

import androidx.room.util.DBUtil;

/**
 * Background work on one resume of the list. Kind 2 deletes the resume's row from resumes_table.
 * Runs off the UI thread; the adapter removes the row from the screen on its own.
 */
public final class ResumeTask implements Runnable {
    public final ResumeListAdapter owner;
    public final int resumeId;
    public final int kind;

    public ResumeTask(ResumeListAdapter owner, int resumeId, int kind) {
        this.owner = owner;
        this.resumeId = resumeId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            DBUtil.performBlocking(owner.database.getResumeDao().database, false, true, new ResumeQueries(resumeId, ResumeQueries.DELETE_RESUME_BY_ID));
        }
    }
}
