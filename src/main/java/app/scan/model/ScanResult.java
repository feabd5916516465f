/*
 * Carries the text fields, images and match outcome of one document scan in public mutable fields,
 * and builds JSON objects from selected subsets of them. Every export method follows the same
 * pattern. It reads a seed from a StringDecoder seed method, uses that seed to choose one argument
 * of a decode call that yields the key, and puts a field under that key in a fresh HashMap. Every
 * export includes one entry built by AppUtils.describeMatch from dataMatchResult. The finished map
 * is wrapped in a JSONObject. The export methods only read the fields and never assign them.
 */
package app.scan.model;

import android.graphics.Bitmap;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;

import java.util.HashMap;
import java.util.Map;

import app.camera.AppUtils;
import unnamed.StringDecoder;

import org.json.JSONObject;

/**
 * Holds the values read from a scanned document and exports subsets of them as JSON.
 * Keys are produced at runtime by {@link StringDecoder}; each seed check picks the
 * same branch for any non-zero seed.
 */
public class ScanResult {
    /**
     * Nothing in this class assigns these fields, so each stays null until it is set through its
     * public access. Each export then carries whatever the field holds at the moment of the call.
     */
    public String sharedValue, summaryNote, commonValue, ownerDetail, ownerNote, ownerLabel;
    public String detailValue, fieldValue, imageDetail, documentSummary;
    /**
     * None of the JSON exports reads a Bitmap field; images travel only through these fields,
     * never through the JSON outputs.
     */
    public Bitmap spareBitmap;
    public String detailEntry;
    public Bitmap extraBitmap, imageBitmap;
    /**
     * Every export passes this to AppUtils.describeMatch, so each JSON output carries exactly one
     * entry derived from it.
     */
    public DataMatchResult dataMatchResult;
    public String detailsValue;
    public String summaryDetail, summaryExtra, summaryValue, spareLabel, spareNote;
    public String summaryEntry;
    public String imageExtra;
    public String ownerShared;
    public String ownerEntry;
    public String sharedEntry;
    public String spareRemark, spareInfo, spareData, ownerRemark, ownerInfo, ownerData, ownerText, documentExtra;
    public String ownerRecord, spareText, spareRecord, spareEntry, spareDetail, spareValue, spareField, spareCode, spareTag, spareItem;

    // the values that the result handlers read from a scan (app.scan.model, app.scan.callback) and the scanner saves
    public String documentType, documentClass, documentNumber, documentNumberRaw, documentAdditionalNumber,
            documentOptionalAdditionalNumber, additionalNumber, optionalNumber, secondaryNumber, personalIdNumber;
    /**
     * The paired name fields (fatherName and fathersName, motherName and mothersName) are separate
     * slots, and none of the exports here reads them.
     */
    public String firstName, lastName, fullName, localizedName, additionalNameInformation, fatherName, fathersName,
            motherName, mothersName;
    public String dateOfBirth, dateOfIssue, dateOfExpiry, placeOfBirth, nationality, sex, issuingAuthority;
    public String address, additionalAddressInformation, additionalOptionalAddressInformation;
    public String race, religion, profession, maritalStatus, residentialStatus, employer;
    public String mrzText, mrzData, mrzExpiryDate, mrzSegment, mrzPrefix, barcodeData;
    public Bitmap frontImage, backImage, faceImage;

