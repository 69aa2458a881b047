// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams: the purchase being replaced (none here).
package common;

public class OldPurchaseInfo {
}
