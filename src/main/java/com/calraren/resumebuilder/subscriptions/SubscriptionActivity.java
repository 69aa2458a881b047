/*
 * Runs the subscription screen. onCreate sets up the action bar, warns when offline, wires the
 * buttons, builds and connects the billing client, and shows either the benefits or the
 * instructions section, chosen from a stored flag. It also starts a three-page benefits slider
 * that advances itself through the controller's handler and runnable. onResume asks the billing
 * client again for "subs" purchases with a 30 second timeout. onDestroy cancels the pending slide,
 * and handlePurchase acknowledges a purchase by its token and logs its time and order ID.
 */
package com.calraren.resumebuilder.subscriptions;

import slider.BenefitsPagerController;
import app.ui.slider.DepthPageTransformer;
import app.ui.slider.MultiTaskRunnable;
import app.ui.slider.SliderAdapter;
import app.ui.slider.SliderItem;
import app.ui.slider.SubscriptionClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.emoji2.text.e_2;
import androidx.emoji2.text.ToastNotifier;
import androidx.emoji2.text.s_2;
import androidx.viewpager2.widget.ViewPager2;

import app.calraren.resumebuilder.R;

import actionbar.ActionBarStyler;

import com.android.billingclient.api.Purchase;
import com.calraren.resumebuilder.custom_views.CustomButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import g.o_2;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import billing.ButtonClickListener;
import billing.BillingSetupListener;
import billing.PurchaseListener;
import billing.QueryCallback;
import billing.SetupResult;

import jobs.QueryJob;

import runners.TimeoutTask;

import settings.SettingsStore;

import y2.a_2;
import y2.f_2;

public class SubscriptionActivity extends AppCompatActivity {
    /** Read by other classes only to load this class. */
    public static final int DEFAULT_INDEX = 0;

    public a_2 billingClient;
    public LinearLayout benefitsLayout;
    public LinearLayout instructionsLayout;
    public LinearLayout bottomLayout;
    public LinearLayout freeTrialLayout;
    public TextView freeTrialTextView;
    /** The price line (textview_pro), set to "<price>/month" once the product's price is known. */
    public TextView priceText;
    public CustomButton subscribeButton;
    public CustomButton downloadProButton;
    public CustomButton explorProFeaturesButton;
    public CustomButton cancelSubscriptionButton;
    /**
     * Set to this at the start of onCreate, so it is null only before onCreate runs.
     */
    public SubscriptionActivity activity;
    public final String title = "Subscription";
    /**
     * Created and begun at the start of onCreate and ended as its last step. Its context is also
     * the one the offline toast uses.
     */
    public SettingsStore billingHelper;


    /**
     * Kept so onDestroy can reach the same handler and runnable that onCreate posted and remove
     * the pending slide.
     */
    public BenefitsPagerController benefitsPager;
    public LinearLayout allBenefitsLayout;
    public CustomButton viewAllBenefitsButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if(Build.VERSION.SDK_INT < 35){
            EdgeToEdge.enable(this);
        }
        super.onCreate(savedInstanceState);
        activity = this;
        billingHelper = new SettingsStore(this);
        // Paired with billingHelper.end() as the last step of onCreate, so all the setup below
        // runs between begin and end.
        billingHelper.begin();
        setContentView(R.layout.activity_subscription);

        // setting up the action bar
        o_2.k();
        ActionBar toolbar = getSupportActionBar();
        activity.getWindow();
        ActionBarStyler appBarObj = new ActionBarStyler(activity);
        appBarObj.apply(toolbar);

        TextView actionBarTitle = (TextView) findViewById(R.id.textview_activity_title);
        actionBarTitle.setText(title);
        ImageButton proButton = findViewById(R.id.action_bar_button_pro_version);
        proButton.setVisibility(View.GONE);

        // Check if there is internet connectivity
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so both null and
        // not-connected count as offline. The check only shows a toast, and setup continues either
        // way.
        if (networkInfo == null || !networkInfo.isConnected()) {
            // Warn the user if there is no internet connection
            new ToastNotifier(billingHelper.context, false).show("Unable to connect to the internet. Please check your connection and try again.", 3);
        }

