// Stand-in for Play services' ConnectionResult: an error code with its resolution and message.
package com.google.android.gms.common;

public class ConnectionResult {
    public ConnectionResult(int code, Object resolution, Object message) {
    }
}
