// Stand-in for Play Billing's AcknowledgePurchaseParams (name as the tree spells it): the token of
// the purchase to acknowledge in field o.
package androidx.emoji2.text;

public class s_2 {
    public String o;

    public s_2(int kind) {
    }
}
