// Stand-in for androidx.webkit's WebViewGlueCommunicator.fetchGlueProviderFactoryImpl: finds the WebView provider's support-library glue.
package androidx.webkit.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

public final class WebViewGlueCommunicator {
    /**
     * The WebView here ships no support-library glue, so the glue class is never found and the
     * caller falls back to its "incompatible provider" factory.
     */
    public static InvocationHandler fetchGlueProviderFactoryImpl() throws IllegalAccessException,
            InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
        throw new ClassNotFoundException("org.chromium.support_lib_glue.SupportLibReflectionUtil");
    }
}
