// Stand-in for the native half of the RootBeer root check (an AAR with a native library, a host piece): the library is
// not shipped here, so it is never loaded and its calls are the plain native declarations.
package com.scottyab.rootbeer;

public class RootBeerNative {

    public static boolean libraryLoaded = false;

    public native int setLogDebugMessages(boolean logDebugMessages);
}
