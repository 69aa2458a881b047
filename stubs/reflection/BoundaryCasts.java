// Stand-in for AndroidX WebKit's BoundaryInterfaceReflectionUtil: turns an InvocationHandler into
// a proxy of the wanted boundary interface.
package reflection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCasts {
    public static Object cast(Class<?> type, Object handler) {
        if (handler == null) {
            return null;
        }
        if (type.isInstance(handler)) {
            return handler;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (InvocationHandler) handler);
    }
}
