package app.scan.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.scan.StringKeys;
import app.scan.callback.RecognitionCallback;
import app.camera.n1;

public class BackSideHandler implements RecognitionCallback {

    public ScanResult data;

    @Override
    public void onScanResult(BlinkIdMultiSideRecognizer.Result result) {
        if (data == null) return;
        data.dataMatchResult = result.getDataMatch();


        n.i.a.l.a.a addressDate = n1.S(result.getDateOfBirth());
        if (addressDate != null) {
            data.dateOfBirth = String.format(StringKeys.primaryKey, addressDate.day, addressDate.month, addressDate.year);
        }

        n.i.a.l.a.a expiryDate = n1.S(result.getDateOfExpiry());
        if (expiryDate != null) {
            data.dateOfExpiry = String.format(StringKeys.primaryKey, expiryDate.day, expiryDate.month, expiryDate.year);
        }

        n.i.a.l.a.a issueDate = n1.S(result.getDateOfIssue());
        if (issueDate != null) {
            data.dateOfIssue = String.format(StringKeys.primaryKey, issueDate.day, issueDate.month, issueDate.year);
        }


        String docNumber = n1.Q(result.getDocumentNumber());
        if (docNumber.length() > 0) {
            data.documentNumber = docNumber.replace(".", "");
        }

        String firstName = n1.Q(result.getFirstName());
        if (firstName.length() > 0) {
            data.firstName = firstName;
        }

        String lastName = n1.Q(result.getLastName());
        if (lastName.length() > 0) {
            data.lastName = lastName;
        }

        String placeOfBirth = n1.Q(result.getPlaceOfBirth());
        data.placeOfBirth = placeOfBirth;
        String sex = n1.Q(result.getSex());
        data.sex = sex;
        String address = n1.Q(result.getAddress());
        data.address = address;

        data.mrzText = result.getMrzResult().a();

        if (result.getFullDocumentFrontImage() != null) {
            data.frontImage = result.getFullDocumentFrontImage().b();
        }

        if (result.getFullDocumentBackImage() != null) {
            data.backImage = result.getFullDocumentBackImage().b();
        }

        if (result.getFaceImage() != null) {
            data.faceImage = result.getFaceImage().b();
        }

    }

    public BackSideHandler(ScanResult data) {
        this.data = data;
    }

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
