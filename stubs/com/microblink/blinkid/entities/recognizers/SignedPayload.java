// Stand-in for the document-scanning SDK's signed payload of a scan result (served by no registry): the type alone,
// as ScanListener's callers hand it on.
package com.microblink.blinkid.entities.recognizers;

public final class SignedPayload {
}
