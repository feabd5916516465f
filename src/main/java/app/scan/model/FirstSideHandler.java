package app.scan.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.scan.callback.RecognitionCallback;
import app.camera.n1;
import unnamed.StringDecoder;

public class FirstSideHandler implements RecognitionCallback {

    public ScanResult data;

    @Override
    public void onScanResult(BlinkIdMultiSideRecognizer.Result result) {
        if (data == null) return;
        data.documentType = n1.G(result.getClassInfo().b());
        data.dataMatchResult = result.getDataMatch();
        String documentNumber = n1.Q(result.getDocumentNumber());
        if (documentNumber.length() > 0) {
            data.documentNumber = documentNumber.replace("", "");
        }
        String firstName = n1.Q(result.getFirstName());
        if (firstName.length() > 0) {
            data.firstName = firstName.replace(" ", "");
        }
        String lastName = n1.Q(result.getLastName());
        if (lastName.length() > 0) {
            data.lastName = lastName.replace(" ", "");
        }
        n.i.a.l.a.a date = n1.S(result.getDateOfBirth());
        if (date != null) {
            int seed1 = StringDecoder.formatSeed();
            data.dateOfBirth = String.format(StringDecoder.decode(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode("", 30), 5), date.day, date.month, date.year);
        }
        n.i.a.l.a.a dateOfIssue = n1.S(result.getDateOfIssue());
        if (dateOfIssue != null) {
            int seed = StringDecoder.formatSeed();
            data.dateOfIssue = String.format(StringDecoder.decode(seed * 2 % seed == 0 ? "" : StringDecoder.decode("", 88), 3), dateOfIssue.day, dateOfIssue.month, dateOfIssue.year);
        }
        String placeOfBirth = n1.Q(result.getPlaceOfBirth());
        if (placeOfBirth.length() > 0) {
            data.placeOfBirth = placeOfBirth.replace("\n", "");
        }
        data.issuingAuthority = n1.Q(result.getIssuingAuthority());
        data.sex = n1.Q(result.getSex());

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

    public FirstSideHandler(ScanResult data) {
        this.data = data;
    }

    public final boolean isPersonalFieldMissing() {
        return (data.documentNumber == null || data.documentNumber.equalsIgnoreCase("") ||
                data.firstName == null || data.firstName.equalsIgnoreCase("") ||
                data.lastName == null || data.lastName.equalsIgnoreCase(""));
    }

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
