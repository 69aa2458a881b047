// Stand-in for Google datatransport's CreationContextFactory; only the type is used.
package com.google.android.datatransport.runtime.backends;

public class CreationContextFactory {
}
