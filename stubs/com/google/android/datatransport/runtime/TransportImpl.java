// Stand-in for Google datatransport's TransportImpl: sends encoded events to one backend. There is
// no backend here and nothing is sent.
package com.google.android.datatransport.runtime;

import billing.LogTransformer;
import com.google.android.datatransport.Encoding;

public class TransportImpl {
    public TransportImpl(TransportContext context, Encoding encoding, LogTransformer transformer,
                         TransportRuntime runtime) {
    }
}
