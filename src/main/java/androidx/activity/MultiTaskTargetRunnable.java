/*
 * Wraps one of twenty-three actions and a single target object in a Runnable. run() switches on
 * kind and casts target to whatever that branch needs. Some kinds read the database on the calling
 * thread and then post the view work to the UI thread: kinds 7 and 12, and kind 9 through
 * IndexedRunnable. Kind 2 loads emoji font metadata and reports the result under the loader's
 * lock. Kind 20 advances spring animations by one frame and posts the handler's frameRunnable to
 * the Choreographer again for as long as any animation is still registered.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Pair;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.calraren.resumebuilder.R;

import com.calraren.resumebuilder.MainActivity;
import com.calraren.resumebuilder.SplashScreenActivity;
import com.calraren.resumebuilder.resume.ResumeSectionListActivity;
import com.calraren.resumebuilder.resume.ViewResumeActivity;
import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.resume.list.ResumeItem;
import app.resume.list.ResumeListAdapter;
import themes.ThemeClickListener;
import androidx.collection.SimpleArrayMap;
import common.ContextHelper;
import app.database.dao.DateFormats;
import common.FileMapping;
import common.LoadCallback;
import androidx.core.content.ContextCompat;
import app.resume.helpers.ResumeHelper;
import androidx.room.util.DBUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.emoji2.text.MetadataRepo;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;
import app.database.entity.ResumeEntity;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper;
import androidx.core.provider.FontsContractCompat.FontInfo;
import frames.FrameCallbackWrapper;
import handlers.IndexedRunnable;
import jobs.CancellableJob;
import app.resume.ui.ResumeNavigator;
import app.fragment.ResumeListFragment;
import com.google.android.material.sidesheet.SideSheetBehavior.StateSettlingTracker;
import springs.DurationScaleListener;
import androidx.dynamicanimation.animation.AnimationHandler;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.DynamicAnimation.MassState;
import style.ListItemStyle;
import taskcallbacks.IndexedCallback;
import taskimpl.ListenableTask;
import tasks.PendingTask;
import androidx.tracing.TraceCompat;
import typefaces.TypefaceFactory;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Runnable that picks its action from kind; target is the single target, cast per case.
 */
public class MultiTaskTargetRunnable implements Runnable {

    /**
     * Any value outside 0 to 21 runs the default branch, which refreshes the carousel keylines.
     */
    public final int kind;
    public final Object target;

