/*
 * Copies identity fields from one multi-side BlinkID result into the shared ScanResult and reports
 * whether they are complete. The document type is written first because it then decides where the
 * document number and optional number come from. When it matches a string from StringDecoder, both
 * come from the visual fields; otherwise they come from the MRZ and the visual document number.
 * First name, nationality and sex are overwritten on every call, while the dates and last name are
 * written only when present.
 */
package app.scan.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;

import app.scan.StringKeys;
import app.scan.callback.RecognitionCallback;
import app.camera.ResultFields;
import unnamed.StringDecoder;

public class SecondSideHandler implements RecognitionCallback {

    public ScanResult data;

    @Override
    public void onScanResult(BlinkIdMultiSideRecognizer.Result result) {
        if (data == null) return;
        data.documentType = ResultFields.nameOf(result.getClassInfo().getDocumentType());
        data.dataMatchResult = result.getDataMatch();
        String lastName = ResultFields.textOf(result.getLastName());
        if (lastName.length() > 0) {
            // Line breaks become spaces, so "DE LA\nCRUZ" becomes "DE LA CRUZ".
            data.lastName = lastName.replace("\n", " ");
        }
        data.firstName = ResultFields.textOf(result.getFirstName());
        data.nationality = ResultFields.textOf(result.getNationality());
        data.sex = ResultFields.textOf(result.getSex());
        int seed = StringDecoder.typeSeed();
        // The comparison string comes from StringDecoder with a fresh typeSeed value, and case is
        // ignored.
        String msg = StringDecoder.decodeBlock(60, 2, seed * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(52, ""));
        if (data.documentType.equalsIgnoreCase(msg)) {
            data.documentNumber = ResultFields.textOf(result.getDocumentNumber());
            String optionalNumber = ResultFields.textOf(result.getPersonalIdNumber());
            if (optionalNumber.length() > 0) {
                data.optionalNumber = optionalNumber.replace("", "")
                        .replace("", "");
            }
        } else {
            // In this branch, documentNumber comes from the MRZ's sanitized second optional field,
            // and the visual document number is stored in optionalNumber instead.
            data.documentNumber = MrzResult.sanitizedOpt2NativeGet(result.getMrzResult().nativeHandle);
            data.optionalNumber = ResultFields.textOf(result.getDocumentNumber());
        }
        n.i.a.l.a.a date = ResultFields.dateOf(result.getDateOfBirth());
        if (date != null) {
            // Dates use the StringKeys.primaryKey pattern with day, month and year, and a missing
            // date keeps the earlier string.
            data.dateOfBirth = String.format(StringKeys.primaryKey, date.day, date.month, date.year);
        }
        n.i.a.l.a.a dateOfIssue = ResultFields.dateOf(result.getDateOfIssue());
        if (dateOfIssue != null) {
            data.dateOfIssue = String.format(StringKeys.primaryKey, dateOfIssue.day, dateOfIssue.month, dateOfIssue.year);
        }
        n.i.a.l.a.a dateOfExpiry = ResultFields.dateOf(result.getDateOfExpiry());
        if (dateOfExpiry != null) {
            data.dateOfExpiry = String.format(StringKeys.primaryKey, dateOfExpiry.day, dateOfExpiry.month, dateOfExpiry.year);
        }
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

    /**
     * Needs non-null data; isActive checks that first.
     */
    public final boolean isIdentityFieldMissing() {
        return (data.documentType == null || data.documentType.equalsIgnoreCase("") ||
                data.documentNumber == null || data.documentNumber.equalsIgnoreCase("") ||
                data.firstName == null || data.firstName.equalsIgnoreCase("") ||
                data.lastName == null || data.lastName.equalsIgnoreCase(""));
    }

    public SecondSideHandler(ScanResult data) {
        this.data = data;
    }

    /**
     * True only when the identity fields, sex, date of birth, nationality, dates of issue and
     * expiry, and optionalNumber are all non-empty. Images are not checked.
     */
    @Override
    public boolean isActive() {
        if (this.data == null) return false;
        if (isIdentityFieldMissing()) return false;
        return (data.sex != null && !data.sex.equalsIgnoreCase("") &&
                data.dateOfBirth != null && !data.dateOfBirth.equalsIgnoreCase("") &&
                data.nationality != null && !data.nationality.equalsIgnoreCase("") &&
                data.dateOfIssue != null && !data.dateOfIssue.equalsIgnoreCase("") &&
                data.dateOfExpiry != null && !data.dateOfExpiry.equalsIgnoreCase("") &&
                data.optionalNumber != null && !data.optionalNumber.equalsIgnoreCase(""));
    }

    @Override
    public ScanResult getSession() {
        return data;
    }
}
