/*
 * Routes a view click by the kind code given at construction. Kinds 0 and 1 open the date dialog
 * of a DatePickerField with the stored Context. Any other kind treats the target as a
 * SubscriptionActivity and the data as ProductDetails: it builds one ProductDetailsParams from
 * them, validates it, and hands a purchase request to the activity's billing client. Each caller
 * must pair its kind with matching target and data types, or the casts in onClick throw
 * ClassCastException.
 */
package app.ui.fields;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.calraren.resumebuilder.subscriptions.SubscriptionActivity;
import com.google.android.gms.internal.ads.v5_2;
import com.google.android.gms.internal.play_billing.q_2;

import common.OldPurchaseInfo;
import common.ProductDetails;
import common.ProductDetailsParams;
import common.SubscriptionOffer;

import app.resume.helpers.ResumeHelper;

import lists.ReadOnlyList;
import lists.SingleItemList;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the purchase path.
     */
    public final int kind;

    /**
     * Cast in onClick to DatePickerField or SubscriptionActivity, depending on kind.
     */
    public final KeyEvent.Callback target;

    /**
     * A Context for the date kinds, a ProductDetails for the purchase path.
     */
    public final Object data;

    public ClickHandler(
        KeyEvent.Callback target, Object data, int kind)
    {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: ((DatePickerField) target).showDatePicker((Context) data);                                      break;
            case 1: ((DatePickerField) target).showDatePicker((Context) data);                                      break;
            default: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                ProductDetails productDetails = (ProductDetails) data;
                final int DEFAULT_INDEX = SubscriptionActivity.DEFAULT_INDEX;

                ResumeHelper productDetailsParamsBuilder = new ResumeHelper(15, false);
                productDetailsParamsBuilder.primary = productDetails;

                // The purchase offer's token is stored first when present; the token of the first
                // entry in offers then replaces it below.
                if (productDetails.getPurchaseOffer() != null) {
                    String offerToken = productDetails.getPurchaseOffer().offerToken;
                    if (offerToken != null) {
                        productDetailsParamsBuilder.secondary = offerToken;
                    }
                }
                // Reading offers.get(0) throws IndexOutOfBoundsException on an empty offers list
                // before the token check runs; a null or empty token throws
                // IllegalArgumentException.
                String offerToken = ((SubscriptionOffer) productDetails.offers.get(0)).offerToken;
                if (TextUtils.isEmpty(offerToken)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                productDetailsParamsBuilder.secondary = offerToken;

                ProductDetailsParams productDetailsParams =
                        new ProductDetailsParams(productDetailsParamsBuilder);

                int listFlags = ReadOnlyList.flags;
                SingleItemList params = new SingleItemList(productDetailsParams);

                // The wrapped params are copied into an ArrayList so they can be checked by index;
                // the loop rejects an empty copy and any null element.
                ArrayList<ProductDetailsParams> paramsCopy = new ArrayList<>(params);
                boolean isEmpty = paramsCopy.isEmpty();
                if (isEmpty) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                for (int y = 0, size = paramsCopy.size(); y < size; ++y) {
                    ProductDetailsParams paramsItem = (ProductDetailsParams) paramsCopy.get(y);
                    if (paramsItem == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                }

                v5_2 builderInstance = new v5_2(0);
                // optString returns an empty string when packageName is absent, so a missing key
                // gives false here just as an empty value does.
                builderInstance.n = !isEmpty && !((ProductDetailsParams) paramsCopy.get(0)).productDetails.json.optString("packageName").isEmpty();

                // No old purchase and no external transaction id are passed here
                boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                boolean noExternalTxnId = TextUtils.isEmpty(null);
                // TextUtils.isEmpty(null) is true, so hasOldPurchase is false and noExternalTxnId
                // is true; this throw can only be reached if real values replace those nulls.
                if (hasOldPurchase && !noExternalTxnId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                builderInstance.o_3 = new OldPurchaseInfo();
                builderInstance.q = new ArrayList<>();
                builderInstance.p = q_2.t(paramsCopy);

                // The purchase is started with the activity's own activity field and the request
                // built above.
                subscriptionActivity.billingClient.startPurchase(subscriptionActivity.activity, builderInstance);
                break;
            }
        }
    }
}
