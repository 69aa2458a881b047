/*
 * Builds the single shared WebViewProviderFactory once, when the class is initialized. The fetched
 * glue factory is cast to the boundary interface and wrapped in a CompatWrapper with kind 8. If a
 * class is not found, the incompatible-APK factory is used instead.
 */
package webview.support;

import androidx.webkit.internal.WebViewGlueCommunicator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.settings.prefs.CompatWrapper;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;

public abstract class WebViewProviderHolder {
    public static final WebViewProviderFactory factory;

    static {
        WebViewProviderFactory providerFactory;
        try {
            try {
                providerFactory = new CompatWrapper(8, (WebViewProviderFactoryBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderFactoryBoundaryInterface.class, WebViewGlueCommunicator.fetchGlueProviderFactoryImpl()));
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                // Other reflection failures are rethrown unchecked, which makes class
                // initialization fail. The first use of factory then throws
                // ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
                throw new RuntimeException(e);
            }
        } catch (ClassNotFoundException unused) {
            // A missing boundary class falls back to IncompatibleApkWebViewProviderFactory instead of
            // failing.
            providerFactory = new IncompatibleApkWebViewProviderFactory();
        }
        // Both paths assign providerFactory, so the final factory field is set exactly once.
        factory = providerFactory;
    }
}
