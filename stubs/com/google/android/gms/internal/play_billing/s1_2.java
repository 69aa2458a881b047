// Stand-in for protobuf-lite's GeneratedMessageLite.Builder as the billing logger uses it: `o` is
// the message being built, c() prepares it for changes, a() builds it.
package com.google.android.gms.internal.play_billing;

public abstract class s1_2 {
    public Object o;

    protected s1_2(Object message) {
        this.o = message;
    }

    /** copyOnWrite: the builder already holds its own copy. */
    public void c() {
    }

    /** build. */
    public Object a() {
        return o;
    }
}
