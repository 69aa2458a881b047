// Stand-in for Google UMP's small callbacks/providers (by kind): 23 passes a failure to its
// ResultRelay, 25 provides the load request of its app holder, 26 forwards get() to a delegate
// provider that is set once.
package webview.support;

import consent.LoadCallback;

import java.util.function.Supplier;

import relay.ResultRelay;

public class TaskAdapter implements LoadCallback, Supplier<Object> {
    public final int kind;
    public final Object target;
    public Object delegate;

    public TaskAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskAdapter(int kind) {
        this(kind, null);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 25:
                return ((Supplier<?>) target).get();
            case 26:
                if (delegate == null) {
                    throw new IllegalStateException();
                }
                return ((Supplier<?>) delegate).get();
            default:
                return target;
        }
    }

    @Override
    public void onFailure(Object error) {
        if (target instanceof ResultRelay) {
            ((ResultRelay) target).deliver(error);
        }
    }
}
