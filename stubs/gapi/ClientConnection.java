// Stand-in for a Play services client connection: connect() has nothing to connect.
package gapi;

import com.google.android.gms.common.api.Api;

public class ClientConnection {
    public Api.Client client;

    public void connect() {
    }
}
