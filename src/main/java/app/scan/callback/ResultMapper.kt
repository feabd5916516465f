package app.scan.callback

import app.scan.model.ScanResult
import app.scan.StringKeys
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer.Result
import app.camera.n1

internal class ResultMapper(
    private val data: ScanResult
): RecognitionCallback {
    override fun onScanResult(result: Result) {
        data.documentClass = n1.G(result.getClassInfo().b())

        data.dataMatchResult = result.getDataMatch()

        data.address = result.getAddress()?.a()
        // dates and images are only overwritten when present
        result.getDateOfBirth()?.let {
            data.dateOfBirth = it.a.run { String.format(StringKeys.secondaryKey, year, month, day) }
        }
        result.getDateOfExpiry()?.let {
            data.dateOfExpiry = it.a.run { String.format(StringKeys.secondaryKey, year, month, day) }
        }
        result.getDateOfIssue()?.let {
            data.dateOfIssue = it.a.run { String.format(StringKeys.secondaryKey, year, month, day) }
        }
        data.documentNumber = result.getDocumentNumber()?.a()
        data.firstName = result.getFirstName()?.a()
        data.lastName = result.getLastName()?.a()
        data.fullName = result.getFullName()?.a()

        data.fathersName = Result.fathersNameNativeGet(result.nativeHandle)?.a()
        data.mothersName = Result.mothersNameNativeGet(result.nativeHandle)?.a()
        data.localizedName = Result.localizedNameNativeGet(result.nativeHandle)?.a()
        data.additionalNameInformation = Result.additionalNameInformationNativeGet(result.nativeHandle)?.a()
        data.additionalAddressInformation = Result.additionalAddressInformationNativeGet(result.nativeHandle)?.a()
        data.additionalOptionalAddressInformation = Result.additionalOptionalAddressInformationNativeGet(result.nativeHandle)?.a()
        data.placeOfBirth = result.getPlaceOfBirth()?.a()
        data.nationality = result.getNationality()?.a()
        data.race = Result.raceNativeGet(result.nativeHandle)?.a()
        data.religion = Result.religionNativeGet(result.nativeHandle)?.a()
        data.profession = Result.professionNativeGet(result.nativeHandle)?.a()
        data.maritalStatus = Result.maritalStatusNativeGet(result.nativeHandle)?.a()
        data.residentialStatus = Result.residentialStatusNativeGet(result.nativeHandle)?.a()
        data.employer = Result.employerNativeGet(result.nativeHandle)?.a()
        data.personalIdNumber = result.getPersonalIdNumber()?.a()
        data.documentAdditionalNumber = Result.documentAdditionalNumberNativeGet(result.nativeHandle)?.a()
        data.documentOptionalAdditionalNumber = result.getDocumentOptionalAdditionalNumber()?.a()
        data.issuingAuthority = result.getIssuingAuthority()?.a()
        data.sex = result.getSex()?.a()
        data.mrzData = result.getMrzResult().a()
        data.barcodeData = result.getBarcodeResult().a()
        result.getFullDocumentFrontImage()?.let { data.frontImage = it.b() }
        result.getFullDocumentBackImage()?.let { data.backImage = it.b() }
        result.getFaceImage()?.let { data.faceImage = it.b() }
    }

    override fun getSession(): ScanResult {
        return data
    }

    override fun isActive(): Boolean {
        return true
    }
}
