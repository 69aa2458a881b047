// Stand-in for a Google Mobile Ads task whose loader holds the ad-load listener.
package ads;

public class AdLoaderTask {
    public AdListenerTask loader;
}
