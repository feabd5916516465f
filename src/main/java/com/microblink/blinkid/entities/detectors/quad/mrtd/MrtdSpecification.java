package com.microblink.blinkid.entities.detectors.quad.mrtd;

import com.microblink.blinkid.entities.detectors.quad.Specification;

/**
 * This class represents the Machine Readable Travel Document (passport, travel card, ID card/visa card) specification.
 */
public class MrtdSpecification extends Specification {
    /**
     * Creates a native specification from a preset code and returns its handle; nativeDestruct
     * frees it.
     */
    public static native long nativeCreateFromPreset(int preset);

    public static native void nativeDestruct(long nativeHandle);
}
