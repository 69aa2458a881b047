package androidx.emoji2.text;

import java.util.List;

import androidx.work.impl.StartStopToken;

/**
 * Holder whose meaning depends on its kind. Kind 16 is the resume list's move callback (owner
 * ResumeListFragment, swapping through swapResumes) and kind 21 the section list's (owner
 * ResumeSectionListActivity, swapping through swapSections); MoveItemClickListener reads n (kind),
 * o (the shown list) and p (the owner). Kinds 13 and 14 are the consent form's load steps, which
 * have nothing to do here.
 */
public final class q_2 implements Runnable {
    public final int n;
    public final Object o;
    public final Object p;

    public q_2(Object owner, List items, int kind, boolean unused) {
        this.n = kind;
        this.o = items;
        this.p = owner;
    }

    public q_2(int kind, Object first, Object second) {
        this.n = kind;
        this.o = first;
        this.p = second;
    }

    @Override
    public final void run() {
    }

    /** WorkManager's stopWork(token, reason): nothing runs work here, so there is nothing to stop. */
    public final void O(StartStopToken token, int reason) {
    }
}
