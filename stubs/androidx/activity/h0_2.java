// Stand-in for the owner of AndroidX Room's CloseBarrier (its close action); only the type is used.
package androidx.activity;

public class h0_2 {
}
