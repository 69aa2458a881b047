package androidx.activity;

/**
 * The name billing.BillingSetupListener still calls MultiTaskPairRunnable by (billing code is left
 * as it is); see there.
 */
public final class k_2 extends MultiTaskPairRunnable {
    public k_2(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
