/*
 * Collects a personal ID, parents' names, an additional number and MRZ-derived pieces from one
 * multi-side BlinkID result into the shared ScanResult, then judges whether the set is complete.
 * onScanResult takes one of two paths. When the MRZ text is non-empty, it reads numbers and the
 * expiry date from the MRZ and picks a document type by the issue year. Otherwise it builds the
 * same fields from the visual fields and keeps only the expiry year. isActive requires these
 * fields plus the check in isDocumentMissing.
 */
package app.scan.model;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;

import app.scan.callback.RecognitionCallback;
import app.camera.ResultFields;
import unnamed.StringDecoder;

public class PersonalInfoHandler implements RecognitionCallback {

    public ScanResult data;
    /**
     * Inclusive issue-year window checked in onScanResult: 2013 and 2014 fall inside, while 2012
     * and 2015 fall outside.
     */
    public final static Integer FIRST_YEAR = 2013;
    public final static Integer LAST_YEAR = 2014;

    @Override
    public void onScanResult(BlinkIdMultiSideRecognizer.Result result) {
        if (data == null) return;
        data.dataMatchResult = result.getDataMatch();
        String personalNumber = ResultFields.textOf(result.getPersonalIdNumber());

        data.personalIdNumber = personalNumber;

        String fathersName = ResultFields.textOf(BlinkIdMultiSideRecognizer.Result.fathersNameNativeGet(result.nativeHandle));
        data.fatherName = fathersName;
        String mothersName = ResultFields.textOf(BlinkIdMultiSideRecognizer.Result.mothersNameNativeGet(result.nativeHandle));
        data.motherName = mothersName;
        String fullName = ResultFields.textOf(result.getFullName());
        // The full name, not a first name, is stored in firstName, and it is assigned even when
        // empty, as are the personal ID and parents' names above.
        data.firstName = fullName;


        if (result.getFullDocumentFrontImage() != null) {
            data.frontImage = result.getFullDocumentFrontImage().getBitmap();
        }

        if (result.getFaceImage() != null) {
            data.faceImage = result.getFaceImage().getBitmap();
        }

        if (result.getFullDocumentBackImage() != null) {
            data.backImage = result.getFullDocumentBackImage().getBitmap();
        }

        data.additionalNumber = ResultFields.textOf(BlinkIdMultiSideRecognizer.Result.documentAdditionalNumberNativeGet(result.nativeHandle));

        if (!result.getMrzResult().getMrzText().isEmpty()) {

            n.i.a.l.a.a issueDate = ResultFields.dateOf(result.getDateOfIssue());
            // A missing issue date becomes year 0, which is outside the window and so takes the
            // else branch. For example, issue year 2014 takes the first branch and 2015 the
            // second.
            int expiryDateYear = issueDate == null ? 0 : issueDate.year;
            if (expiryDateYear >= FIRST_YEAR && expiryDateYear <= LAST_YEAR) {
                int seed = StringDecoder.mrzSeed();
                String msg = StringDecoder.decodeSegment(51, 1, seed * 5 % seed == 0 ? "" : StringDecoder.decodeMasked("", 28, 62));
                data.documentType = msg;
            } else {
                int seed = StringDecoder.mrzSeed();
                String msg = StringDecoder.decodeSegment(62, 3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeShifted(111, ""));
                data.documentType = msg;
            }

            MrzResult mrzResult = result.getMrzResult();
            data.documentNumberRaw = MrzResult.sanitizedOpt1NativeGet(mrzResult.nativeHandle);
            data.secondaryNumber = ResultFields.textOf(result.getDocumentOptionalAdditionalNumber());
            n.i.a.l.a.a date = MrzResult.dateOfExpiryNativeGet(mrzResult.nativeHandle).date;

            if (date != null) {
                int seed1 = StringDecoder.mrzSeed();
                String msg1 = StringDecoder.decodeSegment(82, 3, seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decodeScrambled("", 126, 112));
                data.mrzExpiryDate = String.format(msg1, date.year, date.month, date.day);
            }

            try {
                // Keeps MRZ text characters 5 through 14, which is ten characters. If the MRZ text
                // is shorter than 15 characters, the exception skips both assignments. If only the
                // sanitized second optional field is shorter than 2 characters, mrzSegment is set
                // but mrzPrefix is not.
                data.mrzSegment = mrzResult.getMrzText().substring(5, 15);
                data.mrzPrefix = MrzResult.sanitizedOpt2NativeGet(mrzResult.nativeHandle).substring(0, 2);
            } catch (StringIndexOutOfBoundsException e) {
                // text too short: these parts stay unset
            }

        } else {
            String strMrzExpiryDate;

            n.i.a.l.a.a date2 = ResultFields.dateOf(result.getDateOfExpiry());
            if (date2 == null) {
                strMrzExpiryDate = "";
            } else {
                int seed1 = StringDecoder.legacySeed();
                String msg1 = StringDecoder.decodeLegacy(seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decodeKeyed(83, ""), 5, 124);
                // Only the expiry year is kept and month and day are fixed at 12 and 31, so an
                // expiry in year 2030 is formatted from 2030, 12, 31.
                strMrzExpiryDate = String.format(msg1, date2.year, 12, 31);
            }

            // Empty string when there is no expiry date, which makes isActive false.
            data.mrzExpiryDate = strMrzExpiryDate;

            String documentNumberRaw;

            documentNumberRaw = ResultFields.textOf(result.getDocumentNumber());
            data.documentNumberRaw = documentNumberRaw;

            try {
                data.secondaryNumber = ResultFields.textOf(result.getDocumentOptionalAdditionalNumber());
                // Takes characters 4 and 5 of the optional additional number. If that number has
                // fewer than 6 characters, the exception skips this and the document type below,
                // though secondaryNumber is already set.
                data.mrzPrefix = ResultFields.textOf(result.getDocumentOptionalAdditionalNumber()).substring(4, 6);

                int seed1 = StringDecoder.legacySeed();
                String msg1 = StringDecoder.decodeLegacy(seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decodeShifted(93, ""), 2, 113);
                data.documentType = msg1;

            } catch (StringIndexOutOfBoundsException e) {
                // text too short: these parts stay unset
            }
        }
    }

