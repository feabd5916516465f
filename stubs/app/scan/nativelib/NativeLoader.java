// Stand-in for the document-scanning SDK's native library loader (renamed into app.scan.nativelib): the engine is the
// Java stand-in com.microblink.blinkid.NativeEngine, so there is no library to load.
package app.scan.nativelib;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static void init() {
    }
}
