// Stand-in for the document-scanning SDK's com.microblink.blinkid.MicroblinkSDK (no registry serves it as a jar),
// with the members app.persistence calls: a is the application context that the SDK's licence calls keep (those
// calls are not written here: a licence check stays in force, so a stays null until the SDK has one), b_4 the
// storage mode of persistable results.
package com.microblink.blinkid;

import android.content.Context;

import app.persistence.StorageMode;

public final class MicroblinkSDK {

    public static Context a;

    public static StorageMode b_4 = StorageMode.STANDARD;

    private MicroblinkSDK() {
    }
}
