package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.scan.result.data.ProcessingStatus;
import app.scan.result.data.model.entity.field.status.FieldStatus;

/**
 * Status of searched field.
 */
public class FieldState implements Parcelable {

    /**
     * Status of selected field.
     */
    public final FieldStatus status;

    /**
     * Status of processing that produced selected result.
     */
    public final ProcessingStatus source;

    /**
     * Creates a new FieldState.
     */
    @Keep
    public static FieldState createFromNative(int statusOrdinal, int sourceOrdinal) {
        // Ordinals index straight into values(), so they must follow the native side's enum
        // numbering; an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        return new FieldState(
                FieldStatus.values()[statusOrdinal],
                ProcessingStatus.values()[sourceOrdinal]
        );
    }

    /**
     * Creates a new FieldState.
     *
     * @param status Status of selected field.
     * @param source Status of processing that produced selected result.
     */
    public FieldState(FieldStatus status, ProcessingStatus source) {
        this.status = status;
        this.source = source;
    }

    public FieldState(Parcel in, int ignored) {
        // Reads status then source, the order writeToParcel writes them; swapping either side
        // mixes up the two ordinals.
        this.status = FieldStatus.values()[in.readInt()];
        this.source = ProcessingStatus.values()[in.readInt()];
    }

    @Override
    public void writeToParcel(Parcel dest, int write) {
        // Only ordinals are written, so both ends must share the same enum constant order.
        dest.writeInt(status.ordinal());
        dest.writeInt(source.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FieldState> CREATOR = new Creator<FieldState>() {
        @Override
        public FieldState createFromParcel(Parcel in) {
            return new FieldState(in, 0);
        }

        @Override
        public FieldState[] newArray(int size) {
            return new FieldState[size];
        }
    };
}
