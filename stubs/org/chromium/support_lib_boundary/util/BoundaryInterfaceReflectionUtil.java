// Stand-in for AndroidX WebKit's BoundaryInterfaceReflectionUtil: turns an InvocationHandler into
// a proxy of the wanted boundary interface.
package org.chromium.support_lib_boundary.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaceReflectionUtil {
    public static Object cast(Class<?> type, Object handler) {
        if (handler == null) {
            return null;
        }
        if (type.isInstance(handler)) {
            return handler;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (InvocationHandler) handler);
    }

    /** A proxy of a boundary interface over an invocation handler (null for none). */
    public static <T> T castToSuppLibClass(Class<T> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
