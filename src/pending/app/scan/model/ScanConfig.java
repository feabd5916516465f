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


    public ScanConfig(RecognizedFields recognizedFields) {
        this.countryCode = recognizedFields.number;
        this.faceImageId = recognizedFields.firstName;
        this.frontImageId = recognizedFields.lastName;
        this.backImageId = recognizedFields.dateOfBirth;
        this.buttonEnabledColor = recognizedFields.nationality;
        this.buttonDisabledColor = recognizedFields.gender;
        this.dateOfExpiry = recognizedFields.expiryDate;
        this.timeOutSeconds = recognizedFields.address;
    }
}
