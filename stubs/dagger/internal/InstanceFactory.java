// Stand-in for Dagger's InstanceFactory: always gives the same object.
package dagger.internal;

import java.util.function.Supplier;

public class InstanceFactory implements Supplier<Object> {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
