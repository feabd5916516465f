/*
 * Copies the front-side personal fields of one multi-side BlinkID result into the shared
 * ScanResult and tells whether they are all present. Names have their spaces removed and place of
 * birth its line breaks. Document number, names, place of birth and the two dates are replaced
 * only when the result has them, while document type, data match, issuing authority and sex are
 * overwritten on every call. Expiry date is not read here.
 */
package app.scan.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.scan.callback.RecognitionCallback;
import app.camera.ResultFields;
import unnamed.StringDecoder;

public class FirstSideHandler implements RecognitionCallback {

    public ScanResult data;

    @Override
    public void onScanResult(BlinkIdMultiSideRecognizer.Result result) {
        if (data == null) return;
        data.documentType = ResultFields.nameOf(result.getClassInfo().getDocumentType());
        data.dataMatchResult = result.getDataMatch();
        String documentNumber = ResultFields.textOf(result.getDocumentNumber());
        if (documentNumber.length() > 0) {
            data.documentNumber = documentNumber.replace("", "");
        }
        String firstName = ResultFields.textOf(result.getFirstName());
        if (firstName.length() > 0) {
            // Spaces are removed, so "ANNA MARIA" is stored as "ANNAMARIA"; the last name below is
            // treated the same way.
            data.firstName = firstName.replace(" ", "");
        }
        String lastName = ResultFields.textOf(result.getLastName());
        if (lastName.length() > 0) {
            data.lastName = lastName.replace(" ", "");
        }
        n.i.a.l.a.a date = ResultFields.dateOf(result.getDateOfBirth());
        if (date != null) {
            // The format pattern comes from StringDecoder, keyed by a fresh formatSeed value, and
            // the arguments are day, month and year in that order. The issue date below uses the
            // same scheme.
            int seed1 = StringDecoder.formatSeed();
            data.dateOfBirth = String.format(StringDecoder.decode(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode("", 30), 5), date.day, date.month, date.year);
        }
        n.i.a.l.a.a dateOfIssue = ResultFields.dateOf(result.getDateOfIssue());
        if (dateOfIssue != null) {
            int seed = StringDecoder.formatSeed();
            data.dateOfIssue = String.format(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode("", 88), 3), dateOfIssue.day, dateOfIssue.month, dateOfIssue.year);
        }
        String placeOfBirth = ResultFields.textOf(result.getPlaceOfBirth());
        if (placeOfBirth.length() > 0) {
            // Line breaks are dropped without a space, so "NEW\nTOWN" becomes "NEWTOWN".
            data.placeOfBirth = placeOfBirth.replace("\n", "");
        }
        data.issuingAuthority = ResultFields.textOf(result.getIssuingAuthority());
        data.sex = ResultFields.textOf(result.getSex());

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

    public FirstSideHandler(ScanResult data) {
        this.data = data;
    }

    /**
     * Needs non-null data, which isActive checks first.
     */
    public final boolean isPersonalFieldMissing() {
        return (data.documentNumber == null || data.documentNumber.equalsIgnoreCase("") ||
                data.firstName == null || data.firstName.equalsIgnoreCase("") ||
                data.lastName == null || data.lastName.equalsIgnoreCase(""));
    }

    /**
     * True only when document number, first and last name, date of birth, date of issue, place of
     * birth, issuing authority and sex are all non-empty. Expiry date and images do not matter.
     */
    @Override
    public boolean isActive() {
        if (this.data == null) return false;
        if (isPersonalFieldMissing()) return false;

        return (data.dateOfBirth != null && !data.dateOfBirth.equalsIgnoreCase("") &&
                data.dateOfIssue != null && !data.dateOfIssue.equalsIgnoreCase("") &&
                data.placeOfBirth != null && !data.placeOfBirth.equalsIgnoreCase("") &&
                data.issuingAuthority != null && !data.issuingAuthority.equalsIgnoreCase("") &&
                data.sex != null && !data.sex.equalsIgnoreCase(""));
    }

    @Override
    public ScanResult getSession() {
        return data;
    }
}
