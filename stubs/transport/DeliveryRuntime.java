// Stand-in for Google datatransport's TransportRuntime: must be initialized with a context before
// getInstance(); makes transport factories for a destination.
package transport;

import android.content.Context;

import encoding.PayloadEncoding;

import java.util.Collections;

public class DeliveryRuntime {
    private static volatile DeliveryRuntime instance;

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (DeliveryRuntime.class) {
                if (instance == null) {
                    instance = new DeliveryRuntime();
                }
            }
        }
    }

    public static DeliveryRuntime getInstance() {
        DeliveryRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    /** A factory for the destination; every destination here takes "proto". */
    public DeliveryFactory newFactory(Object destination) {
        return new DeliveryFactory(Collections.singleton(new PayloadEncoding("proto")),
                new DeliveryContext(String.valueOf(destination)), this);
    }
}
