/*
 * Holds scan-screen settings. Gson fills the annotated fields from the JSON keys named in
 * @SerializedName, while the constructor fills most of them from a RecognizedFields instance
 * instead.
 */
package app.scan.model;

import com.google.gson.annotations.SerializedName;

public class ScanConfig {

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("front_image_id")
    public String frontImageId;

    @SerializedName("back_image_id")
    public String backImageId;

    @SerializedName("face_image_id")
    public String faceImageId;

    public String dateOfExpiry;

    @SerializedName("image_extension_factor")
    public String imageExtensionFactor;

    @SerializedName("button_enabled_color")
    public String buttonEnabledColor;

    @SerializedName("button_disabled_color")
    public String buttonDisabledColor;

    @SerializedName("time_out_seconds")
    public String timeOutSeconds;

    /** The scan screen's texts as JSON, when the configuration has them (JsonResultParser.extractListingJson). */
    public String listingJson;


    /**
     * Each field takes the RecognizedFields getter shown, whose name differs from the field's; for
     * example, countryCode comes from getNumber and timeOutSeconds from getAddress.
     * imageExtensionFactor and listingJson are left null.
     */
    public ScanConfig(RecognizedFields recognizedFields) {
        this.countryCode = recognizedFields.getNumber();
        this.faceImageId = recognizedFields.getFirstName();
        this.frontImageId = recognizedFields.getLastName();
        this.backImageId = recognizedFields.getDateOfBirth();
        this.buttonEnabledColor = recognizedFields.getNationality();
        this.buttonDisabledColor = recognizedFields.getGender();
        this.dateOfExpiry = recognizedFields.getExpiryDate();
        this.timeOutSeconds = recognizedFields.getAddress();
    }
}
