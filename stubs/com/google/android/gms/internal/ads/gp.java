// Stand-in for WorkManager's TimeLimiter-like holder (misfiled under an ads package): c is the
// launcher that stops timed-out work.
package com.google.android.gms.internal.ads;

public class gp {
    public Object c;
}
