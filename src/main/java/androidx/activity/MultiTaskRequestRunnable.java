/*
 * Runs one deferred task chosen by kind: it delivers a synchronous activity result (0), reports a
 * failed IntentSender launch as a cancelled result (1), or forwards a value to a dispatcher's
 * target (2). Kinds 3, 4 and any other kind load an achievement, a resume or a skill category by
 * id and hand it to a text field. owner and payload are cast per kind, so a kind paired with the
 * wrong types throws ClassCastException in run(). The database kinds block the calling thread on
 * their query and post only the view update to the main looper, through MultiTaskPairRunnable
 * kinds 9, 10 and 11.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import app.database.dao.ResumeQueries;
import app.resume.helpers.ResumeHelper;
import androidx.room.util.DBUtil;
import app.database.entity.Achievement;
import app.database.entity.ResumeEntity;
import app.database.entity.SkillCategoryEntity;
import frames.ValueDispatcher;
import app.resume.sections.ResumeSectionProvider;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistry.CallbackAndContract;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import app.ui.fields.MultiLineTextField;

/**
 * Runnable that picks its action from kind, with requestCodeOrId as the request code or id. The constructor takes
 * the request code first, then the kind.
 */
public final class MultiTaskRequestRunnable implements Runnable {

    /**
     * Holds the request code for kinds 0 and 1, the key passed to deliver for kind 2, and the row
     * id for kinds 3 and up.
     */
    public final int requestCodeOrId;
    public final int kind;
    /**
     * Its type follows kind: ActivityResultRegistry for 0 and 1, ValueDispatcher for 2,
     * ResumeSectionProvider for 3 and the default, ResumeHelper for 4.
     */
    public final Object owner;
    /**
     * Holds a SynchronousResult for 0, a SendIntentException for 1, any value for 2, and a
     * MultiLineTextField for 3 and up.
     */
    public final Object payload;

    public MultiTaskRequestRunnable(int requestCode, int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.requestCodeOrId = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ActivityResultRegistry registry = (ActivityResultRegistry) this.owner;
                Object value = ((SynchronousResult) this.payload).value;
                // A request code with no registered key gives null, and the result is then dropped
                // with no callback and no pending entry.
                String str = (String) registry.mRcToKey.get(requestCodeOrId);
                if (str != null) {
                    CallbackAndContract entry = (CallbackAndContract) registry.mKeyToCallback.get(str);
                    ActivityResultCallback callback = entry != null ? entry.mCallback : null;
                    // Without a callback, the result is kept in mParsedPendingResults and the key is removed from mPendingResults.
                    // With a callback, the result is delivered only if removing the key from mLaunchedKeys
                    // succeeds.
                    if (callback == null) {
                        registry.mPendingResults.remove(str);
                        registry.mParsedPendingResults.put(str, value);
                    } else if (registry.mLaunchedKeys.remove(str)) {
                        callback.onResult(value);
                    }
                }
                return;
            }

            case 1: {
                ActivityResultRegistry registry = (ActivityResultRegistry) this.owner;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.payload;
                // The exception travels in the extra, so the receiving contract can read it from
                // the returned Intent.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                // Result code 0 is Activity.RESULT_CANCELED, so the launch counts as cancelled.
                registry.dispatchResult(requestCodeOrId, 0, intent);
                return;
            }

            case 2: {
                ValueDispatcher dispatcher = (ValueDispatcher) this.owner;
                Object value = this.payload;
                dispatcher.target.deliver(requestCodeOrId, value);
                return;
            }

            case 3: {
                ResumeSectionProvider handler = (ResumeSectionProvider) this.owner;
                MultiLineTextField textView = (MultiLineTextField) this.payload;
                // A missing row gives null, and nothing is posted to the field.
                Achievement achievementEntity = handler.database.getAchievementDao().getById(requestCodeOrId);
                if (achievementEntity != null) {
                    // Views may only be touched on the main thread, so the lookup stays on this
                    // thread and only the field update is posted.
                    new Handler(Looper.getMainLooper()).post(new MultiTaskPairRunnable(9, textView, achievementEntity));
                }
                return;
            }

            case 4: {
                ResumeHelper resumeHelper = (ResumeHelper) this.owner;
                MultiLineTextField textView = (MultiLineTextField) this.payload;
                // secondary must hold an AppDatabase or this cast throws.
                ResumeEntity resumeEntity = ((AppDatabase) resumeHelper.secondary).getResumeDao().findById(requestCodeOrId);
                if (resumeEntity != null) {
                    new Handler(Looper.getMainLooper()).post(new MultiTaskPairRunnable(10, textView, resumeEntity));
                }
                return;
            }

            default: {
                ResumeSectionProvider handler = (ResumeSectionProvider) this.owner;
                MultiLineTextField textView = (MultiLineTextField) this.payload;
                // Room's performBlocking is called with isReadOnly true and inTransaction false,
                // running the ResumeQueries lookup for this id against the skill category DAO's
                // database.
                SkillCategoryEntity skillCategoryEntity = (SkillCategoryEntity) DBUtil.performBlocking(handler.database.getSkillCategoryDao().database, true, false, new ResumeQueries(requestCodeOrId, ResumeQueries.SKILL_CATEGORY_BY_ID));
                if (skillCategoryEntity != null) {
                    new Handler(Looper.getMainLooper()).post(new MultiTaskPairRunnable(11, textView, skillCategoryEntity));
                }
                return;
            }
        }
    }

}
