/*
 * Declares a native setter and getter for anonymization settings, keyed by an instance handle; the
 * setter takes a flat int array.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public class ClassAnonymizationSettingsOptions {
    public static native void additionalAnonymizationNativeSet(long classInstance, int[] array);

    public static native ClassAnonymizationSettings additionalAnonymizationNativeGet(long classInstance);
}
