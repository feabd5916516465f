package app.scan.document.core.recognition.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;

import app.camera.ResultFields;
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
        data.documentType = ResultFields.nameOf(result.getClassInfo().getDocumentType());
        data.dataMatchResult = result.getDataMatch();
        String documentNumber = ResultFields.textOf(result.getDocumentNumber());
        if (documentNumber.length() > 0) {
            data.documentNumber = documentNumber;
        }
        data.additionalNumber = ResultFields.textOf(BlinkIdMultiSideRecognizer.Result.documentAdditionalNumberNativeGet(result.nativeHandle));
        data.issuingAuthority = ResultFields.textOf(result.getIssuingAuthority());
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
