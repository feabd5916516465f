// Stand-in for the document-scanning SDK's com.microblink.blinkid.MicroblinkSDK (no registry serves it as a jar),
// with the members the project calls: a is the application context that the SDK's licence calls keep, b_4 the
// storage mode of persistable results, d the SDK's one boolean switch that app.lookup2.BlinkIdScanner sets before
// the licence, and the licence calls b (one key) and c (key and licensee). There is no licence server and no key
// here: both licence calls refuse every licence, so a stays null and the SDK is never set up.
package com.microblink.blinkid;

import android.content.Context;

import com.microblink.blinkid.licence.exception.InvalidLicenceKeyException;

import app.persistence.StorageMode;

public final class MicroblinkSDK {

    public static Context a;

    public static StorageMode b_4 = StorageMode.STANDARD;

    private static boolean dValue;

    private MicroblinkSDK() {
    }

    public static void d(boolean value) {
        dValue = value;
    }

    public static void b(String licenceKey, Context context) {
        throw new InvalidLicenceKeyException("licence refused");
    }

    public static void c(String licenceKey, String licensee, Context context) {
        throw new InvalidLicenceKeyException("licence refused");
    }
}
