// Stand-in for the document-scanning SDK's native engine behind BlinkIdMultiSideRecognizer.Result: a Robolectric shadow
// whose static methods answer the result's native getters that the app's result handlers call, from the state that
// the engine stand-in (com.microblink.blinkid.NativeEngine) holds for the result's handle. A run that reads recognizer
// results names this shadow in its @Config.
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import com.microblink.blinkid.NativeEngine;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BlinkIdMultiSideRecognizer.Result.class)
public class ShadowBlinkIdMultiSideRecognizerResult {

    private static StringResult text(long handle, String field) {
        Object value = NativeEngine.get(handle, field);
        return value == null ? null : new StringResult((String) value);
    }

    private static DateResult date(long handle, String field) {
        Object value = NativeEngine.get(handle, field);
        return value == null ? null : new DateResult((n.i.a.l.a.a) value);
    }

    @Implementation
    protected static StringResult additionalAddressInformationNativeGet(long handle) {
        return text(handle, "additionalAddressInformation");
    }

    @Implementation
    protected static StringResult additionalNameInformationNativeGet(long handle) {
        return text(handle, "additionalNameInformation");
    }

    @Implementation
    protected static StringResult additionalOptionalAddressInformationNativeGet(long handle) {
        return text(handle, "additionalOptionalAddressInformation");
    }

    @Implementation
    protected static StringResult addressNativeGet(long handle) {
        return text(handle, "address");
    }

    @Implementation
    protected static long barcodeResultNativeGet(long handle) {
        return NativeEngine.getHandle(handle, "barcodeResult");
    }

    @Implementation
    protected static long classInfoNativeGet(long handle) {
        return NativeEngine.getHandle(handle, "classInfo");
    }

    @Implementation
    protected static boolean scanningFirstSideDoneNativeGet(long handle) {
        return Boolean.TRUE.equals(NativeEngine.get(handle, "scanningFirstSideDone"));
    }

    @Implementation
    protected static DataMatchResult dataMatchNativeGet(long handle) {
        return (DataMatchResult) NativeEngine.get(handle, "dataMatch");
    }

    @Implementation
    protected static DateResult dateOfBirthNativeGet(long handle) {
        return date(handle, "dateOfBirth");
    }

    @Implementation
    protected static DateResult dateOfExpiryNativeGet(long handle) {
        return date(handle, "dateOfExpiry");
    }

    @Implementation
    protected static DateResult dateOfIssueNativeGet(long handle) {
        return date(handle, "dateOfIssue");
    }

    @Implementation
    protected static StringResult documentAdditionalNumberNativeGet(long handle) {
        return text(handle, "documentAdditionalNumber");
    }

    @Implementation
    protected static StringResult documentNumberNativeGet(long handle) {
        return text(handle, "documentNumber");
    }

    @Implementation
    protected static StringResult documentOptionalAdditionalNumberNativeGet(long handle) {
        return text(handle, "documentOptionalAdditionalNumber");
    }

    @Implementation
    protected static StringResult employerNativeGet(long handle) {
        return text(handle, "employer");
    }

    @Implementation
    protected static long faceImageNativeGet(long handle) {
        return NativeEngine.getHandle(handle, "faceImage");
    }

    @Implementation
    protected static StringResult fathersNameNativeGet(long handle) {
        return text(handle, "fathersName");
    }

    @Implementation
    protected static StringResult firstNameNativeGet(long handle) {
        return text(handle, "firstName");
    }

    @Implementation
    protected static long fullDocumentBackImageNativeGet(long handle) {
        return NativeEngine.getHandle(handle, "fullDocumentBackImage");
    }

    @Implementation
    protected static long fullDocumentFrontImageNativeGet(long handle) {
        return NativeEngine.getHandle(handle, "fullDocumentFrontImage");
    }

    @Implementation
    protected static StringResult fullNameNativeGet(long handle) {
        return text(handle, "fullName");
    }

    @Implementation
    protected static StringResult issuingAuthorityNativeGet(long handle) {
        return text(handle, "issuingAuthority");
    }

    @Implementation
    protected static StringResult lastNameNativeGet(long handle) {
        return text(handle, "lastName");
    }

    @Implementation
    protected static StringResult localizedNameNativeGet(long handle) {
        return text(handle, "localizedName");
    }

    @Implementation
    protected static StringResult maritalStatusNativeGet(long handle) {
        return text(handle, "maritalStatus");
    }

    @Implementation
    protected static StringResult mothersNameNativeGet(long handle) {
        return text(handle, "mothersName");
    }

    @Implementation
    protected static long mrzResultNativeGet(long handle) {
        return NativeEngine.getHandle(handle, "mrzResult");
    }

    @Implementation
    protected static StringResult nationalityNativeGet(long handle) {
        return text(handle, "nationality");
    }

    @Implementation
    protected static StringResult personalIdNumberNativeGet(long handle) {
        return text(handle, "personalIdNumber");
    }

    @Implementation
    protected static StringResult placeOfBirthNativeGet(long handle) {
        return text(handle, "placeOfBirth");
    }

    @Implementation
    protected static StringResult professionNativeGet(long handle) {
        return text(handle, "profession");
    }

    @Implementation
    protected static StringResult raceNativeGet(long handle) {
        return text(handle, "race");
    }

    @Implementation
    protected static StringResult religionNativeGet(long handle) {
        return text(handle, "religion");
    }

    @Implementation
    protected static StringResult residentialStatusNativeGet(long handle) {
        return text(handle, "residentialStatus");
    }

    @Implementation
    protected static StringResult sexNativeGet(long handle) {
        return text(handle, "sex");
    }
}
