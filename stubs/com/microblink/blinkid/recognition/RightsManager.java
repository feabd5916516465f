// Stand-in for the document-scanning SDK's licence rights (served by no registry; natively answered from the licence
// that com.microblink.blinkid.MicroblinkSDK sets). That licence stand-in refuses every licence, so no licence is ever
// set: the licence is never OK and no right is granted.
package com.microblink.blinkid.recognition;

public final class RightsManager {

    private RightsManager() {
    }

    public static boolean nativeIsLicenseOk() {
        return false;
    }

    public static boolean nativeIsRightEnabled(int right) {
        return false;
    }
}
