/*
 * Copies one recognition result from a BlinkID multi-side recognizer into a shared ScanResult that
 * the mapper holds for its whole lifetime. Each onScanResult call writes into that same object,
 * and getSession hands it back. The only per-call state is this ScanResult, so a later result
 * overwrites fields from an earlier one.
 */
package app.scan.callback

import app.scan.model.ScanResult
import app.scan.StringKeys
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer.Result
import app.camera.ResultFields

internal class ResultMapper(
    private val data: ScanResult
): RecognitionCallback {
    override fun onScanResult(result: Result) {
        data.documentClass = ResultFields.nameOf(result.getClassInfo().getDocumentType())

        data.dataMatchResult = result.getDataMatch()

        // Text fields, unlike dates and images, are assigned even when absent, so a missing field
        // resets the property to null.
        data.address = result.getAddress()?.getValue()
        // dates and images are only overwritten when present
        result.getDateOfBirth()?.let {
            // The format string receives year, month and day in that order; the same format is
            // used for all three dates.
            data.dateOfBirth = it.date.run { String.format(StringKeys.secondaryKey, year, month, day) }
        }
        result.getDateOfExpiry()?.let {
            data.dateOfExpiry = it.date.run { String.format(StringKeys.secondaryKey, year, month, day) }
        }
        result.getDateOfIssue()?.let {
            data.dateOfIssue = it.date.run { String.format(StringKeys.secondaryKey, year, month, day) }
        }
        data.documentNumber = result.getDocumentNumber()?.getValue()
        data.firstName = result.getFirstName()?.getValue()
        data.lastName = result.getLastName()?.getValue()
        data.fullName = result.getFullName()?.getValue()

        // These fields have no instance getter used here and are read by passing the result's
        // nativeHandle to static getters on Result.
        data.fathersName = Result.fathersNameNativeGet(result.nativeHandle)?.getValue()
        data.mothersName = Result.mothersNameNativeGet(result.nativeHandle)?.getValue()
        data.localizedName = Result.localizedNameNativeGet(result.nativeHandle)?.getValue()
        data.additionalNameInformation = Result.additionalNameInformationNativeGet(result.nativeHandle)?.getValue()
        data.additionalAddressInformation = Result.additionalAddressInformationNativeGet(result.nativeHandle)?.getValue()
        data.additionalOptionalAddressInformation = Result.additionalOptionalAddressInformationNativeGet(result.nativeHandle)?.getValue()
        data.placeOfBirth = result.getPlaceOfBirth()?.getValue()
        data.nationality = result.getNationality()?.getValue()
        data.race = Result.raceNativeGet(result.nativeHandle)?.getValue()
        data.religion = Result.religionNativeGet(result.nativeHandle)?.getValue()
        data.profession = Result.professionNativeGet(result.nativeHandle)?.getValue()
        data.maritalStatus = Result.maritalStatusNativeGet(result.nativeHandle)?.getValue()
        data.residentialStatus = Result.residentialStatusNativeGet(result.nativeHandle)?.getValue()
        data.employer = Result.employerNativeGet(result.nativeHandle)?.getValue()
        data.personalIdNumber = result.getPersonalIdNumber()?.getValue()
        data.documentAdditionalNumber = Result.documentAdditionalNumberNativeGet(result.nativeHandle)?.getValue()
        data.documentOptionalAdditionalNumber = result.getDocumentOptionalAdditionalNumber()?.getValue()
        data.issuingAuthority = result.getIssuingAuthority()?.getValue()
        data.sex = result.getSex()?.getValue()
        // Unlike the fields above, MRZ and barcode text are read without safe calls on the
        // intermediate results.
        data.mrzData = result.getMrzResult().getMrzText()
        data.barcodeData = result.getBarcodeResult().getText()
        result.getFullDocumentFrontImage()?.let { data.frontImage = it.getBitmap() }
        result.getFullDocumentBackImage()?.let { data.backImage = it.getBitmap() }
        result.getFaceImage()?.let { data.faceImage = it.getBitmap() }
    }

    /**
     * Returns the same instance that onScanResult mutates, so callers see every earlier write.
     */
    override fun getSession(): ScanResult {
        return data
    }

    /**
     * Always true, so the mapper never reports itself inactive.
     */
    override fun isActive(): Boolean {
        return true
    }
}
