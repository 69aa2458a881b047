// Stand-in for a Play services client connection: connects its client.
package gapi;

import gapiclient.ApiClient;

public class ClientConnection {
    public final ApiClient client;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }

    public void connect() {
        client.connected = true;
    }
}
