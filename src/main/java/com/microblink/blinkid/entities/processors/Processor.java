/*
 * Specializes Entity so that its content is a processor Result whose emptiness comes from native
 * result state. Entity.writeToParcel uses isEmpty to decide whether the result's bytes are
 * written.
 */
package com.microblink.blinkid.entities.processors;

import android.os.Parcel;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.processors.imageReturn.ImageReturnProcessor;

public abstract class Processor<T extends Processor.Result> extends Entity<T> {


    public Processor(long newHandle, ImageReturnProcessor.Result data) {
        // Unchecked cast; a mismatch with T surfaces only when data is later used as T.
        super(newHandle, (T) data);
    }

    public Processor(long newHandle, ImageReturnProcessor.Result data, Parcel parcel) {
        super(newHandle, (T) data, parcel);
    }

    public static abstract class Result extends Content {
        /** Returns true if the processor result is empty */
        @Override
        public final boolean isEmpty() {
            // The native int is used as an enum ordinal: 0 is Empty, 1 Invalid and 2 Valid, so
            // reordering the constants changes the meaning, and any other value throws
            // ArrayIndexOutOfBoundsException.
            return ResultState.values()[nativeGetState(nativeHandle)] == ResultState.Empty;
        }

        public enum ResultState {
            Empty,
            Invalid,
            Valid
        }

        public Result(long newHandle) {
            super(newHandle);
        }

        /**
         * Returns the Result State for given processor native result. See {@link ResultState} for details.
         */
        public static native int nativeGetState(long nativeHandle);
    }

}
