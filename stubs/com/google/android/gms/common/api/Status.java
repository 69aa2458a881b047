// Stand-in for Play services' Status: a status code and an optional message.
package com.google.android.gms.common.api;

public class Status {
    public int statusCode;
    public String statusMessage;
}
