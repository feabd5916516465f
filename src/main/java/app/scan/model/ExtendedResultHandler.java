/*
 * Fills the shared ScanResult from one multi-side BlinkID result with a wider set of fields,
 * including full name, marital status and profession, and decides whether the collected data is
 * complete. Document number, dates and full name change only when the result carries them.
 * Document type, data match, issuing authority, address, place of birth, marital status and
 * profession are overwritten on every call. isActive reads what onScanResult has accumulated, so
 * it reflects every result seen so far, not only the latest.
 */
package app.scan.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.scan.StringKeys;
import app.scan.callback.RecognitionCallback;
import app.camera.ResultFields;

public class ExtendedResultHandler implements RecognitionCallback {

    public ScanResult data;

    @Override
    public void onScanResult(BlinkIdMultiSideRecognizer.Result result) {
        if (data == null) return;
        data.documentType = ResultFields.nameOf(result.getClassInfo().getDocumentType());
        data.dataMatchResult = result.getDataMatch();
        String documentNumber = ResultFields.textOf(result.getDocumentNumber());
        if (documentNumber.length() > 0) {
            // Dots are stripped; for example, "AB.123" becomes "AB123".
            data.documentNumber = documentNumber.replace(".", "");
        }
        n.i.a.l.a.a dateOfIssue = ResultFields.dateOf(result.getDateOfIssue());
        if (dateOfIssue != null) {
            data.dateOfIssue = String.format(StringKeys.primaryKey, dateOfIssue.day, dateOfIssue.month, dateOfIssue.year);
        }
        n.i.a.l.a.a dateOfExpiry = ResultFields.dateOf(result.getDateOfExpiry());
        if (dateOfExpiry != null) {
            data.dateOfExpiry = String.format(StringKeys.primaryKey, dateOfExpiry.day, dateOfExpiry.month, dateOfExpiry.year);
        }
        data.issuingAuthority = ResultFields.textOf(result.getIssuingAuthority());
        data.address = ResultFields.textOf(result.getAddress());

        n.i.a.l.a.a date = ResultFields.dateOf(result.getDateOfBirth());

        if (date != null) {
            data.dateOfBirth = String.format(StringKeys.primaryKey, date.day, date.month, date.year);
        }
        String fullName = ResultFields.textOf(result.getFullName());
        if (fullName.length() > 0) {
            data.fullName = fullName;
        }
        // Marital status and profession are read through the recognizer's native getters on
        // result.nativeHandle, not through Result accessors.
        data.maritalStatus = ResultFields.textOf(BlinkIdMultiSideRecognizer.Result.maritalStatusNativeGet(result.nativeHandle));
        data.placeOfBirth = ResultFields.textOf(result.getPlaceOfBirth());
        data.profession = ResultFields.textOf(BlinkIdMultiSideRecognizer.Result.professionNativeGet(result.nativeHandle));

        if (result.getFullDocumentFrontImage() != null) {
            data.frontImage = result.getFullDocumentFrontImage().getBitmap();
        }

        if (result.getFullDocumentBackImage() != null) {
            data.backImage = result.getFullDocumentBackImage().getBitmap();
        }

        if (result.getFaceImage() != null) {
            data.faceImage = result.getFaceImage().getBitmap();
        }

    }

    public ExtendedResultHandler(ScanResult data) {
        this.data = data;
    }

    /**
     * Requires non-null data; isActive checks that before calling.
     */
    public final boolean isCoreFieldMissing() {
        return (data.documentType == null || data.documentType.equalsIgnoreCase("") ||
                data.documentNumber == null || data.documentNumber.equalsIgnoreCase("") ||
                data.fullName == null || data.fullName.equalsIgnoreCase("") ||
                data.placeOfBirth == null || data.placeOfBirth.equalsIgnoreCase(""));
    }

    @Override
    public boolean isActive() {
        if (this.data == null) return false;
        // A result with no data-match value keeps the session inactive, whatever the other fields
        // hold.
        if (data.dataMatchResult == null) return false;

        // Issuing authority, the dates of issue and expiry, and the images are not checked here.
        // Only the core fields, address, date of birth, marital status and profession must be
        // non-empty.
        return (!isCoreFieldMissing() &&
                data.address != null && !data.address.equalsIgnoreCase("") &&
                data.dateOfBirth != null && !data.dateOfBirth.equalsIgnoreCase("") &&
                data.maritalStatus != null && !data.maritalStatus.equalsIgnoreCase("") &&
                data.profession != null && !data.profession.equalsIgnoreCase(""));


    }

    @Override
    public ScanResult getSession() {
        return data;
    }
}
