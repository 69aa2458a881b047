// Stand-in for Play Billing's BillingFlowParams (name as the tree spells it): what launchBillingFlow receives.
package com.google.android.gms.internal.ads;

import common.OldPurchaseInfo;

import java.util.ArrayList;

public class v5_2 {
    /** True when the product's JSON names a package. */
    public boolean n;
    public OldPurchaseInfo o_3;
    /** The immutable list of ProductDetailsParams. */
    public Object p;
    /** Sku details (unused by the product-details flow). */
    public ArrayList q;

    public v5_2(int kind) {
    }
}
