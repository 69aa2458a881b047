// Stand-in for Google datatransport's TransportImpl: sends encoded events to one backend. There is
// no backend here; send() drops the event.
package transport;

import billing.LogTransformer;
import encoding.PayloadEncoding;

public class DeliveryTransport {
    public final DeliveryContext context;
    public final PayloadEncoding encoding;
    public final LogTransformer transformer;
    public final DeliveryRuntime runtime;

    public DeliveryTransport(DeliveryContext context, PayloadEncoding encoding, LogTransformer transformer,
                             DeliveryRuntime runtime) {
        this.context = context;
        this.encoding = encoding;
        this.transformer = transformer;
        this.runtime = runtime;
    }

    public void send(Object event) {
    }
}
