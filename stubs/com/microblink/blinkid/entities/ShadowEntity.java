// Stand-in for the document-scanning SDK's native engine behind Entity: a Robolectric shadow whose
// nativeGetNativeResultContext gives a recognizer's result handle in the engine stand-in
// (com.microblink.blinkid.NativeEngine), made on first use.
package com.microblink.blinkid.entities;

import com.microblink.blinkid.NativeEngine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Entity.class)
public class ShadowEntity {

    @Implementation
    protected static long nativeGetNativeResultContext(long nativeHandle) {
        long result = NativeEngine.getHandle(nativeHandle, "result");
        if (result == 0) {
            result = NativeEngine.construct();
            NativeEngine.set(nativeHandle, "result", result);
        }
        return result;
    }
}
