// Stand-in for a Play Billing internal constant holder; only the type is used.
package com.google.android.gms.internal.play_billing;

public class o_2 {
}
