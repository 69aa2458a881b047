// Stand-in for a Play services API client: it can be told to disconnect.
package gapiclient;

public class ApiClient {
    public boolean connected;
    public String lastDisconnectReason;

    public void disconnect(String reason) {
        connected = false;
        lastDisconnectReason = reason;
    }
}
