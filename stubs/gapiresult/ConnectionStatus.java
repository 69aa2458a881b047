// Stand-in for Play services' ConnectionResult: an error code with its resolution and message.
package gapiresult;

public class ConnectionStatus {
    public ConnectionStatus(int code, Object resolution, Object message) {
    }
}
