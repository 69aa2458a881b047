/*
 * Wraps one of sixteen small actions and its two operands in a Runnable, so the action can be
 * handed to an executor, a UI-thread post or a task queue and run later. The constructor only
 * stores kind, first and second. All of the work happens in run(), which switches on kind and
 * casts the operands to what that branch expects. The branches fill text fields, bind a resume
 * list, show a subscription price, finish serial-queue tasks and scheduled jobs, and cancel
 * background work through WorkManagerImpl. Kind 6 is the UI-thread half of a load that
 * MultiTaskTargetRunnable kind 12 starts on another thread.
 */
package androidx.activity;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.calraren.resumebuilder.resume.ResumeSectionDetailsActivity;
import com.calraren.resumebuilder.resume.ResumeSectionListActivity;
import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.gp;

import app.resume.list.ResumeListAdapter;
import dbsupport.SerialTaskQueue;
import androidx.room.util.DBUtil;
import app.database.entity.Achievement;
import app.database.entity.ResumeEntity;
import app.database.entity.SkillCategoryEntity;
import androidx.core.content.res.ResourcesCompat;
import app.resume.ui.SaveClickListener;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import app.ui.fields.MultiLineTextField;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.StartStopToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Runnable that picks its action from kind; first and second are the two arguments, cast per case. Passing the
 * wrong types for a kind only fails, with a ClassCastException, when run() executes.
 */
public class MultiTaskPairRunnable implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 14 have their own branches, and every other value,
     * negative ones included, runs the default branch, which cancels one work item by UUID.
     */
    public final int kind;
    /**
     * The operands are stored as Object and cast only inside run(), so what first and second mean
     * depends on kind. For kind 8 the queue and the task trade places.
     */
    public final Object first;
    public final Object second;
    

    public MultiTaskPairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Expects a ComponentActivity and an OnBackPressedDispatcher, which are wrapped
                // together in one observer added through the activity's n field.
                ComponentActivity activity = (ComponentActivity)this.first;
                OnBackPressedDispatcher _onBackPressedCallback = (OnBackPressedDispatcher)this.second;
                activity.n.addObserver(new f_2(_onBackPressedCallback, activity));
                return;
            }
            case 1: {
                ResourcesCompat.FontCallback br = (ResourcesCompat.FontCallback)this.first;
                Typeface typeface = (Typeface)this.second;
                br.onFontRetrieved(typeface);
                return;
            }

            case 2: {
                SerialTaskQueue executor = (SerialTaskQueue)this.first;
                Runnable runnable = (Runnable)this.second;
                // getClass() throws a NullPointerException for a null queue before the task runs,
                // not later inside the finally block.
                executor.getClass();
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }

            case 3: {
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int i = JobInfoSchedulerService.n;
                // Marks the job as done with wantsReschedule false, so the scheduler does not run
                // these parameters again.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 4: {
                Processor processor = (Processor)this.first;
                WorkGenerationalId workId = (WorkGenerationalId)this.second;
                // Listeners are called while processor.lock is held, so code that synchronizes on
                // the same lock cannot change the observer list during the walk. The size is read
                // once, before the loop.
                synchronized (processor.lock) {
                    ArrayList observers = processor.observers;
                    int size = observers.size();
                    int i = 0;
                    while (i < size) {
                        Object observer = observers.get(i);
                        i++;
                        ((ExecutionListener) observer).onExecuted(workId, false);
                    }
                }
                return;
            }
            case 5:{
                SaveClickListener saveClickListener = (SaveClickListener)this.first;
                ArrayList sectionItems = (ArrayList)this.second;
                ((ResumeSectionDetailsActivity) saveClickListener.activity).detailsHelper.removeAll(sectionItems);
                return;
            }

            case 6:{
                ResumeSectionListActivity resumeSectionListActivity = (ResumeSectionListActivity)this.first;
                ArrayList resumeItems = (ArrayList)this.second;
                int classTag = ResumeSectionListActivity.DEFAULT_INT;
                // An empty list only makes infoView visible. The adapter is still built and set,
                // so the list shows no rows instead of keeping an older adapter.
                if (resumeItems.isEmpty()) {
                    resumeSectionListActivity.infoView.setVisibility(View.VISIBLE);
                }
                // The adapter is kept in itemAdapter as well as set on recyclerView, so other code
                // on the activity can reach it later.
                ResumeListAdapter adapter = resumeSectionListActivity.itemAdapter = new ResumeListAdapter(resumeSectionListActivity, resumeItems, new androidx.emoji2.text.MultiKindHolder(resumeSectionListActivity, resumeItems, 21, false));
                resumeSectionListActivity.recyclerView.setAdapter(adapter);
                return;
            }

            case 7: {
                gp holder = (gp)this.first;
                StartStopToken task = (StartStopToken)this.second;
                ((androidx.emoji2.text.MultiKindHolder)holder.c).stopWork(task, 3);
                return;
            }
            case 8: {
                // Same as kind 2, but the argument order is reversed: first is the task and second
                // is the queue.
                SerialTaskQueue queue = (SerialTaskQueue)this.second;
                Runnable runnable = (Runnable)this.first;
                try {
                    runnable.run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            }
            case 9:{
                MultiLineTextField multiLineTextField = (MultiLineTextField)this.first;
                Achievement entity = (Achievement)this.second;
                // Kinds 9, 10 and 11 differ only in the entity type and in which field is copied
                // into the text field: achievement, name or skillCategoryName.
                multiLineTextField.setText(entity.achievement);
                return;
            }

            case 10:{
                MultiLineTextField multiLineTextField = (MultiLineTextField)this.first;
                ResumeEntity entity = (ResumeEntity)this.second;
                multiLineTextField.setText(entity.name);
                return;
            }

            case 11:{
                MultiLineTextField multiLineTextField = (MultiLineTextField)this.first;
                SkillCategoryEntity entity = (SkillCategoryEntity)this.second;
                multiLineTextField.setText(entity.skillCategoryName);
                return;
            }

            case 12:{
                List<ConstraintListener> subscribers = (List<ConstraintListener>)this.first;
                ConstraintTracker event = (ConstraintTracker)this.second;
                for (ConstraintListener subscriber : subscribers) {
                    // Each listener gets the tracker's currentState as read at the moment of its
                    // own call, in list order.
                    subscriber.onConstraintChanged(event.currentState);
                }
                return;
            }
            case 13:{
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity)this.first;
                String priceString = (String)this.second;
                subscriptionActivity.freeTrialLayout.setVisibility(View.GONE);
                // The free-trial block is hidden and the price gets a per-month suffix. For a
                // priceString of "$4.99" the label reads "$4.99/month".
                subscriptionActivity.priceText.setText(priceString + "/month");
                return;
            }

            case 14:{
                WorkDatabase workDatabase = (WorkDatabase)this.first;
                WorkManagerImpl callback = (WorkManagerImpl)this.second;
                WorkSpecDao queries = workDatabase.workSpecDao();
                // The id list comes from a blocking database read on the current thread. Each id
                // is then cancelled on its own through cancelById.
                for (String workSpecId : (List<String>) DBUtil.performBlocking(queries.database, true, false, new NoArgQuery(12))) {
                    CancelWorkRunnable.cancelById(callback, workSpecId);
                }
                return;
            }

            default:{
                WorkManagerImpl runtime = (WorkManagerImpl)this.first;
                UUID uuid = (UUID) this.second;
                CancelWorkRunnable.cancelById(runtime, uuid.toString());
                return;
            }
        }
    }

}
