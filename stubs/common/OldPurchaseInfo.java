// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams: the purchase being replaced (none here).
package common;

public class OldPurchaseInfo {
    public String oldPurchaseToken;
    public String originalExternalTransactionId;
    public int replacementMode;

    public OldPurchaseInfo() {
    }
}
