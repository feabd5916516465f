package app.scan.callback

import app.scan.model.ScanResult
import app.scan.StringKeys
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer.Result
import app.camera.n1

internal class ResultMapper(
    private val data: ScanResult
): RecognitionCallback {
    override fun onScanResult(result: Result) {
        data.documentClass = n1.G(result.o().b())

        data.dataMatch = result.q()

        data.address = result.m()?.a()
        // dates and images are only overwritten when present
        result.r()?.let {
            data.dateOfBirth = it.a.run { String.format(StringKeys.secondaryKey, c, b, a) }
        }
        result.s()?.let {
            data.dateOfExpiry = it.a.run { String.format(StringKeys.secondaryKey, c, b, a) }
        }
        result.t()?.let {
            data.dateOfIssue = it.a.run { String.format(StringKeys.secondaryKey, c, b, a) }
        }
        data.documentNumber = result.u()?.a()
        data.firstName = result.y()?.a()
        data.lastName = result.F()?.a()
        data.fullName = result.C()?.a()

        data.fathersName = Result.fathersNameNativeGet(result.a_4)?.a()
        data.mothersName = Result.mothersNameNativeGet(result.a_4)?.a()
        data.localizedName = Result.localizedNameNativeGet(result.a_4)?.a()
        data.additionalNameInformation = Result.additionalNameInformationNativeGet(result.a_4)?.a()
        data.additionalAddressInformation = Result.additionalAddressInformationNativeGet(result.a_4)?.a()
        data.additionalOptionalAddressInformation = Result.additionalOptionalAddressInformationNativeGet(result.a_4)?.a()
        data.placeOfBirth = result.J()?.a()
        data.nationality = result.H()?.a()
        data.race = Result.raceNativeGet(result.a_4)?.a()
        data.religion = Result.religionNativeGet(result.a_4)?.a()
        data.profession = Result.professionNativeGet(result.a_4)?.a()
        data.maritalStatus = Result.maritalStatusNativeGet(result.a_4)?.a()
        data.residentialStatus = Result.residentialStatusNativeGet(result.a_4)?.a()
        data.employer = Result.employerNativeGet(result.a_4)?.a()
        data.personalIdNumber = result.I()?.a()
        data.documentAdditionalNumber = Result.documentAdditionalNumberNativeGet(result.a_4)?.a()
        data.documentOptionalAdditionalNumber = result.v()?.a()
        data.issuingAuthority = result.D()?.a()
        data.sex = result.K()?.a()
        data.mrzData = result.G().a()
        data.barcodeData = result.n().a()
        result.B()?.let { data.frontImage = it.b() }
        result.z()?.let { data.backImage = it.b() }
        result.w()?.let { data.faceImage = it.b() }
    }

    override fun getSession(): ScanResult {
        return data
    }

    override fun isActive(): Boolean {
        return true
    }
}
