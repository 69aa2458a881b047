// Stand-in for Google datatransport's TransportContext: made for a backend name, which nothing here reads.
package transport;

public class DeliveryContext {
    public DeliveryContext(String backendName) {
    }
}
