/*
 * Fills the shared ScanResult mostly from the MRZ part of one multi-side BlinkID result, read
 * through MrzResult's native getters on the MRZ result's nativeHandle, and decides whether the
 * session is complete. Each native getter is called once to test for emptiness and again to store
 * the value, and only non-empty or non-null values replace earlier ones. isActive also requires
 * all three document images here, so a result without images leaves the session inactive even with
 * every text field present.
 */
package app.scan.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;

import app.scan.callback.RecognitionCallback;
import app.format.text.SizeFormatter;
import app.camera.ResultFields;
import unnamed.StringDecoder;

public class MrzResultHandler implements RecognitionCallback {

    public ScanResult data;

    @Override
    public void onScanResult(BlinkIdMultiSideRecognizer.Result result) {
        if (data == null) return;
        data.documentType = ResultFields.nameOf(result.getClassInfo().getDocumentType());
        data.dataMatchResult = result.getDataMatch();
        // The MRZ text field is taken from the barcode result's text, and only when that text is
        // non-empty.
        if (!result.getBarcodeResult().getText().isEmpty()) {
            data.mrzText = result.getBarcodeResult().getText();
        }
        // The secondary ID goes to the first name and the primary ID to the last name.
        if (MrzResult.secondaryIDNativeGet(result.getMrzResult().nativeHandle).length() > 0) {
            data.firstName = MrzResult.secondaryIDNativeGet(result.getMrzResult().nativeHandle);
        }
        if (MrzResult.primaryIDNativeGet(result.getMrzResult().nativeHandle).length() > 0) {
            data.lastName = MrzResult.primaryIDNativeGet(result.getMrzResult().nativeHandle);
        }
        if (MrzResult.documentNumberNativeGet(result.getMrzResult().nativeHandle).length() > 0) {
            data.documentNumber = MrzResult.documentNumberNativeGet(result.getMrzResult().nativeHandle)
                    .replace("", "").replace("", "");
        }
        if (!(MrzResult.genderNativeGet(result.getMrzResult().nativeHandle)).isEmpty()) {
            data.sex = MrzResult.genderNativeGet(result.getMrzResult().nativeHandle);
        }

        n.i.a.l.a.a date = MrzResult.dateOfBirthNativeGet(result.getMrzResult().nativeHandle).date;
        if (date != null) {
            // Formatted through SizeFormatter.format, unlike the expiry date below.
            data.dateOfBirth = SizeFormatter.format(date);
        }
        n.i.a.l.a.a date2 = MrzResult.dateOfExpiryNativeGet(result.getMrzResult().nativeHandle).date;
        if (date2 != null) {
            // Built from three pieces appended in year, month, day order, each formatted with its
            // own pattern from StringDecoder and a fresh formatSeed value.
            StringBuilder builder = new StringBuilder();
            int seed1 = StringDecoder.formatSeed();
            builder.append(String.format(StringDecoder.decode(seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decodeSegment(34, 117, ""), 5), date2.year));
            int seed2 = StringDecoder.formatSeed();
            builder.append(String.format(StringDecoder.decode(seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decodeKeyed(27, ""), 1), date2.month));
            int seed3 = StringDecoder.formatSeed();
            builder.append(String.format(StringDecoder.decode(seed3 * 5 % seed3 == 0 ? "" : StringDecoder.decode("", 96), 1), date2.day));
            data.dateOfExpiry = builder.toString();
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

    public MrzResultHandler(ScanResult session) {
        this.data = session;
    }

    @Override
    public ScanResult getSession() {
        return data;
    }

    /**
     * True when any of the front, face or back bitmaps is null or has zero width or height. Needs
     * non-null data; isActive checks that first.
     */
    public final boolean isImageMissing() {
        return (data.frontImage == null || data.frontImage.getWidth() == 0 || data.frontImage.getHeight() == 0 ||
                data.faceImage == null || data.faceImage.getWidth() == 0 || data.faceImage.getHeight() == 0 ||
                data.backImage == null || data.backImage.getWidth() == 0 || data.backImage.getHeight() == 0);
    }

    @Override
    public boolean isActive() {
        if (this.data == null) return false;
        if (data.documentNumber == null || data.documentNumber.equalsIgnoreCase("") ||
                data.firstName == null || data.firstName.equalsIgnoreCase("") ||
                data.lastName == null || data.lastName.equalsIgnoreCase("") ||
                data.sex == null || data.sex.equalsIgnoreCase("")) return false;

        // If either date is missing, the session stays inactive.
        if (((data.dateOfExpiry == null || data.dateOfExpiry.equalsIgnoreCase("")) ||
                (data.dateOfBirth == null || data.dateOfBirth.equalsIgnoreCase("")))) return false;

        if (data.mrzText == null || data.mrzText.equalsIgnoreCase("")) return false;

        // Reached only when all text checks pass, so the image check runs last.
        return !isImageMissing();
    }
}
