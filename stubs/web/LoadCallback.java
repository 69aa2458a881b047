// Stand-in for the Mobile Ads URL-load callback: the loaded result, or null on failure.
package web;

public interface LoadCallback {
    void onResult(Object result);
}
