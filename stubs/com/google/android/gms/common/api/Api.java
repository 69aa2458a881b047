// Stand-in for Play services' Api: only its Client, which can be told to disconnect, is used.
package com.google.android.gms.common.api;

public class Api {
    public static class Client {
        public void disconnect(String reason) {
        }
    }
}
