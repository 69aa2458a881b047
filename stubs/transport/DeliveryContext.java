// Stand-in for Google datatransport's TransportContext: the backend name messages go to.
package transport;

public class DeliveryContext {
    public final String backendName;

    public DeliveryContext(String backendName) {
        this.backendName = backendName;
    }
}
