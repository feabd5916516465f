package app.scan.document.core.recognition.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.camera.n1;
import app.scan.StringKeys;
import app.scan.callback.RecognitionCallback;
import app.scan.model.ScanResult;

/**
 * Takes the document's own data from a scan (its class, number, issuer and dates) with the images; the scan is complete
 * once the class, the number and the date of expiry are read.
 */
public class DocumentHandler implements RecognitionCallback {

    public ScanResult data;

    public DocumentHandler(ScanResult data) {
        this.data = data;
    }

    @Override
    public void onScanResult(BlinkIdMultiSideRecognizer.Result result) {
        if (data == null) return;
        data.documentType = n1.G(result.getClassInfo().b());
        data.dataMatchResult = result.getDataMatch();
        String documentNumber = n1.Q(result.getDocumentNumber());
        if (documentNumber.length() > 0) {
            data.documentNumber = documentNumber;
        }
        data.additionalNumber = n1.Q(BlinkIdMultiSideRecognizer.Result.documentAdditionalNumberNativeGet(result.nativeHandle));
        data.issuingAuthority = n1.Q(result.getIssuingAuthority());
        n.i.a.l.a.a dateOfIssue = n1.S(result.getDateOfIssue());
        if (dateOfIssue != null) {
            data.dateOfIssue = String.format(StringKeys.primaryKey, dateOfIssue.day, dateOfIssue.month, dateOfIssue.year);
        }
        n.i.a.l.a.a dateOfExpiry = n1.S(result.getDateOfExpiry());
        if (dateOfExpiry != null) {
            data.dateOfExpiry = String.format(StringKeys.primaryKey, dateOfExpiry.day, dateOfExpiry.month, dateOfExpiry.year);
        }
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

    @Override
    public boolean isActive() {
        if (this.data == null) return false;
        return data.documentType != null && !data.documentType.isEmpty()
                && data.documentNumber != null && !data.documentNumber.isEmpty()
                && data.dateOfExpiry != null;
    }

    @Override
    public ScanResult getSession() {
        return data;
    }
}
