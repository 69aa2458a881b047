// Stand-in for AndroidX WebKit's start-up state holder; the code reads state only to load the class.
package compat;

public class WebViewStartup {
    public static int state;
}
