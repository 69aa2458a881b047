package com.google.android.gms.internal.ads;

public abstract class ll1 {
    /**
     * a is created before the static block forces sk1 to load.
     */
    public static final mj1 a = new mj1(2, (byte) 0);

    static {
        // makes sure sk1 is initialised together with this class
        int value = sk1.a;
    }
}
