/*
 * Packs many unrelated small jobs into one Runnable. taskId is fixed at construction and picks a
 * branch in run(), and payload is cast to the type that branch expects. A caller must pair each id
 * with a payload of the right type, since a mismatch only shows up as a ClassCastException when
 * run() executes. Some branches post this same instance again (the slider advance and the list
 * auto-scroll), so one object keeps repeating while its host allows it. Any id outside 0 to 28
 * falls through to the default branch, which resets a DragController.
 */
package app.ui.slider;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.MultiKindHolder;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import app.database.dao.Logger;
import app.calraren.resumebuilder.R;
import app.listeners.UnpublishListener;
import app.settings.prefs.CompatWrapper;

import com.calraren.resumebuilder.resume_old.PublishedActivity;
import com.calraren.resumebuilder.resume_old.WebViewActivity;
import com.google.android.gms.internal.ads.ju;
import com.google.android.gms.internal.ads.mo;
import com.google.android.material.textfield.TextInputLayout;
import com.leo.simplearcloader.SimpleArcLoader;

import adlog.AdLog;

import ads.AdListenerTask;
import ads.AdLoadListener;
import ads.AdLoaderTask;
import ads.InitStatusTask;
import ads.ProviderFactory;

import appset.AppSetStore;

import androidx.core.widget.ListViewAutoScrollHelper;
import androidx.core.widget.AutoScrollHelper.ClampedScroller;

import com.google.android.ump.ConsentForm;

import compat.ViewCompatHelper;

import dagger.internal.DoubleCheck;
import consent.ConsentComponent;
import consent.ConsentError;
import consent.ConsentSettings;
import consent.ConsentStatus;
import consent.FormFactory;
import consent.FormLoader;
import consent.FormRequester;
import consent.FormSpec;
import consent.LoadCallback;
import consent.ThreadGuard;

import consentflow.ConsentTask;

import com.google.android.ump.ConsentInformation;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import drag.DragController;

import gapi.ClientConnection;
import gapi.ClientManager;
import gapi.SignInRunner;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.ConnectionResult;

import dagger.internal.InstanceFactory;

import java.util.Collections;
import java.util.WeakHashMap;

import loader.SpinDrawable;

import net.PostThread;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.DropDownListView;

import recycler.ScrollBarController;

import relay.ResultRelay;

import slider.BenefitsPagerController;

import taskqueue.CompletionEntry;
import taskqueue.CompletionListener;

import webview.support.TaskAdapter;

public final class MultiTaskRunnable implements Runnable {

    /**
     * The object the selected branch acts on; its runtime type must match what that branch casts
     * it to, and among the branches only case 28 checks it for null.
     */
    public final Object payload;

    /**
     * Selects the branch in run(); it never changes, so every run of one instance does the same
     * job.
     */
    public final int taskId;

    /**
     * Always selects task 23, with builder as the payload.
     */
    public MultiTaskRunnable(ClientManager manager, SupportSQLiteOpenHelper.Callback builder) {
        // manager is not stored in any field.
        this.taskId = 23;
        this.payload = builder;
    }

    /**
     * Nothing here ties payload to taskId; a wrong pairing is only caught by the cast inside
     * run().
     */
    public MultiTaskRunnable(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                BenefitsPagerController task = (BenefitsPagerController) payload;
                ViewPager2 viewPager = (ViewPager2) task.viewPager;

                // ViewPager2.setCurrentItem clamps the index to the adapter's range, so on the
                // last page this call leaves the pager where it is.
                int nextItem = viewPager.getCurrentItem() + 1;
                Object dataModO = viewPager.z.o;

                // The one-argument setCurrentItem scrolls smoothly to the new page.
                viewPager.setCurrentItem(nextItem);

                // Advance the slider again after three seconds.
                ((Handler) task.handler).postDelayed(this, 3000);
                // Nothing in this branch ends the cycle; it continues as long as the handler keeps
                // this runnable queued.
                break;
            }