        benefitsLayout = (LinearLayout) findViewById(R.id.include_subscription_benefits);
        instructionsLayout = (LinearLayout) findViewById(R.id.include_subscription_instructions);
        priceText = (TextView) findViewById(R.id.textview_pro);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_bottom);
        freeTrialLayout = (LinearLayout) findViewById(R.id.layout_free_trial);
        freeTrialTextView = (TextView) findViewById(R.id.textview_freetrial);
        subscribeButton = (CustomButton) findViewById(R.id.button_subscribe);
        downloadProButton = (CustomButton) findViewById(R.id.button_download_pro);
        explorProFeaturesButton = (CustomButton) findViewById(R.id.button_explore_pro_features);
        cancelSubscriptionButton = (CustomButton) findViewById(R.id.button_cancel_subscription);
        allBenefitsLayout = (LinearLayout) findViewById(R.id.linearlayout_all_benefits);
        viewAllBenefitsButton = (CustomButton) findViewById(R.id.button_view_all_benefits);


        // By default, disable the free trial layout and all benefits layout
        freeTrialLayout.setVisibility(View.GONE);
        allBenefitsLayout.setVisibility(View.GONE);


        // Set listeners for the buttons
        downloadProButton.setOnClickListener(new ButtonClickListener(this, 0));
        explorProFeaturesButton.setOnClickListener(new ButtonClickListener(this, 1));
        cancelSubscriptionButton.setOnClickListener(new ButtonClickListener(this, 2));
        viewAllBenefitsButton.setOnClickListener(new ButtonClickListener(this, 3));

        // Initialize billing client
        e_2 billingClientBuilder = new e_2(this);
        billingClientBuilder.a = new f_2();
        billingClientBuilder.c = new PurchaseListener(this);
        billingClient = billingClientBuilder.a();

        // Connect to Google Play Billing service
        billingClient.d(new BillingSetupListener(this));

        // Check if the user has a valid subscription
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("MyPref", 0);

        boolean activeSubscription = sharedPref.getBoolean("subscribe", false) == true;

        // Exactly one of the benefits and instructions layouts is visible, and the bottom layout
        // follows the benefits one. The choice is made only here, from the flag as stored when the
        // activity is created.
        if (activeSubscription) {
            // User has a valid subscription
            benefitsLayout.setVisibility(View.GONE);
            instructionsLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            // User does not have a valid subscription
            benefitsLayout.setVisibility(View.VISIBLE);
            instructionsLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }

        ViewPager2 viewPager2 = findViewById(R.id.viewpager_subscription_benefits);
        // One item per page, three in all. Each click listener gets the controller and its page
        // index 0, 1 or 2.
        SliderItem[] sliderItems = new SliderItem[3];
        BenefitsPagerController controller = new BenefitsPagerController();
        // A Handler built with no arguments uses the current thread's looper, which here is the
        // main thread, so the slider runnable runs on the UI thread.
        controller.handler = new Handler();
        controller.runnable = new MultiTaskRunnable(0, controller);
        controller.activity = this;
        controller.viewPager = viewPager2;
        benefitsPager = controller;
        // controller.activity was set to this just above, so the context is this activity.
        Context context = (SubscriptionActivity) controller.activity;
        sliderItems[0] = new SliderItem(R.drawable.baseline_text_snippet_24,
                context.getString(R.string.subscription_benefit_1),
                context.getColor(R.color.appcolor_1), new SubscriptionClickListener(controller, 0));
        sliderItems[1] = new SliderItem(R.drawable.baseline_table_chart_24,
                context.getString(R.string.subscription_benefit_2),
                context.getColor(R.color.appcolor_2), new SubscriptionClickListener(controller, 1));
        sliderItems[2] = new SliderItem(R.drawable.baseline_ads_click_24,
                context.getString(R.string.subscription_benefit_3),
                context.getColor(R.color.appcolor_3), new SubscriptionClickListener(controller, 2));
        List<SliderItem> sliderItemList = Arrays.asList(sliderItems);
        viewPager2.setAdapter(new SliderAdapter(sliderItemList));
        // Add page transformers
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // CompositePageTransformer applies its transformers in the order they were added: the
        // margin first, then the depth effect.
        compositePageTransformer.mTransformers.add(new MarginPageTransformer());
        compositePageTransformer.mTransformers.add(new DepthPageTransformer());
        viewPager2.setPageTransformer(compositePageTransformer);

        // keep up to three pages loaded on each side
        viewPager2.setOffscreenPageLimit(3);

        // disable the over scroll effect of the slider
        viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        // start the auto slider
        ((Handler) controller.handler).postDelayed((MultiTaskRunnable) controller.runnable, 3000L);

        billingHelper.end();
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();
        // benefitsPager is set in onCreate, so it is non-null here. removeCallbacks drops only
        // pending posts of this exact runnable.
        BenefitsPagerController controller = benefitsPager;
        ((Handler) controller.handler).removeCallbacks((MultiTaskRunnable) controller.runnable);
    }

    @Override
    public final void onResume(){
        super.onResume();
        // check if the user has an active subscription. The following will help us get the active subscriptions to the app.
        a_2 client = billingClient;
        QueryCallback listener = new PurchaseListener(this);
        // Runs on every return to the foreground, so the "subs" query repeats each time. A fresh
        // PurchaseListener receives either the result or, after 30000 ms, whatever the TimeoutTask
        // delivers. A null return means the job was not started.
        if (a_2.runAsync(new QueryJob(client, listener, "subs"), 30000L, new TimeoutTask(5, client, listener), client.callbackHandler(), client.backgroundExecutor()) == null) {
            // the query could not be started, so the listener gets an error result and an empty list
            SetupResult result = client.timeoutResult();
            client.logFailure(25, 9, result);
            listener.onResult(result, com.google.android.gms.internal.play_billing.u_2.r);
        }
    }

    public final void handlePurchase(Purchase purchase) {
        // Reads "token" first and falls back to "purchaseToken". For example, JSON holding only
        // "purchaseToken":"abc" gives "abc", and JSON with neither key gives "".
        String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
        JSONObject purchaseJSON = purchase.c;
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }

        // The params carry the token, and the acknowledgement result is delivered to a new
        // PurchaseListener for this activity.
        s_2 acknowledgePurchaseParams = new s_2(7);
        acknowledgePurchaseParams.o = purchaseToken;

        billingClient.a(acknowledgePurchaseParams, new PurchaseListener(this));

        // Let us log the values the user has for the current purchase
        Log.d("demo-subscription-log", "Purchase Token: [redacted]");
        // optLong returns 0 when "purchaseTime" is absent, so a missing time logs as 0.
        Log.d("demo-subscription-log", "Purchase Time: " + purchaseJSON.optLong("purchaseTime"));

        // an empty order ID is logged as null
        String orderId = purchaseJSON.optString("orderId");
        // Both a missing key (optString gives "") and {"orderId":""} end up logging "Purchase
        // OrderID: null".
        orderId = TextUtils.isEmpty(orderId) ? null : orderId;
        Log.d("demo-subscription-log", "Purchase OrderID: " + orderId);
    }
}
