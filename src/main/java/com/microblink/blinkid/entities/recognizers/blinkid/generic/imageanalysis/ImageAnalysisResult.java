/*
 * Holds an immutable set of image checks: whether analysis succeeded, document orientation, four
 * quality levels and exposure. Instances come either from createFromNative, which turns enum
 * ordinals into constants, or from a Parcel, so they can be passed between Android components. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.scan.result.data.model.entity.field.analysis.Exposure;
import app.scan.result.data.model.entity.field.analysis.Level;
import app.scan.result.data.model.entity.field.analysis.Orientation;

/**
 * Result of image analysis.
 */
public final class ImageAnalysisResult implements Parcelable {

    /** Was image analyzed */
    public final boolean success;

    /** Document orientation */
    public final Orientation orientation;

    /** Image sharpness */
    public final Level sharpness;

    /** Image brightness */
    public final Level brightness;

    /** Amount of glare in the image */
    public final Level glare;

    /** Image contrast */
    public final Level contrast;

    /** Image exposure */
    public final Exposure exposure;

    /**
     * Each int is an index into its enum's values() array, so the caller's numbering must match
     * the order of the enum constants. An index outside 0 to length-1 throws
     * ArrayIndexOutOfBoundsException; for example, glareOrdinal 0 yields the first Level constant.
     */
    @Keep
    public static ImageAnalysisResult createFromNative(boolean success, int orientationOrdinal,
                                                          int sharpnessOrdinal, int brightnessOrdinal, int glareOrdinal,
                                                          int contrastOrdinal, int exposureOrdinal) {
        return new ImageAnalysisResult(success,
                Orientation.values()[orientationOrdinal],
                Level.values()[sharpnessOrdinal],
                Level.values()[brightnessOrdinal],
                Level.values()[glareOrdinal],
                Level.values()[contrastOrdinal],
                Exposure.values()[exposureOrdinal]);
    }

    public ImageAnalysisResult(boolean success, Orientation orientation, Level sharpness,
                                Level brightness, Level glare, Level contrast, Exposure exposure) {
        this.success = success;
        this.orientation = orientation;
        this.sharpness = sharpness;
        this.brightness = brightness;
        this.glare = glare;
        this.contrast = contrast;
        this.exposure = exposure;
    }

    /**
     * Enums are read back through Java serialization here, not by ordinal as in createFromNative;
     * the int parameter is not used.
     */
    public ImageAnalysisResult(Parcel in, int ignored) {
        // Any byte value other than 1 reads as false.
        this.success = in.readByte() == 1;
        this.orientation = (Orientation) in.readSerializable();
        this.sharpness = (Level) in.readSerializable();
        this.brightness = (Level) in.readSerializable();
        this.glare = (Level) in.readSerializable();
        this.contrast = (Level) in.readSerializable();
        this.exposure = (Exposure) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single byte carries the flag: 1 for true, 0 for false.
        dest.writeByte(success ? (byte) 1 : 0);
        // Java serializes enum constants by name, so reordering constants does not affect
        // parcelled data, but renaming one does.
        dest.writeSerializable(orientation);
        dest.writeSerializable(sharpness);
        dest.writeSerializable(brightness);
        dest.writeSerializable(glare);
        dest.writeSerializable(contrast);
        dest.writeSerializable(exposure);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable to rebuild instances; it delegates to the Parcel constructor.
     */
    public static final Creator<ImageAnalysisResult> CREATOR = new Creator<ImageAnalysisResult>() {
        @Override
        public ImageAnalysisResult createFromParcel(Parcel in) {
            return new ImageAnalysisResult(in, 0);
        }

        @Override
        public ImageAnalysisResult[] newArray(int size) {
            return new ImageAnalysisResult[size];
        }
    };
}
