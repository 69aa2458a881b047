package slider;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Drives the subscription screen's benefit slider: handler and runnable (a MultiTaskRunnable of
 * kind 0) advance viewPager one page every few seconds; activity is the SubscriptionActivity that
 * owns it. The fields are filled in by the activity right after construction.
 */
public final class BenefitsPagerController {
    public Object handler;
    public Object runnable;
    public Object activity;
    public ViewPager2 viewPager;
}
