// Stand-in for Google datatransport's TransportFactory: the encodings a destination takes, the
// context and the runtime a transport is made from.
package transport;

import java.util.Set;

public class DeliveryFactory {
    public final Set supportedEncodings;
    public final Object deliveryContext;
    public final Object runtime;

    public DeliveryFactory(Set supportedEncodings, DeliveryContext deliveryContext, DeliveryRuntime runtime) {
        this.supportedEncodings = supportedEncodings;
        this.deliveryContext = deliveryContext;
        this.runtime = runtime;
    }
}
