/*
 * Exposes a native lookup of physical height in inches for a given handle.
 */
package com.microblink.blinkid.entities.detectors.quad;

public abstract class Specification {
    public static native float nativeGetPhysicalHeightInInches(long nativeHandle);

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }
}
