// Stand-in for Google datatransport's TransportImpl: sends encoded events to one backend. There is
// no backend here and nothing is sent.
package transport;

import billing.LogTransformer;
import encoding.PayloadEncoding;

public class DeliveryTransport {
    public DeliveryTransport(DeliveryContext context, PayloadEncoding encoding, LogTransformer transformer,
                             DeliveryRuntime runtime) {
    }
}