            case 1: {
                androidx.fragment.app.g_2 task = (androidx.fragment.app.g_2) payload;
                task.o.endViewTransition(task.p);
                task.q.d();
                break;
            }

            case 2: {
                DialogFragment task = (DialogFragment) payload;
                // mOnDismissListener is called without a null check, so it must be set before this
                // runs.
                task.mOnDismissListener.onDismiss(task.mDialog);
                break;
            }

            case 3: {
                FragmentManager task = (FragmentManager) payload;
                // The true argument lets pending transactions run even after state has been saved.
                task.execPendingActions(true);
                break;
            }

            case 4: {
                // If postValue fills mPendingData several times before this runs, only the newest
                // value is still there, so earlier values are never delivered.
                LiveData liveData = (LiveData) payload;

                Object obj;
                // Takes liveData.mPendingData and replaces it while holding liveData.mDataLock. The taken value is
                // passed on outside the lock, so the callback never runs while the lock is held.
                synchronized (liveData.mDataLock) {
                    obj = liveData.mPendingData;
                    // Putting NOT_SET back marks the slot as empty, which tells the next postValue
                    // that it must post a fresh delivery.
                    liveData.mPendingData = LiveData.NOT_SET;
                }

                // setValue asserts the main thread, so this branch must be run there.
                liveData.setValue(obj);
                break;
            }

            case 5: {
                Runnable command = (Runnable) payload;

                try {
                    // Exceptions are logged so that one failing command does not end the thread
                    // running it; Errors are not caught and still propagate.
                    command.run();
                } catch (Exception e) {
                    Logger.logError("Executor", "Background execution failure.", e);
                }
                break;
            }

