package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

/**
 * Kept through code shrinking so these constant names survive in release builds.
 */
@Keep
public enum AnonymizationMode {

    /**
     * No anonymization is performed.
     */
    None,

    /**
     * Only images are anonymized.
     */
    ImageOnly,

    /**
     * Only result fields are anonymized.
     */
    ResultFieldsOnly,

    /**
     * Both images and result fields are anonymized.
     */
    FullResult
}
