// Stand-in for Play Billing's internal immutable list holder: `r` is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class u_2 {
    public static final List r = Collections.emptyList();
}
