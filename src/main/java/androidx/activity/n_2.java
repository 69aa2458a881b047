package androidx.activity;

/**
 * The name billing.PurchaseListener still calls MultiTaskTargetRunnable by (billing code is left as
 * it is); see there.
 */
public final class n_2 extends MultiTaskTargetRunnable {
    public n_2(int kind, Object target) {
        super(kind, target);
    }
}
