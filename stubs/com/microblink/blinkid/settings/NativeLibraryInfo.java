// Stand-in for the document-scanning SDK's native library information (served by no registry): the library's
// protection is off, as no native library is loaded here.
package com.microblink.blinkid.settings;

public final class NativeLibraryInfo {

    private NativeLibraryInfo() {
    }

    public static boolean isProtectionEnabled() {
        return false;
    }
}
