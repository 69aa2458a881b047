// Stand-in for Dagger's InstanceFactory: always gives the same object.
package holder;

import java.util.function.Supplier;

public class InstanceHolder implements Supplier<Object> {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
