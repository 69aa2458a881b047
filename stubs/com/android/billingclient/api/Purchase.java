// Stand-in for Play Billing's Purchase: a purchase read from its original JSON (field c).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    /** PURCHASED or PENDING; the JSON's purchaseState 4 means pending. */
    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) == 4 ? PENDING : PURCHASED;
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }
}
