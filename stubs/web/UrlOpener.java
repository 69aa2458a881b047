// Stand-in for the Mobile Ads URL opener (pings ad URLs); there is no network here.
package web;

public class UrlOpener {
    public static UrlOpenerOptions options = new UrlOpenerOptions();
}
