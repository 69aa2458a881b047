package androidx.emoji2.text;

import java.util.List;

import androidx.work.impl.StartStopToken;

/**
 * Holder whose meaning depends on its kind. Kind 16 is the resume list's move callback (owner
 * ResumeListFragment, swapping through swapResumes) and kind 21 the section list's (owner
 * ResumeSectionListActivity, swapping through swapSections); OpenOrMoveClickListener reads kind,
 * first (the shown list) and second (the owner). Kinds 13 and 14 are the consent form's load steps, which
 * have nothing to do here.
 */
public final class MultiKindHolder implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiKindHolder(Object owner, List items, int kind, boolean unused) {
        this.kind = kind;
        this.first = items;
        this.second = owner;
    }

    public MultiKindHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
    }

    /** WorkManager's stopWork(token, reason): nothing runs work here, so there is nothing to stop. */
    public final void stopWork(StartStopToken token, int reason) {
    }
}
