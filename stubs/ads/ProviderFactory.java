// Stand-in for Google UMP's generated DI factories (by kind): each get() makes the consent-form
// loader from the providers it was given.
package ads;

import consent.FormLoader;

import java.util.function.Supplier;

public class ProviderFactory implements Supplier<Object> {
    public ProviderFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
    }

    @Override
    public Object get() {
        return new FormLoader();
    }
}
