// Stand-in for the document-scanning SDK's licence error (served by no registry) that the scan overlay shows.
package com.microblink.blinkid.licence.exception;

public class LicenceLockedException extends RuntimeException {
    public LicenceLockedException(String message) {
        super(message);
    }
}
