package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.calraren.resumebuilder.database.roomdb.AppDatabase;

import app.database.dao.ResumeQueries;
import androidx.room.RoomDatabase;
import app.resume.helpers.ResumeHelper;
import androidx.room.util.DBUtil;
import app.database.entity.Achievement;
import app.database.entity.ResumeEntity;
import app.database.entity.SkillCategoryEntity;
import frames.ValueDispatcher;
import app.resume.sections.ResumeSectionProvider;
import resultcallbacks.RegisteredCallback;
import resultcallbacks.ResultCallback;
import resultdata.ResultHolder;
import app.ui.fields.MultiLineTextField;

/**
 * Runnable that picks its action from n, with p as the request code or id. The constructor takes
 * the request code first, then the kind.
 */
public final class p_2 implements Runnable {

    public final int p;
    public final int n;
    public final Object o;
    public final Object q;

    public p_2(int requestCode, int kind, Object owner, Object payload) {
        this.n = kind;
        this.o = owner;
        this.p = requestCode;
        this.q = payload;
    }

    @Override
    public final void run() {
        switch (n) {
            case 0: {
                q_2 registry = (q_2) this.o;
                Object value = ((ResultHolder) this.q).value;
                // A request code with no mapped key drops the result.
                String str = (String) registry.a.get(p);
                if (str != null) {
                    RegisteredCallback entry = (RegisteredCallback) registry.e.get(str);
                    ResultCallback callback = entry != null ? entry.callback : null;
                    // Without a callback, the result is kept in f and the key is removed from g.
                    // With a callback, the result is delivered only if removing the key from d
                    // succeeds.
                    if (callback == null) {
                        registry.g.remove(str);
                        registry.f.put(str, value);
                    } else if (registry.d.remove(str)) {
                        callback.onResult(value);
                    }
                }
                return;
            }

            case 1: {
                q_2 registry = (q_2) this.o;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.q;
                // A failed IntentSender launch is reported as result code 0, with the exception in
                // the extra.
                Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                registry.a(p, 0, intent);
                return;
            }

            case 2: {
                ValueDispatcher dispatcher = (ValueDispatcher) this.o;
                Object value = this.q;
                dispatcher.target.deliver(p, value);
                return;
            }

            case 3: {
                ResumeSectionProvider handler = (ResumeSectionProvider) this.o;
                MultiLineTextField textView = (MultiLineTextField) this.q;
                // The row is looked up on the calling thread, and the text is set on the main
                // looper. A missing row leaves the field unchanged.
                Achievement achievementEntity = handler.database.getCertificationDao().getById(p);
                if (achievementEntity != null) {
                    new Handler(Looper.getMainLooper()).post(new k_2(9, textView, achievementEntity));
                }
                return;
            }

            case 4: {
                ResumeHelper resumeHelper = (ResumeHelper) this.o;
                MultiLineTextField textView = (MultiLineTextField) this.q;
                ResumeEntity resumeEntity = ((AppDatabase) resumeHelper.secondary).getPersonalDetailsDao().findById(p);
                if (resumeEntity != null) {
                    new Handler(Looper.getMainLooper()).post(new k_2(10, textView, resumeEntity));
                }
                return;
            }

            // Kind 5 and any other unlisted value load a skill category by id.
            default: {
                ResumeSectionProvider handler = (ResumeSectionProvider) this.o;
                MultiLineTextField textView = (MultiLineTextField) this.q;
                SkillCategoryEntity skillCategoryEntity = (SkillCategoryEntity) DBUtil.performBlocking((RoomDatabase) handler.database.getWorkExperienceDao().database, true, false, new ResumeQueries(p, 18));
                if (skillCategoryEntity != null) {
                    new Handler(Looper.getMainLooper()).post(new k_2(11, textView, skillCategoryEntity));
                }
                return;
            }
        }
    }

}
