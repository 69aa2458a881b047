// Stand-in for Play Billing's BillingClientStateListener (setup finished).
package billing;

public interface SetupListener {
    void onBillingSetupFinished(SetupResult result);
}
