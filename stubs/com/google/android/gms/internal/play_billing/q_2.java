// Stand-in for Play Billing's internal ImmutableList: t copies a list into an unmodifiable one;
// o is the shared constant holder.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class q_2 {
    public static final o_2 o = new o_2();

    public static List t(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
