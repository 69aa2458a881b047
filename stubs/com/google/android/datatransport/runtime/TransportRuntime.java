// Stand-in for Google datatransport's TransportRuntime: must be initialized with a context before
// getInstance(); makes transport factories for a destination.
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.Encoding;

import java.util.Collections;

public class TransportRuntime {
    private static volatile TransportRuntime instance;

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime();
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }

    /** A factory for the destination; every destination here takes "proto". */
    public TransportFactoryImpl newFactory(Object destination) {
        return new TransportFactoryImpl(Collections.singleton(new Encoding("proto")),
                new TransportContext(String.valueOf(destination)), this);
    }
}