    public PersonalInfoHandler(ScanResult session) {
        this.data = session;
    }

    @Override
    public ScanResult getSession() {
        return data;
    }

    /**
     * False as soon as documentType equals the string StringDecoder yields here, ignoring case.
     * Otherwise it is true when the raw document number or the MRZ segment is empty. This handler
     * sets mrzSegment only on the MRZ path, so on the other path the result depends on that
     * documentType match. Needs non-null data.
     */
    public final boolean isDocumentMissing() {
        if (data.documentType != null) {
            int seed = StringDecoder.checkSeed();
            if (data.documentType.equalsIgnoreCase(StringDecoder.decodeKeyed(4, seed * 3 % seed == 0 ? "" : StringDecoder.decodeLegacy("", 119, 36)))) {
                return false;
            }
        }
        return (data.documentNumberRaw == null || data.documentNumberRaw.equalsIgnoreCase("") ||
                data.mrzSegment == null || data.mrzSegment.equalsIgnoreCase(""));
    }

    public final boolean isParentNameMissing() {
        return (data.firstName == null || data.firstName.equalsIgnoreCase("") ||
                data.fatherName == null || data.fatherName.equalsIgnoreCase("") ||
                data.motherName == null || data.motherName.equalsIgnoreCase(""));
    }

    @Override
    public boolean isActive() {
        if (this.data == null) return false;

        // A missing personal ID number makes the session inactive before any other check.
        if (data.personalIdNumber != null && !data.personalIdNumber.equalsIgnoreCase("")) {
            if (isParentNameMissing()) return false;
            if ((data.mrzPrefix == null || data.mrzPrefix.equalsIgnoreCase("") ||
                    data.mrzExpiryDate == null || data.mrzExpiryDate.equalsIgnoreCase("") ||
                    data.secondaryNumber == null || data.secondaryNumber.equalsIgnoreCase("") ||
                    data.additionalNumber == null || data.additionalNumber.equalsIgnoreCase(""))) {
                return false;
            }
        } else return false;

        return !isDocumentMissing();
    }
}