    /**
     * Makes nine put calls, each keyed by decodeWithOffset with a small first argument from 3 to 6
     * and the ternary's result as the second.
     */
    public JSONObject toJsonFields() {
        // A HashMap keeps no insertion order, and a later put under an equal key replaces the
        // earlier value. The resulting JSON can therefore hold fewer entries than there are put
        // calls.
        Map<String, Object> m = new HashMap<>();

        // The check seed * 5 % seed is 0 for any non-zero seed whose product stays within int
        // range. With seed 7, 7 * 5 = 35 and 35 % 7 = 0, so "" is passed and the inner decode call
        // is never evaluated. A seed of 0 makes % throw ArithmeticException. A product that
        // overflows int can leave a non-zero remainder, as with 1000000001 * 5, and then the inner
        // call is used instead.
        int seed = StringDecoder.offsetSeed();
        m.put(StringDecoder.decodeWithOffset(5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeWithOffset(29, "")), sharedValue);
        // A fresh seed is read before every key rather than reusing the first one, so each ternary
        // tests its own value.
        seed = StringDecoder.offsetSeed();
        // The != 0 ? decode : "" spelling mirrors the == 0 ? "" : decode form above; both pass ""
        // when the remainder is 0.
        m.put(StringDecoder.decodeWithOffset(6, seed * 4 % seed != 0 ? StringDecoder.decodeString("", 5, 22) : ""), commonValue);
        seed = StringDecoder.offsetSeed();
        m.put(StringDecoder.decodeWithOffset(5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeShifted("", 35)), detailValue);
        seed = StringDecoder.offsetSeed();
        m.put(StringDecoder.decodeWithOffset(5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeString("", 78, 86)), detailEntry);
        seed = StringDecoder.offsetSeed();
        m.put(StringDecoder.decodeWithOffset(3, seed * 4 % seed != 0 ? StringDecoder.decodeMixed(93, 46, "") : ""), fieldValue);
        seed = StringDecoder.offsetSeed();
        m.put(StringDecoder.decodeWithOffset(6, seed * 2 % seed == 0 ? "" : StringDecoder.decodeText("", 76, 74)), sharedEntry);
        seed = StringDecoder.offsetSeed();
        // The this. qualifier refers to the same imageExtra field that other exports name without
        // it.
        m.put(StringDecoder.decodeWithOffset(4, seed * 5 % seed != 0 ? StringDecoder.decodeMasked(96, "") : ""), this.imageExtra);
        seed = StringDecoder.offsetSeed();
        m.put(StringDecoder.decodeWithOffset(4, seed * 5 % seed != 0 ? StringDecoder.decodeMixed(73, 21, "") : ""), ownerShared);
        seed = StringDecoder.offsetSeed();
        // The value stored here is whatever AppUtils.describeMatch returns for dataMatchResult,
        // computed at export time rather than kept in a field.
        m.put(StringDecoder.decodeWithOffset(4, seed * 2 % seed == 0 ? "" : StringDecoder.decodeRotated("", 25)), AppUtils.describeMatch(dataMatchResult));

        // The map captures field references at call time, so reassigning a field afterwards does
        // not change an object already returned.
        return new JSONObject(m);
    }

    /**
     * Uses keysSeed with decodeWithKeys(int, int, String) and makes twelve put calls. It is the
     * only export that puts the same field, sharedValue, twice, under keys decoded from different
     * arguments.
     */
    public JSONObject toJsonSummary() {
        Map<String, Object> m = new HashMap<>();

        // As in toJsonFields, each check supplies "" as the third argument unless the seed is 0,
        // which throws, or the product overflows.
        int seed = StringDecoder.keysSeed();
        m.put(StringDecoder.decodeWithKeys(107, 3, seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithOffset(103, "")), sharedValue);
        seed = StringDecoder.keysSeed();
        // Same value as the previous put. If both decoded keys come out equal, this put replaces
        // the previous entry and the JSON holds sharedValue once.
        m.put(StringDecoder.decodeWithKeys(8, 5, seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithOffset(94, "")), sharedValue);
        seed = StringDecoder.keysSeed();
        m.put(StringDecoder.decodeWithKeys(120, 3, seed * 2 % seed != 0 ? StringDecoder.decodeText("", 65, 94) : ""), summaryDetail);
        seed = StringDecoder.keysSeed();
        m.put(StringDecoder.decodeWithKeys(115, 3, seed * 5 % seed != 0 ? StringDecoder.decodeWithOffset(121, "") : ""), fieldValue);
        seed = StringDecoder.keysSeed();
        m.put(StringDecoder.decodeWithKeys(40, 5, seed * 3 % seed == 0 ? "" : StringDecoder.decodeMasked(103, "")), documentSummary);
        seed = StringDecoder.keysSeed();
        m.put(StringDecoder.decodeWithKeys(108, 2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeString("", 60, 34)), summaryExtra);
        seed = StringDecoder.keysSeed();
        m.put(StringDecoder.decodeWithKeys(115, 1, seed * 5 % seed != 0 ? StringDecoder.decodeChars("", 77, 50) : ""), sharedEntry);
        seed = StringDecoder.keysSeed();
        // summaryNote is read only by this export.
        m.put(StringDecoder.decodeWithKeys(1, 5, seed * 3 % seed != 0 ? StringDecoder.decodeMasked(53, "") : ""), summaryNote);
        seed = StringDecoder.keysSeed();
        m.put(StringDecoder.decodeWithKeys(28, 3, seed * 4 % seed != 0 ? StringDecoder.decodeText("", 102, 35) : ""), summaryValue);
        seed = StringDecoder.keysSeed();
        m.put(StringDecoder.decodeWithKeys(25, 5, seed * 3 % seed != 0 ? StringDecoder.decodeMixed(17, 9, "") : ""), documentExtra);
        seed = StringDecoder.keysSeed();
        m.put(StringDecoder.decodeWithKeys(82, 4, seed * 5 % seed == 0 ? "" : StringDecoder.decodeValue(64, 116, "")), summaryEntry);
        seed = StringDecoder.keysSeed();
        // The describeMatch entry closes this map just as it closes toJsonFields.
        m.put(StringDecoder.decodeWithKeys(59, 5, seed * 5 % seed != 0 ? StringDecoder.decodeText("", 92, 99) : ""), AppUtils.describeMatch(dataMatchResult));

        return new JSONObject(m);
    }

