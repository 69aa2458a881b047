// Stand-in for the Mobile Ads service container: holds the shared URL opener.
package container;

import web.UrlOpener;

public class AppContainer {
    public static final AppContainer instance = new AppContainer();

    public final UrlOpener urlOpener = new UrlOpener();
}
