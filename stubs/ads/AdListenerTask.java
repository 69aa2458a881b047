// Stand-in for a Google Mobile Ads task holding an ad-load listener.
package ads;

public class AdListenerTask {
    public AdLoadListener listener;
}
