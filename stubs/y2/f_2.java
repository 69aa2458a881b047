// Stand-in for Play Billing's PendingPurchasesParams: pending purchases are accepted.
package y2;

public class f_2 {
}
