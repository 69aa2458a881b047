// Stand-in for the Mobile Ads URL loader; only the type is used.
package web;

public class UrlLoader {
}