    /**
     * Here the seed-chosen string is the first argument of decodeString and two integers follow;
     * the method makes eleven put calls and ends with the describeMatch entry.
     */
    public JSONObject toJsonDetails() {
        Map<String, Object> m = new HashMap<>();

        int seed = StringDecoder.stringSeed();
        // With stringSeed 4, 4 * 3 = 12 and 12 % 4 = 0, so the false branch passes "" to
        // decodeString.
        m.put(StringDecoder.decodeString(seed * 3 % seed != 0 ? StringDecoder.decodeChars("", 45, 8) : "", 71, 5), sharedValue);
        seed = StringDecoder.stringSeed();
        m.put(StringDecoder.decodeString(seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithOffset(32, ""), 18, 5), commonValue);
        seed = StringDecoder.stringSeed();
        m.put(StringDecoder.decodeString(seed * 5 % seed == 0 ? "" : StringDecoder.decodeString("", 93, 9), 123, 4), detailValue);
        seed = StringDecoder.stringSeed();
        m.put(StringDecoder.decodeString(seed * 5 % seed == 0 ? "" : StringDecoder.decodeRotated("", 17), 63, 4), detailEntry);
        seed = StringDecoder.stringSeed();
        m.put(StringDecoder.decodeString(seed * 3 % seed != 0 ? StringDecoder.decodeMasked(3, "") : "", 31, 2), imageDetail);
        seed = StringDecoder.stringSeed();
        m.put(StringDecoder.decodeString(seed * 2 % seed == 0 ? "" : StringDecoder.decodeMasked(77, ""), 11, 2), summaryDetail);
        seed = StringDecoder.stringSeed();
        m.put(StringDecoder.decodeString(seed * 5 % seed != 0 ? StringDecoder.decodeValue(93, 102, "") : "", 103, 5), fieldValue);
        seed = StringDecoder.stringSeed();
        m.put(StringDecoder.decodeString(seed * 2 % seed != 0 ? StringDecoder.decodeValue(105, 69, "") : "", 24, 6), sharedEntry);
        seed = StringDecoder.stringSeed();
        // detailsValue is read only by this export, unlike the similarly named detailValue, which
        // several exports share.
        m.put(StringDecoder.decodeString(seed * 3 % seed != 0 ? StringDecoder.decodeRotated("", 58) : "", 34, 5), detailsValue);
        seed = StringDecoder.stringSeed();
        m.put(StringDecoder.decodeString(seed * 5 % seed == 0 ? "" : StringDecoder.decodeShifted("", 117), 65, 4), ownerShared);
        seed = StringDecoder.stringSeed();
        m.put(StringDecoder.decodeString(seed * 4 % seed == 0 ? "" : StringDecoder.decodeMasked(57, ""), 73, 2), AppUtils.describeMatch(dataMatchResult));

        return new JSONObject(m);
    }

