// Stand-in for the document-scanning SDK's licence exception: what MicroblinkSDK's licence calls throw for a licence
// they refuse (here every licence).
package com.microblink.blinkid.licence.exception;

public class InvalidLicenceKeyException extends RuntimeException {

    public InvalidLicenceKeyException(String message) {
        super(message);
    }
}
