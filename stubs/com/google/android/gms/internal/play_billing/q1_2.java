// Stand-in for AndroidX WorkManager's Operation.State (R8 left it under this name): the state an operation reports.
package com.google.android.gms.internal.play_billing;

public abstract class q1_2 {
}
