/*
 * Merges one multi-side BlinkID scan result into the shared ScanResult and reports whether enough
 * of it is filled to count as complete. onScanResult is called once per result and writes into
 * data, and isActive then checks the accumulated fields. Dates, document number and names are
 * written only when the new value is present, so an earlier value survives a later result that
 * lacks it. Place of birth, sex, address and MRZ text are overwritten every time.
 */
package app.scan.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.scan.StringKeys;
import app.scan.callback.RecognitionCallback;
import app.camera.ResultFields;

public class BackSideHandler implements RecognitionCallback {

    /**
     * Shared with the caller that passed it in, and getSession returns this same object. When it
     * is null, onScanResult does nothing and isActive returns false.
     */
    public ScanResult data;

    @Override
    public void onScanResult(BlinkIdMultiSideRecognizer.Result result) {
        if (data == null) return;
        // Overwritten on every result, even when other fields keep their earlier values.
        data.dataMatchResult = result.getDataMatch();


        // Each date is formatted with the StringKeys.primaryKey pattern, given day, month and year
        // in that order. When ResultFields.dateOf returns null, the previous string is kept.
        n.i.a.l.a.a addressDate = ResultFields.dateOf(result.getDateOfBirth());
        if (addressDate != null) {
            data.dateOfBirth = String.format(StringKeys.primaryKey, addressDate.day, addressDate.month, addressDate.year);
        }

        n.i.a.l.a.a expiryDate = ResultFields.dateOf(result.getDateOfExpiry());
        if (expiryDate != null) {
            data.dateOfExpiry = String.format(StringKeys.primaryKey, expiryDate.day, expiryDate.month, expiryDate.year);
        }

        n.i.a.l.a.a issueDate = ResultFields.dateOf(result.getDateOfIssue());
        if (issueDate != null) {
            data.dateOfIssue = String.format(StringKeys.primaryKey, issueDate.day, issueDate.month, issueDate.year);
        }


        String docNumber = ResultFields.textOf(result.getDocumentNumber());
        if (docNumber.length() > 0) {
            // Dots are removed, so "12.345.678" is stored as "12345678".
            data.documentNumber = docNumber.replace(".", "");
        }

        String firstName = ResultFields.textOf(result.getFirstName());
        if (firstName.length() > 0) {
            data.firstName = firstName;
        }

        String lastName = ResultFields.textOf(result.getLastName());
        if (lastName.length() > 0) {
            data.lastName = lastName;
        }

        // These three are assigned even when empty, which can clear a value from an earlier result
        // and make isActive false again.
        String placeOfBirth = ResultFields.textOf(result.getPlaceOfBirth());
        data.placeOfBirth = placeOfBirth;
        String sex = ResultFields.textOf(result.getSex());
        data.sex = sex;
        String address = ResultFields.textOf(result.getAddress());
        data.address = address;

        data.mrzText = result.getMrzResult().getMrzText();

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

    public BackSideHandler(ScanResult data) {
        this.data = data;
    }

    /**
     * Checks only the three date strings and is true when any of them is null or empty. It
     * dereferences data directly, so data must be non-null; isActive checks that first.
     */
    public final boolean isAddressFieldMissing() {
        return (data.dateOfBirth == null || data.dateOfBirth.equalsIgnoreCase("") ||
                data.dateOfExpiry == null || data.dateOfExpiry.equalsIgnoreCase("") ||
                data.dateOfIssue == null || data.dateOfIssue.equalsIgnoreCase(""));
    }

    public final boolean isDocumentFieldMissing() {
        return (
                data.documentNumber == null || data.documentNumber.equalsIgnoreCase("") ||
                        data.firstName == null || data.firstName.equalsIgnoreCase("") ||
                        data.lastName == null || data.lastName.equalsIgnoreCase("") ||
                        data.placeOfBirth == null || data.placeOfBirth.equalsIgnoreCase("") ||
                        data.sex == null || data.sex.equalsIgnoreCase("")
        );
    }

    /**
     * True only when all three dates, the document number, first and last name, place of birth,
     * sex, address and MRZ text are non-empty.
     */
    @Override
    public boolean isActive() {
        if (this.data == null) return false;
        if (isAddressFieldMissing()) return false;
        if (isDocumentFieldMissing()) return false;

        return (data.address != null && !data.address.equalsIgnoreCase("") &&
                data.mrzText != null && !data.mrzText.equalsIgnoreCase(""));
    }

    @Override
    public ScanResult getSession() {
        return data;
    }
}
