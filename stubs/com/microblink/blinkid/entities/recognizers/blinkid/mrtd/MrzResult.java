// Stand-in for the document-scanning SDK's machine readable zone result: nativeHandle is its native handle,
// getMrzText() the zone's raw text, and the static getters read the zone's fields that the native engine
// (NativeEngine) holds for a handle ("" or null when none was read).
package com.microblink.blinkid.entities.recognizers.blinkid.mrtd;

import com.microblink.blinkid.NativeEngine;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;

public final class MrzResult {

    public final long nativeHandle;

    public MrzResult(long nativeHandle, Object owner) {
        this.nativeHandle = nativeHandle;
    }

    public String getMrzText() {
        return text(nativeHandle, "rawText");
    }

    private static String text(long handle, String field) {
        Object value = NativeEngine.get(handle, field);
        return value == null ? "" : (String) value;
    }

    public static String primaryIDNativeGet(long handle) {
        return text(handle, "primaryID");
    }

    public static String secondaryIDNativeGet(long handle) {
        return text(handle, "secondaryID");
    }

    public static String documentNumberNativeGet(long handle) {
        return text(handle, "documentNumber");
    }

    public static String genderNativeGet(long handle) {
        return text(handle, "gender");
    }

    public static String sanitizedOpt1NativeGet(long handle) {
        return text(handle, "sanitizedOpt1");
    }

    public static String sanitizedOpt2NativeGet(long handle) {
        return text(handle, "sanitizedOpt2");
    }

    public static DateResult dateOfBirthNativeGet(long handle) {
        return new DateResult((n.i.a.l.a.a) NativeEngine.get(handle, "dateOfBirth"));
    }

    public static DateResult dateOfExpiryNativeGet(long handle) {
        return new DateResult((n.i.a.l.a.a) NativeEngine.get(handle, "dateOfExpiry"));
    }
}