    public MultiTaskTargetRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                NextDrawExecutor executor = (NextDrawExecutor) this.target;
                // The pending task runs at most once per call. It is cleared only after it
                // returns, so if it throws, pendingTask stays set.
                Runnable runnable = executor.pendingTask;
                if (runnable != null) {
                    runnable.run();
                    executor.pendingTask = null;
                }
                return;
            }

            case 1: {
                t_2 target = (t_2) this.target;
                t_2.b(target);
                return;
            }

            case 2: {
                androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                Object lock;
                lock = loader.mLock;
                // With no callback registered, nobody would receive the result, so the font is not
                // fetched at all.
                synchronized (lock) {
                    if (loader.mLoadCallback == null) {
                        return;
                    }
                }

                try {
                    final FontInfo fontResult = loader.retrieveFontInfo();
                    final int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        Object lock2;
                        lock2 = loader.mLock;
                        synchronized (lock2) {
                        }
                    }

                    // Any non-zero result code aborts the load. For example, code 1 throws
                    // "fetchFonts result is not OK. (1)", which the outer catch passes to
                    // onFailed.
                    if (resultCode != 0) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("fetchFonts result is not OK. (");
                        sb.append(resultCode);
                        sb.append(")");
                        throw new RuntimeException(sb.toString());
                    }

                    MetadataRepo metadata;
                    try {
                        int marker = TraceCompat.marker;
                        // Two trace sections are opened and each path closes both of them. On
                        // success, the ends follow MetadataRepo.create and the outer try. If
                        // create throws, the inner and outer catches each close one section. If an
                        // earlier step throws, only the outer catch runs.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        final FontProviderHelper c = loader.mFontProviderHelper;
                        final Context context = loader.mContext;
                        c.getClass();
                        final FontInfo[] fonts = {fontResult};
                        final Typeface typeface = TypefaceFactory.IMPL.create(context, fonts, 0);
                        final MappedByteBuffer buffer = FileMapping.mapFile(loader.mContext, fontResult.uri);
                        // The typeface and the memory-mapped font file are both required. If
                        // either is null, the load fails with "Unable to open file." and onFailed
                        // is called.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new MetadataRepo(typeface, MetadataRepo.readMetadata(buffer));
                        } catch (Throwable t) {
                            int innerMarker = TraceCompat.marker;
                            Trace.endSection();
                            throw t;
                        }
                        Trace.endSection();
                    } catch (Throwable t) {
                        int outerMarker = TraceCompat.marker;
                        Trace.endSection();
                        throw t;
                    }
                    Trace.endSection();
                    // mLoadCallback is read again under the lock, so a callback cleared while the
                    // font was loading is not called. If onLoaded throws, control moves to the
                    // catch below and onFailed is also called.
                    synchronized (loader.mLock) {
                        final LoadCallback callback = loader.mLoadCallback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable t2) {
                    synchronized (loader.mLock) {
                        final LoadCallback callback2 = loader.mLoadCallback;
                        if (callback2 != null) {
                            callback2.onFailed(t2);
                        }
                    }
                    // cleanUp runs on both the success path and the failure path.
                    loader.cleanUp();
                }

                return;
            }

            case 3: {
                androidx.lifecycle.ProcessLifecycleOwner dispatcher = (androidx.lifecycle.ProcessLifecycleOwner) this.target;
                androidx.lifecycle.LifecycleRegistry registry = dispatcher.mRegistry;
                // ON_PAUSE is sent only when mResumedCounter is zero. ON_STOP follows only when mStartedCounter is also zero
                // and mPauseSent is set, so a stop is never sent before its pause.
                if (dispatcher.mResumedCounter == 0) {
                    // mPauseSent is set before ON_PAUSE is dispatched, so the stop check below
                    // sees it within the same run.
                    dispatcher.mPauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (dispatcher.mStartedCounter == 0 && dispatcher.mPauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    dispatcher.mStopSent = true;
                }
                return;
            }

            case 4: {
                View view = (View) this.target;
                // The input method manager comes from the view's own context, and the request
                // names this view as the one that should get the keyboard.
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
                inputMethodManager.showSoftInput(view, 1);
                return;
            }
            case 5: {
                // Applies ContextHelper to the application context of the listener's activity, not
                // to the activity itself.
                ContextHelper.apply(((ThemeClickListener)this.target).activity.getApplicationContext());
                return;
            }

            case 6: {
                ContextHelper.apply(((ThemeClickListener)this.target).activity.getApplicationContext());
                return;
            }

            case 7: {
                ResumeListFragment resumeListFragment = (ResumeListFragment)this.target;
                // The query blocks until all resume rows are read. The lambda captures this list,
                // so the UI thread works with a finished snapshot.
                List resumes = (List) DBUtil.performBlocking(resumeListFragment.resumeDao.database, true, false, new NoArgQuery(1));
                // The query runs on the fragment's executor; the rows and views are set on the UI
                // thread.
                resumeListFragment.requireActivity().runOnUiThread(() -> {
                // An empty result only makes noResumeLayout visible. The adapter is still created
                // and attached below.
                if(resumes.isEmpty()){
                    resumeListFragment.noResumeLayout.setVisibility(View.VISIBLE);
                }
                // Only the first resume stays unlocked for users without a subscription.
                int freeResumeLimit = 1;
                for(ResumeEntity resume: (List<ResumeEntity>) resumes){
                    ResumeItem resumeItem = new ResumeItem();
                    resumeItem.iconRes = R.drawable.baseline_list_alt_24;
                    resumeItem.viewType = 1;
                    resumeItem.id = resume.id;
                    resumeItem.title = resume.name;
                    ArrayList listData = new ArrayList<>();
                    listData.add(new Pair(ListItemStyle.TITLE,  resume.name));
                    // Each row's detail list holds two pairs, in order: the name styled as TITLE,
                    // then the formatted lastUpdatedAt styled as HIGHLIGHT.
                    listData.add(new Pair(ListItemStyle.HIGHLIGHT, DateFormats.formatDate(resume.lastUpdatedAt)));
                    resumeItem.details = listData;
                    // Example with three resumes and a subscribedFlag other than "1": the first
                    // decrements freeResumeLimit to 0 and keeps its default locked value, and the
                    // second and third are set locked. With "1", none are locked.
                    if (freeResumeLimit > 0) {
                        freeResumeLimit--;
                    } else {
                        resumeItem.locked = !resumeListFragment.subscribedFlag.equals("1");
                    }
                    resumeListFragment.resumes.add(resumeItem);
                }
                resumeListFragment.resumeAdapter = new ResumeListAdapter(resumeListFragment.requireActivity(), resumeListFragment.resumes, new androidx.emoji2.text.MultiKindHolder(resumeListFragment, resumeListFragment.resumes, 16, false));
                resumeListFragment.resumeRecyclerView.setAdapter(resumeListFragment.resumeAdapter);
                });
                return;
            }

            case 8: {
                ((AlertDialog) this.target).cancel();
                return;
            }

            case 9: {
                com.google.android.material.datepicker.l_2 listener = (com.google.android.material.datepicker.l_2) this.target;
                ResumeListFragment fragment = (ResumeListFragment) listener.o;
                // The resume count is read with a blocking query on the current thread and unboxed
                // to int. It is then handed with the listener to the UI thread as IndexedRunnable
                // kind 1.
                int resumeCount = (int) DBUtil.performBlocking(fragment.resumeDao.database, true, false, new NoArgQuery(2));
                fragment.requireActivity().runOnUiThread(new IndexedRunnable(listener, resumeCount, 1));
                return;
            }

            case 10: {
                final MetadataRepo metadata = (MetadataRepo) this.target;
                // The repo's task must be a ListenableTask. IndexedCallback kind 5 is attached as
                // a listener and runs when that task completes.
                final PendingTask task = (PendingTask) metadata.task;
                final IndexedCallback callback = new IndexedCallback(5, metadata);
                ((ListenableTask) task).addListener(callback);
                return;
            }
            case 11: {
                CancellableJob job = (CancellableJob) this.target;
                // A null target is allowed here and does nothing.
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }

            case 12: {
                ResumeSectionListActivity resumeSectionListActivity = (ResumeSectionListActivity)this.target;
                // Items load on the calling thread. Binding them to views is posted to the UI
                // thread as MultiTaskPairRunnable kind 6.
                ArrayList resumeItems = resumeSectionListActivity.listHelper.getEntries();
                resumeSectionListActivity.runOnUiThread(new MultiTaskPairRunnable(6, resumeSectionListActivity, resumeItems));
                return;
            }

            case 13: {
                ViewResumeActivity viewResumeActivity = (ViewResumeActivity)this.target;
                // Reads the resume row for resumeId on the calling thread and stores its name in
                // cachedHtml.
                viewResumeActivity.cachedHtml = viewResumeActivity.database.getResumeDao().findById(viewResumeActivity.resumeId).name;
                return;
            }

            case 14: {
                StateSettlingTracker action = (StateSettlingTracker) this.target;
                // isContinueSettlingRunnablePosted is cleared first so that a new settle step can be posted
                // from here. If dragging keeps settling, continueSettlingToState carries on. Otherwise
                // setStateInternal(targetState) runs only when state equals 2.
                action.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) action.behavior;
                if (behavior.viewDragHelper == null || !behavior.viewDragHelper.keepSettling()) {
                    if (behavior.state == 2) {
                        behavior.setStateInternal(action.targetState);
                        return;
                    }
                } else {
                    action.continueSettlingToState(action.targetState);
                }
                return;
            }
            case 15: {
                EndIconDelegate delegate = (EndIconDelegate) this.target;
                delegate.updateIcon(true);
                return;
            }
            case 16: {
                DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) this.target;
                // The popup state is read once, so the icon and dropdownPopupDirty always agree.
                boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.updateIcon(popupShowing);
                delegate.dropdownPopupDirty = popupShowing;
                return;
            }

            case 17: {
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.inputFrame.requestLayout();
                return;
            }

            case 18: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
                int classTag = SubscriptionActivity.DEFAULT_INDEX;
                // Swaps the benefit list and bottom bar for the instructions panel, then confirms
                // the upgrade with a short toast.
                subscriptionActivity.benefitsLayout.setVisibility(View.GONE);
                subscriptionActivity.instructionsLayout.setVisibility(View.VISIBLE);
                subscriptionActivity.bottomLayout.setVisibility(View.GONE);
                Toast.makeText(subscriptionActivity, "You are a premium user now", Toast.LENGTH_SHORT).show();
                return;
            }

            case 19: {
                MaterialButton materialButton = (MaterialButton)this.target;
                MaterialButton.a(materialButton);
                return;
            }
            case 20: {
                // Advances every running spring animation by one frame.
                AnimationHandler dynamicAnimation = (AnimationHandler) ((AnimationHandler) this.target).mCallbackDispatcher.handler;
                // Two clock readings are taken. uptime becomes the frame time of every stepped
                // animation, and currentTime decides which delayed starts are due.
                long uptime = SystemClock.uptimeMillis();
                ArrayList arrayList = dynamicAnimation.mAnimationCallbacks;
                long currentTime = SystemClock.uptimeMillis();
                // The size is checked on every pass, and null slots left by animations that ended
                // are skipped.
                for (int i = 0; i < arrayList.size(); i++) {
                    SpringAnimation animation = (SpringAnimation) arrayList.get(i);
                    if (animation != null) {
                        SimpleArrayMap delayedStarts = dynamicAnimation.mDelayedCallbackStartTime;
                        Long runTime = (Long) delayedStarts.get(animation);
                        if (runTime != null) {
                            // A delayed animation waits while its start time is at or after now.
                            // With runTime 1000, it is skipped at 1000, and at 1001 its entry is
                            // removed and it is stepped.
                            if (runTime >= currentTime) {
                                continue;
                            }
                            delayedStarts.remove(animation);
                        }
                        long lastFrameTime = animation.mLastFrameTime;
                        // A mLastFrameTime of 0 marks the first frame. It only records the time and
                        // publishes the current value, with no spring step.
                        if (lastFrameTime == 0L) {
                            animation.mLastFrameTime = uptime;
                            animation.setPropertyValue(animation.mValue);
                        } else {
                            animation.mLastFrameTime = uptime;
                            AnimationHandler instance = SpringAnimation.getHandler();
                            float durationScale = instance.mDurationScale;
                            // The elapsed time is divided by the duration scale. For example,
                            // frames at 1000 and 1016 with scale 0.5 give deltaT 32. A zero scale
                            // uses 2147483647 as the step instead of dividing by zero.
                            long deltaT = durationScale == 0.0F ? 2147483647L : (long) ((uptime - lastFrameTime) / durationScale);
                            boolean isFinished;
                            // A requested end jumps straight to the final position. A pending
                            // position, if any, is made the new final position first, and the
                            // velocity is zeroed.
                            if (animation.mEndRequested) {
                                float pendingPosition = animation.mPendingPosition;
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animation.mSpring.mFinalPosition = pendingPosition;
                                    animation.mPendingPosition = Float.MAX_VALUE;
                                }
                                animation.mValue = (float) animation.mSpring.mFinalPosition;
                                animation.mVelocity = 0.0F;
                                animation.mEndRequested = false;
                                isFinished = true;
                            } else {
                                // A pending target splits the step into two halves: the first
                                // moves toward the old final position, the second toward the new
                                // one. With deltaT 17, each half is 8, so integer division drops 1
                                // ms.
                                if (animation.mPendingPosition != Float.MAX_VALUE) {
                                    SpringForce springX = animation.mSpring;
                                    double oriPosition = (double) animation.mValue;
                                    double oriVelocity = (double) animation.mVelocity;
                                    long half_t = deltaT / 2L;
                                    MassState mid = springX.updateValues(oriPosition, oriVelocity, half_t);
                                    SpringForce springY = animation.mSpring;
                                    springY.mFinalPosition = animation.mPendingPosition;
                                    animation.mPendingPosition = Float.MAX_VALUE;
                                    MassState end = springY.updateValues(mid.mValue, mid.mVelocity, half_t);
                                    animation.mValue = end.mValue;
                                    animation.mVelocity = end.mVelocity;
                                } else {
                                    MassState endValue = animation.mSpring.updateValues(animation.mValue, animation.mVelocity, deltaT);
                                    animation.mValue = endValue.mValue;
                                    animation.mVelocity = endValue.mVelocity;
                                }
                                // Clamps the value into the float range, -3.4028235E38 to
                                // Float.MAX_VALUE, before the settle test.
                                float currentPosition = animation.mValue = Math.min(animation.mValue = Math.max(animation.mValue, -3.4028235E38F), Float.MAX_VALUE);
                                float currentVelocity = animation.mVelocity;
                                SpringForce spring = animation.mSpring;
                                spring.getClass();
                                // The spring counts as settled only when the speed is under
                                // mVelocityThreshold and the distance to mFinalPosition is under
                                // mValueThreshold. It then snaps to the final position with zero
                                // velocity.
                                if (!(Math.abs(currentVelocity) < spring.mVelocityThreshold) || !(Math.abs(currentPosition - (float) spring.mFinalPosition) < spring.mValueThreshold)) {
                                    isFinished = false;
                                } else {
                                    animation.mValue = (float) animation.mSpring.mFinalPosition;
                                    animation.mVelocity = 0.0F;
                                    isFinished = true;
                                }
                            }
                            animation.setPropertyValue(animation.mValue = Math.max(animation.mValue = Math.min(animation.mValue, Float.MAX_VALUE), -3.4028235E38F));
                            if (isFinished) {
                                ArrayList arrayList2 = animation.mEndListeners;
                                animation.mRunning = false;
                                instance = SpringAnimation.getHandler();
                                instance.mDelayedCallbackStartTime.remove(animation);
                                ArrayList handlerAnimations = instance.mAnimationCallbacks;
                                int index = handlerAnimations.indexOf(animation);
                                // The slot is set to null instead of removed, so indexes stay
                                // valid for a loop walking the list. mListDirty asks for compaction
                                // after the loop.
                                if (index >= 0) {
                                    handlerAnimations.set(index, null);
                                    instance.mListDirty = true;
                                }
                                // Resetting mLastFrameTime to 0 makes a restarted animation take
                                // the first-frame path again.
                                animation.mLastFrameTime = 0L;
                                for (int j = 0; j < arrayList2.size(); j++) {
                                    if (arrayList2.get(j) != null) {
                                        arrayList2.get(j).getClass();
                                        throw new ClassCastException();
                                    }
                                }
                                // The null end listeners are removed from the back, so each
                                // removal leaves the indexes still to be visited unchanged.
                                for (int j = arrayList2.size() - 1; j >= 0; j--) {
                                    if (arrayList2.get(j) == null) {
                                        arrayList2.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }

                if (dynamicAnimation.mListDirty) {
                    // Compaction walks backwards for the same reason. Once the list is empty on
                    // API 33 or later, the duration-scale listener is unregistered and its holder
                    // cleared.
                    for (int i = arrayList.size() - 1; i >= 0; i--) {
                        if (arrayList.get(i) == null) {
                            arrayList.remove(i);
                        }
                    }

                    if (arrayList.size() == 0) {
                        final ResumeHelper scaleHolder = dynamicAnimation.scaleListenerHolder;
                        if (Build.VERSION.SDK_INT >= 33) {
                            ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) scaleHolder.primary);
                            scaleHolder.primary = null;
                        }
                    }
                    dynamicAnimation.mListDirty = false;
                }

                // The frame runnable is posted again only while animations remain, so the frame
                // loop stops by itself once the last animation is compacted away.
                if (arrayList.size() > 0) {
                    final ResumeHelper c2 = dynamicAnimation.choreographerHolder;
                    final MultiTaskTargetRunnable d2 = dynamicAnimation.frameRunnable;
                    ((Choreographer) c2.primary).postFrameCallback(new FrameCallbackWrapper(d2));
                }
                return;
            }
            case 21: {
                ResumeNavigator resumeNavigator = ((SplashScreenActivity) this.target).appHelper;
                // Starts MainActivity through the splash screen's navigator, passing true to
                // startIntent.
                resumeNavigator.startIntent(new Intent(resumeNavigator.activity, MainActivity.class), true);
                return;
            }
            default: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                carouselLayoutManager.refreshKeylineState();
                return;
            }
        }
    }
}
