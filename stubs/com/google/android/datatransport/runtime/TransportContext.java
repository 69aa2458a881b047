// Stand-in for Google datatransport's TransportContext: made for a backend name, which nothing here reads.
package com.google.android.datatransport.runtime;

public class TransportContext {
    public TransportContext(String backendName) {
    }
}
