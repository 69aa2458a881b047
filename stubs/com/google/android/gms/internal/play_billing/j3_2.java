// Stand-in for one kind of billing log message; only the type is used.
package com.google.android.gms.internal.play_billing;

public class j3_2 {
}
