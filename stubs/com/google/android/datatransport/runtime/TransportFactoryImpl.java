// Stand-in for Google datatransport's TransportFactoryImpl: the encodings a destination takes, the
// context and the runtime a transport is made from.
package com.google.android.datatransport.runtime;

import java.util.Set;

public class TransportFactoryImpl {
    public final Set supportedPayloadEncodings;
    public final Object transportContext;
    public final Object transportInternal;

    public TransportFactoryImpl(Set supportedPayloadEncodings, TransportContext transportContext, TransportRuntime transportInternal) {
        this.supportedPayloadEncodings = supportedPayloadEncodings;
        this.transportContext = transportContext;
        this.transportInternal = transportInternal;
    }
}
