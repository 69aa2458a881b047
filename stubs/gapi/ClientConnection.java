// Stand-in for a Play services client connection: connect() has nothing to connect.
package gapi;

import gapiclient.ApiClient;

public class ClientConnection {
    public ApiClient client;

    public void connect() {
    }
}
