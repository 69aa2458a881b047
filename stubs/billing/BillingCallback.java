// Stand-in for the disconnect half of Play Billing's BillingClientStateListener.
package billing;

public interface BillingCallback {
    /** The billing service went away (onBillingServiceDisconnected). */
    void onStop();
}