            case 6: {
                AppSetStore task = (AppSetStore) payload;
                Context context = (Context) task.context;

                SharedPreferences prefs = AppSetStore.prefs(context);
                // -1 marks a missing timestamp, and such an entry never expires.
                long lastUsedTime = prefs.getLong("app_set_id_last_used_time", -1L);
                // 33696000000 ms equals 390 days, so an ID last used at time T expires at T plus
                // 390 days.
                long expirationTime = lastUsedTime != -1L ? lastUsedTime + 33696000000L : -1L;

                if (expirationTime != -1L && System.currentTimeMillis() > expirationTime) {
                    // commit() writes synchronously and returns false on failure; a failure here
                    // is only logged, and the timestamp is still removed below.
                    boolean idCleared = AppSetStore.prefs(context).edit().remove("app_set_id").commit();

                    if (!idCleared) {
                        String string = String.valueOf(context.getPackageName());
                        // String.valueOf never yields null here, so only an empty package name
                        // leads to the message without a name.
                        Log.e("AppSet", string.length() != 0
                                ? "Failed to clear app set ID generated for App ".concat(string)
                                : new String("Failed to clear app set ID generated for App "));
                    }

                    boolean timeCleared = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                            .edit().remove("app_set_id_last_used_time").commit();

                    if (!timeCleared) {
                        String string = String.valueOf(context.getPackageName());
                        Log.e("AppSet", string.length() != 0
                                ? "Failed to clear app set ID last used time for App ".concat(string)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                break;
            }

            case 7: {
                FormLoader task = (FormLoader) payload;

                // Code 4 is stored with the message and converted by toError() when it is
                // reported.
                ConsentError error = new ConsentError("Web view timed out.", 4);
                // getAndSet(null) takes the callback and clears it in one atomic step, so when two
                // paths race to report on the same load only one of them gets it; a null result
                // means there is nothing left to report.
                LoadCallback pending = (LoadCallback) task.pendingCallback.getAndSet(null);
                if (pending != null) {
                    pending.onFailure(error.toError());
                }
                break;
            }

            case 8: {
                ConsentTask task = (ConsentTask) payload;

                ConsentInformation consent = (ConsentInformation) task.manager;
                Activity activity = (Activity) task.activity;
                ConsentForm.OnConsentFormDismissedListener listener = (ConsentForm.OnConsentFormDismissedListener) task.listener;

                // getClass() dereferences consent, so a null manager fails here with a
                // NullPointerException before any work is done.
                consent.getClass();

                // Every outcome below, whether an early completion, a load or a failure, is
                // reported to the listener through this relay.
                ResultRelay consentRequest = new ResultRelay(listener);

                ConsentStatus info = (ConsentStatus) ((DoubleCheck) ConsentComponent.from(activity).stateProvider).get();
                // A complete consent status skips the form entirely and delivers null to the relay
                // at once.
                if (info.isComplete()) {
                    consentRequest.deliver(null);
                } else {
                    FormFactory factory = (FormFactory) ((DoubleCheck) ConsentComponent.from(activity).formFactoryProvider).get();

                    ThreadGuard.check();

                    // onLoaded and callback both hold consentRequest, so the form loader's results
                    // reach the same listener.
                    MultiKindHolder onLoaded = new MultiKindHolder(13, activity, consentRequest);
                    TaskAdapter callback = new TaskAdapter(23, consentRequest);

                    ThreadGuard.check();

                    // Without a cached form spec nothing is built, and the failure branch reports
                    // code 3 through callback.
                    FormSpec form = (FormSpec) factory.cachedForm.get();
                    if (form != null) {
                        FormRequester requester = (FormRequester) factory.requesterProvider.get();

                        ConsentComponent component = requester.component;

                        InstanceFactory loadRequest = (InstanceFactory) component.appHolder;
                        // DoubleCheck.provider creates the wrapped value at most once; loadTask is
                        // passed to both task3 and task4, so both share that one instance.
                        DoubleCheck loadTask = DoubleCheck.provider(new TaskAdapter(25, loadRequest));

                        InstanceFactory formHolder = new InstanceFactory(form);

                        // Created with no delegate so that task3 can take it before chainedTask
                        // exists. The cycle task3, loaderProvider, chainedTask, task4, runnable2,
                        // task3 is closed once the delegate is set below.
                        TaskAdapter loaderProvider = new TaskAdapter(26);

                        InstanceFactory appHolder = (InstanceFactory) component.appHolder;
                        ConsentSettings settings = (ConsentSettings) component.settings;

                        ProviderFactory task3 = new ProviderFactory(appHolder, loadTask, (DoubleCheck) component.clientProvider, settings, loaderProvider, (DoubleCheck) component.sharedProvider, 3);
                        MultiKindHolder runnable2 = new MultiKindHolder(14, loadTask, task3);
                        ProviderFactory task4 = new ProviderFactory(appHolder, (DoubleCheck) component.requestProvider, loadTask, (DoubleCheck) component.sharedProvider, formHolder, runnable2, 2);
                        // chainedTask memoises task4, so task4 builds its result at most once.
                        DoubleCheck chainedTask = DoubleCheck.provider(task4);

                        // loaderProvider may receive its delegate only once. It must be set before
                        // get() resolves the FormLoader.
                        Object existing = loaderProvider.delegate;
                        if (existing != null) {
                            throw new IllegalStateException();
                        }

                        loaderProvider.delegate = chainedTask;

                        FormLoader formLoader = (FormLoader) loaderProvider.get();
                        formLoader.load(onLoaded, callback);
                    } else {
                        ConsentError error = new ConsentError("No available form can be built.", 3);
                        callback.onFailure(error.toError());
                    }
                }
                break;
            }

            case 9: {
                SpinDrawable task = (SpinDrawable) payload;
                // With angleStep 10 the angle runs 350, 360, then 370, which resets to 0; the
                // check is strictly above 360, so 360 itself is drawn once.
                task.angle += task.angleStep;

                if (task.angle > 360) {
                    task.angle = 0;
                }

                MultiTaskRunnable runnable = task.tick;
                int millis = SimpleArcLoader.o;
                // scheduleSelf expects a time on the uptime clock; 16 ms ahead is about one frame
                // at 60 per second.
                long uptimeMillis = SystemClock.uptimeMillis() + 16L;

                // scheduleSelf posts tick through the drawable's callback, so the spin keeps going
                // only while a callback is attached.
                task.scheduleSelf(runnable, uptimeMillis);
                // invalidateSelf asks for a redraw so that the new angle shows.
                task.invalidateSelf();
                break;
            }

            case 10: {
                DropDownListView task = (DropDownListView) payload;
                // Clearing the field marks that no hover-resolve runnable is pending before the
                // drawable state is refreshed.
                task.mResolveHoverRunnable = null;
                task.drawableStateChanged();
                break;
            }

            case 11: {
                SearchView.SearchAutoComplete task = (SearchView.SearchAutoComplete) payload;
                if (task.s) {
                    Object systemService = task.getContext().getSystemService("input_method");
                    ((InputMethodManager) systemService).showSoftInput(task, 0);
                    task.s = false;
                }
                break;
            }

            case 12: {
                Toolbar toolbar = (Toolbar) payload;

                ActionMenuView menuView = toolbar.mMenuView;
                // Either the menu view or its presenter may be null; then there is no overflow
                // menu to hide and the branch does nothing.
                if (menuView != null) {
                    ActionMenuPresenter menu = menuView.mPresenter;
                    if (menu != null) {
                        menu.hideOverflowMenu();
                    }
                }
                break;
            }

            case 13: {
                CompletionEntry task = (CompletionEntry) payload;

                // The listener runs while task.lock is held, so onComplete is serialised with any
                // other code that locks the same object.
                synchronized (task.lock) {
                    ((CompletionListener) ((CompletionEntry) task.target).target).onComplete();
                }
                break;
            }

            case 14: {
                PublishedActivity task = (PublishedActivity) payload;

                // The script name is appended straight onto the website_address string, with no
                // separator added.
                String url = task.getResources().getString(R.string.website_address) + "check_published_status.php";
                String key = "resume_id";
                String value = task.resumeId;
                String[] keys = {key};
                String[] values = {value};

                // keys and values are parallel arrays; here there is one pair, resume_id mapped to
                // the activity's resumeId.
                PostThread thread = new PostThread(url, keys, values);
                thread.start();

                // run() continues only after the request thread has ended, so thread.response
                // holds its final value below.
                while (thread.isAlive()) {}

                // Only the exact reply published counts; any other reply, including an empty one,
                // shows the unpublished state and hides the view, share and unpublish buttons.
                if (thread.response.equals("published")) {
                    task.statusText.setText("Published Online");
                    task.linkText.setText(task.resumeLink);
                    task.publishButton.setVisibility(View.GONE);
                } else {
                    task.statusText.setText("Unpublished");
                    task.viewButton.setVisibility(View.GONE);
                    task.shareButton.setVisibility(View.GONE);
                    task.unpublishButton.setVisibility(View.GONE);
                    task.publishButton.setVisibility(View.VISIBLE);
                }

                // Both outcomes end by hiding the loader and dismissing the progress dialog.
                task.loader.setVisibility(View.GONE);
                task.progressDialog.dismiss();
                break;
            }

            case 15: {
                UnpublishListener task = (UnpublishListener) payload;
                PublishedActivity activity = task.activity;

                // Uses the same request scheme as case 14, against unpublish_resume.php with the
                // same single resume_id field.
                String url = activity.getResources().getString(R.string.website_address) + "unpublish_resume.php";
                String key = "resume_id";
                String value = activity.resumeId;
                String[] keys = {key};
                String[] values = {value};

                PostThread thread = new PostThread(url, keys, values);
                thread.start();

                while (thread.isAlive()) {}

                // PostThread leaves the reply empty when the request failed or was refused; the
                // resume then stays published.
                boolean unpublished = !thread.response.isEmpty();
                Toast.makeText(activity, unpublished ? "Resume unpublished successfully!!!" : "Resume could not be unpublished!!!", Toast.LENGTH_SHORT).show();

                // The progress UI is cleared before the outcome check, so a failed unpublish still
                // dismisses the dialog.
                activity.loader.setVisibility(View.GONE);
                activity.progressDialog.dismiss();
                if (!unpublished) {
                    break;
                }

                // Matches the unpublished display of case 14 and also resets the link text to a
                // dash placeholder.
                activity.statusText.setText("Unpublished");
                activity.linkText.setText("-----");
                activity.viewButton.setVisibility(View.GONE);
                activity.shareButton.setVisibility(View.GONE);
                activity.unpublishButton.setVisibility(View.GONE);
                activity.publishButton.setVisibility(View.VISIBLE);
                break;
            }

            case 16: {
                WebViewActivity task = (WebViewActivity) payload;

                String url = task.getResources().getString(R.string.website_address) + "publish_resume.php";
                String key1 = "resume_id";
                String value1 = task.resumeId;
                String key2 = "resume_name";
                // The name is read under the key resumeId followed by :name, so resumeId r1 reads
                // r1:name.
                String value2 = task.store.getString2(task.resumeId + ":name");
                String key3 = "resume_content";
                // resumeData is sent in its toString() form as the third field.
                String value3 = task.resumeData.toString();
                String[] keys = {key1, key2, key3};
                String[] values = {value1, value2, value3};

                PostThread thread = new PostThread(url, keys, values);
                thread.start();

                while (thread.isAlive()) {
                }

                // Only the reply "updated" selects the update message; an empty reply (the request
                // failed or was refused) reports the failure, and any other reply is reported as a
                // new publish. The published page then opens with the same resume_id.
                if (thread.response.equals("updated")) {
                    Toast.makeText(task, "Resume updated and published successfully!!!", Toast.LENGTH_SHORT).show();
                } else if (thread.response.isEmpty()) {
                    Toast.makeText(task, "Resume could not be published!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(task, "Resume published successfully!!!", Toast.LENGTH_SHORT).show();
                }

                // The progress UI is cleared for every reply, before the empty-reply check decides
                // whether to open the published page.
                task.loader.setVisibility(View.GONE);
                task.progressDialog.dismiss();
                if (thread.response.isEmpty()) {
                    break;
                }

                Intent intent = new Intent(task, PublishedActivity.class);
                intent.putExtra("resume_id", task.resumeId);
                task.startActivity(intent);
                break;
            }

            case 17: {
                ScrollBarController task = (ScrollBarController) payload;
                ValueAnimator animator = task.fadeAnimator;
                // State 1 cancels the running animator first, state 2 fades directly, and any
                // other state leaves the bar alone.
                int state = task.animState;

                if (state == 1) {
                    animator.cancel();
                } else if (state != 2) {
                    break;
                }

                // State 3 makes a second run of this branch stop at the early break, since it is
                // neither 1 nor 2.
                task.animState = 3;
                // The fade starts from the current animated value, so a fade interrupted at 0.6
                // continues from 0.6 to 0 instead of jumping; the animator must already hold float
                // values for this cast.
                animator.setFloatValues(new float[]{((Float) animator.getAnimatedValue()).floatValue(), 0f});
                // Each fade lasts 500 ms whatever its start value.
                animator.setDuration(500);
                animator.start();
                break;
            }

            case 18: {
                ((StaggeredGridLayoutManager) payload).checkForGaps();
                break;
            }

            case 19: {
                TextInputLayout task = (TextInputLayout) payload;
                View endIconView = task.endLayout.endIconView;
                // performClick runs the end icon's own click handling; jumpDrawablesToCurrentState
                // then skips the pressed-state animation so the icon shows its final state at
                // once.
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                break;
            }

            case 20: {
                ClientConnection task = (ClientConnection) payload;
                task.connect();
                break;
            }

            case 21: {
                CompatWrapper task = (CompatWrapper) payload;

                ClientConnection connection = (ClientConnection) task.delegate;
                Api.Client client = connection.client;

                // getClass().getName() puts the concrete client class name at the start of the
                // disconnect reason.
                client.disconnect(client.getClass().getName() + " disconnecting because it was signed out.");
                break;
            }

            case 22: {
                SignInRunner task = (SignInRunner) payload;
                // Reports status 4 with a null resolution intent and a null message.
                task.callback.onResult(new ConnectionResult(4, null, null));
                break;
            }

            case 23:
                throw null;

            case 24: {
                ListViewAutoScrollHelper task = (ListViewAutoScrollHelper) payload;
                DropDownListView absListView = task.target;
                ClampedScroller scroller = task.scroller;

                // When running is false the branch neither scrolls nor reposts this runnable,
                // which ends the scrolling loop.
                if (task.running) {
                    // A reset restarts the ramp: start and last time become now, stopTime -1 means
                    // no stop has been requested, and stopValue starts at 0.5.
                    if (task.needsReset) {
                        task.needsReset = false;

                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1L;
                        scroller.lastTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }

                    long stopTime = scroller.stopTime;
                    // Scrolling goes on while no stop was requested (stopTime at or below 0) or
                    // while the ramp-down after it has not elapsed; stopTime 1000 with rampDown
                    // 500 keeps going up to time 1500.
                    if (stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= stopTime + ((long) scroller.rampDown)) {
                        // If the list cannot scroll any further, the loop stops without reposting.
                        if (!task.canScroll()) {
                            task.running = false;
                            break;
                        }

                        boolean cancelRequested = task.needsCancel;
                        if (cancelRequested) {
                            task.needsCancel = false;
                            // Cancel any touch in progress on the list before scrolling it.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The event is recycled once the list has handled it.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            absListView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }

                        // A lastTime of 0 means the ramp clock was never started, so no delta can
                        // be computed.
                        if (scroller.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        int scrollAmount;
                        long elapsed;

                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float a = scroller.valueAt(now);

                        // lastTime is moved to now so that the next frame measures only the time
                        // since this one.
                        elapsed = now - scroller.lastTime;
                        scroller.lastTime = now;
                        // The factor 4a - 4a*a is 0 at a=0 and a=1 and peaks at 1 when a=0.5. With
                        // a=0.25 it is 0.75, so 16 ms at velocity 2 scrolls (int)(16 * 0.75 * 2) =
                        // 24.
                        scrollAmount = (int) ((float) (elapsed * ((4.0f * a) + ((-4.0f * a) * a)) * scroller.velocity));

                        task.listView.scrollListBy(scrollAmount);

                        WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
                        // postOnAnimation runs this same instance again on the next animation
                        // frame, which continues the scroll.
                        absListView.postOnAnimation(this);
                    } else {
                        task.running = false;
                    }
                }
                break;
            }

            case 25: {
                AdLoaderTask task = (AdLoaderTask) payload;
                // The listener may be null, in which case nothing is reported; a RemoteException
                // from the call is logged, not rethrown.
                AdLoadListener adLoadListener = task.loader.listener;

                if (adLoadListener != null) {
                    try {
                        adLoadListener.onAdFailedToLoad(1);
                    } catch (RemoteException err) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", err);
                    }
                }
                break;
            }

            case 26: {
                // Sends the same report as case 25, but the listener comes straight from the
                // payload rather than from its loader.
                AdListenerTask task = (AdListenerTask) payload;
                AdLoadListener adLoadListener = task.listener;

                if (adLoadListener != null) {
                    try {
                        adLoadListener.onAdFailedToLoad(1);
                    } catch (RemoteException err) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", err);
                    }
                }
                break;
            }

            case 27: {
                InitStatusTask task = (InitStatusTask) payload;
                // Passes an empty list; a null listener is skipped and a RemoteException is only
                // logged.
                mo listener = task.listener;

                if (listener != null) {
                    try {
                        listener.W1(Collections.EMPTY_LIST);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onComplete event.", e);
                    }
                }
                break;
            }

            case 28: {
                // The payload itself is the listener, and a null payload is skipped rather than
                // causing a failure.
                ju listener = (ju) payload;

                if (listener != null) {
                    try {
                        listener.t(1);
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                break;
            }

            default: {
                // Any taskId not matched above lands here, so the payload must then be a
                // DragController.
                DragController task = (DragController) payload;
                task.setState(0);
                break;
            }
        }
    }
}
