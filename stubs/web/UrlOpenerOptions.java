// Stand-in for the options of the Mobile Ads URL opener.
package web;

public class UrlOpenerOptions {
}
