package webview.support;

import data.DateConverters;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.settings.prefs.CompatWrapper;

import reflect.ProxyFactory;

/**
 * Holds the one factory, fixed during class initialization and never null afterwards.
 */
public abstract class WebViewProviderHolder {
    public static final WebViewProviderFactory factory;

    static {
        WebViewProviderFactory providerFactory;
        try {
            try {
                providerFactory = new CompatWrapper(8, (WebViewProviderFactoryBoundaryInterface) ProxyFactory.createProxy(WebViewProviderFactoryBoundaryInterface.class, DateConverters.createHandler()));
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // Other reflection failures are rethrown unchecked, so class initialization fails
                // and factory is never assigned.
                throw new RuntimeException(e);
            }
        } catch (ClassNotFoundException unused) {
            // A missing boundary class falls back to IncompatibleProviderFactory instead of
            // failing.
            providerFactory = new IncompatibleProviderFactory();
        }
        factory = providerFactory;
    }
}