    /**
     * Makes ten put calls keyed by decodeText(choice, small int, larger int). Besides the
     * sharedValue, commonValue, detailValue and detailEntry found in most exports, it also carries
     * documentSummary and documentExtra.
     */
    public JSONObject toJsonDocument() {
        Map<String, Object> m = new HashMap<>();

        int seed = StringDecoder.textSeed();
        // The ternary result is the first argument here; the two trailing integers differ for
        // every key in this method.
        m.put(StringDecoder.decodeText(seed * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 105), 5, 76), sharedValue);
        seed = StringDecoder.textSeed();
        m.put(StringDecoder.decodeText(seed * 3 % seed == 0 ? "" : StringDecoder.decodeText("", 49, 117), 4, 64), commonValue);
        seed = StringDecoder.textSeed();
        m.put(StringDecoder.decodeText(seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithOffset(9, ""), 2, 51), detailValue);
        seed = StringDecoder.textSeed();
        m.put(StringDecoder.decodeText(seed * 2 % seed != 0 ? StringDecoder.decodeValue(30, 56, "") : "", 3, 62), detailEntry);
        seed = StringDecoder.textSeed();
        m.put(StringDecoder.decodeText(seed * 5 % seed == 0 ? "" : StringDecoder.decodeMasked(20, ""), 3, 63), summaryDetail);
        seed = StringDecoder.textSeed();
        m.put(StringDecoder.decodeText(seed * 5 % seed != 0 ? StringDecoder.decodeWithKeys(14, 84, "") : "", 4, 46), documentSummary);
        seed = StringDecoder.textSeed();
        m.put(StringDecoder.decodeText(seed * 2 % seed != 0 ? StringDecoder.decodeMasked(87, "") : "", 5, 23), documentExtra);
        seed = StringDecoder.textSeed();
        m.put(StringDecoder.decodeText(seed * 3 % seed != 0 ? StringDecoder.decodeRotated("", 81) : "", 3, 4), sharedEntry);
        seed = StringDecoder.textSeed();
        m.put(StringDecoder.decodeText(seed * 4 % seed != 0 ? StringDecoder.decodeMixed(53, 123, "") : "", 3, 30), ownerShared);
        seed = StringDecoder.textSeed();
        m.put(StringDecoder.decodeText(seed * 3 % seed != 0 ? StringDecoder.decodeWithKeys(26, 15, "") : "", 3, 60), AppUtils.describeMatch(dataMatchResult));

