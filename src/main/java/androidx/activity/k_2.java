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
import dbutil.DbRunner;
import app.database.entity.Achievement;
import app.database.entity.ResumeEntity;
import app.database.entity.SkillCategoryEntity;
import handlers.TypefaceCallback;
import app.resume.ui.SaveClickListener;
import statelisteners.StateListener;
import statetracking.StateTracker;
import app.ui.fields.MultiLineTextField;
import workcancel.CancelHelper;
import workmodel.WorkId;
import workmodel.WorkSpecQueries;
import workruntime.ExecutionObserver;
import workruntime.WorkProcessor;
import workruntime.WorkRuntime;
import workruntime.WorkToken;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Runnable that picks its action from n; o and p are the two arguments, cast per case. Passing the
 * wrong types for a kind only fails, with a ClassCastException, when run() executes.
 */
public final class k_2 implements Runnable {
    public final int n;
    public final Object o;
    public final Object p;
    

    public k_2(int kind, Object first, Object second) {
        this.n = kind;
        this.o = first;
        this.p = second;
    }
    @Override
    public final void run() {
        // Kinds 0 to 14 are listed; any other value, not only 15, falls to the default case and
        // cancels by UUID.
        switch (n) {
            case 0: {
                ComponentActivity activity = (ComponentActivity)this.o;
                OnBackPressedDispatcher _onBackPressedCallback = (OnBackPressedDispatcher)this.p;
                activity.n.addObserver(new f_2(_onBackPressedCallback, activity));
                return;
            }
            case 1: {
                TypefaceCallback br = (TypefaceCallback)this.o;
                Typeface typeface = (Typeface)this.p;
                br.onTypefaceReady(typeface);
                return;
            }

            case 2: {
                SerialTaskQueue executor = (SerialTaskQueue)this.o;
                Runnable runnable = (Runnable)this.p;
                executor.getClass();
                // The try/finally makes the queue move to its next task even when this one throws.
                // The exception still propagates after scheduleNext.
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }

            case 3: {
                JobService jobService = (JobInfoSchedulerService) this.o;
                JobParameters jobParameters = (JobParameters) this.p;
                int i = JobInfoSchedulerService.n;
                // false means the finished job is not rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 4: {
                WorkProcessor processor = (WorkProcessor)this.o;
                WorkId workId = (WorkId)this.p;
                // The observers are walked while processor.lock is held, so code that also takes
                // that lock cannot change the list mid-loop. Every observer gets the same workId
                // with false.
                synchronized (processor.lock) {
                    ArrayList observers = processor.observers;
                    int size = observers.size();
                    int i = 0;
                    while (i < size) {
                        Object observer = observers.get(i);
                        i++;
                        ((ExecutionObserver) observer).onExecuted(workId, false);
                    }
                }
                return;
            }
            case 5:{
                SaveClickListener saveClickListener = (SaveClickListener)this.o;
                ArrayList sectionItems = (ArrayList)this.p;
                ((ResumeSectionDetailsActivity) saveClickListener.activity).detailsHelper.removeAll(sectionItems);
                return;
            }

            case 6:{
                ResumeSectionListActivity resumeSectionListActivity = (ResumeSectionListActivity)this.o;
                ArrayList resumeItems = (ArrayList)this.p;
                int classTag = ResumeSectionListActivity.DEFAULT_INT;
                // An empty list shows the empty view, but the adapter is still created and set.
                // This case never hides the view again.
                if (resumeItems.isEmpty()) {
                    resumeSectionListActivity.infoView.setVisibility(View.VISIBLE);
                }
                ResumeListAdapter adapter = resumeSectionListActivity.itemAdapter = new ResumeListAdapter(resumeSectionListActivity, resumeItems, new androidx.emoji2.text.q_2(resumeSectionListActivity, resumeItems, 21, false));
                resumeSectionListActivity.recyclerView.setAdapter(adapter);
                return;
            }

            case 7: {
                gp holder = (gp)this.o;
                WorkToken task = (WorkToken)this.p;
                ((androidx.emoji2.text.q_2)holder.c).O(task, 3);
                return;
            }
            case 8: {
                // Same as kind 2, but the argument order is reversed: o is the task and p is the
                // queue.
                SerialTaskQueue a0 = (SerialTaskQueue)this.p;
                Runnable runnable = (Runnable)this.o;
                try {
                    runnable.run();
                } finally {
                    a0.scheduleNext();
                }
                return;
            }
            case 9:{
                MultiLineTextField multiLineTextField = (MultiLineTextField)this.o;
                Achievement entity = (Achievement)this.p;
                multiLineTextField.setText(entity.achievement);
                return;
            }

            case 10:{
                MultiLineTextField multiLineTextField = (MultiLineTextField)this.o;
                ResumeEntity entity = (ResumeEntity)this.p;
                multiLineTextField.setText(entity.name);
                return;
            }

            case 11:{
                MultiLineTextField multiLineTextField = (MultiLineTextField)this.o;
                SkillCategoryEntity entity = (SkillCategoryEntity)this.p;
                multiLineTextField.setText(entity.skillCategoryName);
                return;
            }

            case 12:{
                // Listeners are called in list order, and each one receives the tracker's
                // currentState.
                List<StateListener> subscribers = (List<StateListener>)this.o;
                StateTracker event = (StateTracker)this.p;
                for (StateListener subscriber : subscribers) {
                    subscriber.onStateChanged(event.currentState);
                }
                return;
            }
            case 13:{
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity)this.o;
                String priceString = (String)this.p;
                subscriptionActivity.freeTrialLayout.setVisibility(View.GONE);
                // The price gets "/month" appended as is, for example "4.99" becomes "4.99/month".
                subscriptionActivity.priceText.setText(priceString + "/month");
                return;
            }

            case 14:{
                WorkDatabase workDatabase = (WorkDatabase)this.o;
                WorkRuntime callback = (WorkRuntime)this.p;
                WorkSpecQueries queries = workDatabase.z();
                // Each id returned by the query is cancelled one at a time. An empty result
                // cancels nothing.
                for (String workSpecId : (List<String>) DbRunner.run(queries.database, true, false, new j0(12))) {
                    CancelHelper.cancelById(callback, workSpecId);
                }
                return;
            }

            default:{
                WorkRuntime runtime = (WorkRuntime)this.o;
                UUID uuid = (UUID) this.p;
                // cancelById takes the string form of the UUID.
                CancelHelper.cancelById(runtime, uuid.toString());
                return;
            }
        }
    }

}