        return new JSONObject(m);
    }

    /**
     * Although it reads imageDetail and imageExtra, this export puts no Bitmap. All ten values are
     * string fields or the describeMatch result.
     */
    public JSONObject toJsonImages() {
        Map<String, Object> m = new HashMap<>();

        int seed = StringDecoder.valueSeed();
        // decodeValue takes the seed-chosen string last, after two integers, matching the argument
        // order used by decodeWithKeys.
        m.put(StringDecoder.decodeValue(69, 5, seed * 3 % seed != 0 ? StringDecoder.decodeWithOffset(46, "") : ""), sharedValue);
        seed = StringDecoder.valueSeed();
        m.put(StringDecoder.decodeValue(104, 5, seed * 2 % seed != 0 ? StringDecoder.decodeWithKeys(92, 87, "") : ""), commonValue);
        seed = StringDecoder.valueSeed();
        m.put(StringDecoder.decodeValue(88, 1, seed * 2 % seed != 0 ? StringDecoder.decodeRotated("", 69) : ""), detailValue);
        seed = StringDecoder.valueSeed();
        m.put(StringDecoder.decodeValue(114, 1, seed * 2 % seed != 0 ? StringDecoder.decodeWithOffset(94, "") : ""), detailEntry);
        seed = StringDecoder.valueSeed();
        m.put(StringDecoder.decodeValue(9, 1, seed * 3 % seed == 0 ? "" : StringDecoder.decodeMasked(89, "")), imageDetail);
        seed = StringDecoder.valueSeed();
        // this.summaryDetail is the same field read without a qualifier in the other exports.
        m.put(StringDecoder.decodeValue(40, 4, seed * 5 % seed != 0 ? StringDecoder.decodeValue(34, 57, "") : ""), this.summaryDetail);
        seed = StringDecoder.valueSeed();
        m.put(StringDecoder.decodeValue(78, 4, seed * 2 % seed != 0 ? StringDecoder.decodeText("", 102, 76) : ""), sharedEntry);
        seed = StringDecoder.valueSeed();
        m.put(StringDecoder.decodeValue(66, 3, seed * 3 % seed != 0 ? StringDecoder.decodeValue(52, 116, "") : ""), this.imageExtra);
        seed = StringDecoder.valueSeed();
        m.put(StringDecoder.decodeValue(14, 4, seed * 3 % seed == 0 ? "" : StringDecoder.decodeText("", 32, 74)), ownerShared);
        seed = StringDecoder.valueSeed();
        m.put(StringDecoder.decodeValue(123, 2, seed * 4 % seed == 0 ? "" : StringDecoder.decodeRotated("", 124)), AppUtils.describeMatch(dataMatchResult));

        return new JSONObject(m);
    }

    /**
     * Makes twelve put calls keyed by decodeShifted(choice, n), with n from 1 to 6. It gathers
     * every owner-prefixed field plus commonValue and is the only export without sharedValue.
     */
    public JSONObject toJsonOwner() {
        Map<String, Object> m = new HashMap<>();

        int seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 3 % seed != 0 ? StringDecoder.decodeMasked(116, "") : "", 2), ownerEntry);
        seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 5 % seed == 0 ? "" : StringDecoder.decodeValue(75, 11, ""), 2), ownerDetail);
        seed = StringDecoder.shiftSeed();
        // commonValue is the one field here that does not start with owner, and every export
        // except toJsonSummary also includes it.
        m.put(StringDecoder.decodeShifted(seed * 5 % seed == 0 ? "" : StringDecoder.decodeMasked(79, ""), 3), commonValue);
        seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 4 % seed != 0 ? StringDecoder.decodeWithOffset(49, "") : "", 2), ownerNote);
        seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 4 % seed != 0 ? StringDecoder.decodeValue(5, 6, "") : "", 1), ownerLabel);
        seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 2 % seed == 0 ? "" : StringDecoder.decodeMasked(119, ""), 6), ownerRemark);
        seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 3 % seed == 0 ? "" : StringDecoder.decodeText("", 7, 87), 3), ownerInfo);
        seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 4 % seed != 0 ? StringDecoder.decodeText("", 17, 67) : "", 5), ownerData);
        seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 3 % seed == 0 ? "" : StringDecoder.decodeMixed(76, 57, ""), 2), ownerText);
        seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 3 % seed == 0 ? "" : StringDecoder.decodeString("", 97, 29), 1), ownerRecord);
        seed = StringDecoder.shiftSeed();
        m.put(StringDecoder.decodeShifted(seed * 5 % seed != 0 ? StringDecoder.decodeWithKeys(110, 5, "") : "", 3), ownerShared);
        seed = StringDecoder.shiftSeed();
        // The remainder test uses seed * 2, so for seed 9 it computes 18 % 9 = 0 and passes "".
        m.put(StringDecoder.decodeShifted(seed * 2 % seed != 0 ? StringDecoder.decodeWithKeys(114, 27, "") : "", 3), AppUtils.describeMatch(dataMatchResult));

        return new JSONObject(m);
    }

    /**
     * Makes eleven put calls keyed by decodeChars(choice, small int, larger int). It puts the
     * describeMatch entry first instead of last, which has no effect on key order in the result
     * beyond deciding which put wins on an equal key.
     */
    public JSONObject toJsonExtra() {
        Map<String, Object> m = new HashMap<>();

        int seed = StringDecoder.charsSeed();
        // Evaluating describeMatch first means any exception it raises happens before the map has
        // any entries.
        m.put(StringDecoder.decodeChars(seed * 4 % seed != 0 ? StringDecoder.decodeShifted("", 112) : "", 3, 36), AppUtils.describeMatch(dataMatchResult));
        seed = StringDecoder.charsSeed();
        m.put(StringDecoder.decodeChars(seed * 3 % seed == 0 ? "" : StringDecoder.decodeString("", 98, 67), 5, 23), sharedEntry);
        seed = StringDecoder.charsSeed();
        m.put(StringDecoder.decodeChars(seed * 4 % seed != 0 ? StringDecoder.decodeText("", 45, 79) : "", 3, 6), fieldValue);
        seed = StringDecoder.charsSeed();
        m.put(StringDecoder.decodeChars(seed * 3 % seed != 0 ? StringDecoder.decodeWithOffset(15, "") : "", 3, 100), summaryDetail);
        seed = StringDecoder.charsSeed();
        m.put(StringDecoder.decodeChars(seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithKeys(24, 58, ""), 6, 9), sharedValue);
        seed = StringDecoder.charsSeed();
        m.put(StringDecoder.decodeChars(seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithKeys(18, 62, ""), 1, 34), commonValue);
        seed = StringDecoder.charsSeed();
        m.put(StringDecoder.decodeChars(seed * 5 % seed != 0 ? StringDecoder.decodeValue(27, 55, "") : "", 1, 67), detailValue);
        seed = StringDecoder.charsSeed();
        // documentExtra appears in this export, toJsonSummary and toJsonDocument.
        m.put(StringDecoder.decodeChars(seed * 3 % seed != 0 ? StringDecoder.decodeWithOffset(114, "") : "", 5, 105), documentExtra);
        seed = StringDecoder.charsSeed();
        m.put(StringDecoder.decodeChars(seed * 5 % seed == 0 ? "" : StringDecoder.decodeChars("", 117, 72), 3, 108), detailEntry);
        seed = StringDecoder.charsSeed();
        m.put(StringDecoder.decodeChars(seed * 5 % seed != 0 ? StringDecoder.decodeText("", 9, 7) : "", 5, 53), summaryExtra);
        seed = StringDecoder.charsSeed();
        // The last put reads imageExtra; the finished map is then wrapped exactly as in the other
        // exports.
        m.put(StringDecoder.decodeChars(seed * 3 % seed == 0 ? "" : StringDecoder.decodeRotated("", 98), 4, 75), this.imageExtra);

        return new JSONObject(m);
    }
}
