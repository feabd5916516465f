package com.microblink.blinkid.entities.recognizers.blinkid.passport;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;

import app.scan.nativelib.NativeLoader;

@Deprecated
public final class PassportRecognizer extends Recognizer<PassportRecognizer.Result> {

    static {
        // Loads the native library before any native method in this class can be called; otherwise
        // nativeConstruct would fail with UnsatisfiedLinkError.
        NativeLoader.init();
    }

    public PassportRecognizer() {
        // Allocates a fresh native recognizer, which this instance then owns.
        this(nativeConstruct());
    }

    public PassportRecognizer(long nativeHandle) {
        // The result wraps the result context of the same native handle, so it reflects this
        // recognizer's native state.
        super(nativeHandle, new Result(Entity.nativeGetNativeResultContext(nativeHandle)));
    }

    @Override
    public void setOwner(Entity entity) {
        // Consuming one's own result is a no-op.
        if (this == entity) {
            return;
        }
        // Only a PassportRecognizer's native result has the layout nativeConsumeResult expects, so
        // other types are rejected before reaching native code.
        if (!(entity instanceof PassportRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be PassportRecognizer");
        }
        // Copies the source's native result into this recognizer's native object.
        nativeConsumeResult(nativeHandle, entity.data.nativeHandle);
    }

    @Override
    public final void setData(byte[] data) {
        nativeDeserialize(nativeHandle, data);
    }

    @Override
    public final byte[] getData() {
        return nativeSerialize(nativeHandle);
    }

    @Override
    public PassportRecognizer clone() {
        // The clone owns a separate native copy, so destroying one leaves the other usable.
        return new PassportRecognizer(nativeCopy(nativeHandle));
    }

    public static final Parcelable.Creator<PassportRecognizer> CREATOR = new Parcelable.Creator<PassportRecognizer>() {
        @Override
        public PassportRecognizer createFromParcel(Parcel parcel) {
            // A new native object is created first; the superclass constructor then restores
            // settings from the parcel into it.
            return new PassportRecognizer(parcel, nativeConstruct(), 0);
        }

        @Override
        public PassportRecognizer[] newArray(int i) {
            return new PassportRecognizer[i];
        }
    };

    public PassportRecognizer(Parcel p, long nativeHandle, int unused) {
        super(nativeHandle, new Result(Entity.nativeGetNativeResultContext(nativeHandle)), p);
    }

    public static native long nativeCopy(long nativeHandle);
    public static native long nativeConstruct();
    public static native void nativeDestruct(long nativeHandle);
    public static native void nativeDeserialize(long nativeHandle, byte[] data);
    public static native byte[] nativeSerialize(long nativeHandle);
    public static native void nativeConsumeResult(long nativeHandle, long nativeHandleSrcResult);

    public final static class Result extends Recognizer.Result {

        @Override
        public final byte[] getData() {
            return nativeSerialize(nativeHandle);
        }

        @Override
        public final void setData(byte[] data) {
            nativeDeserialize(nativeHandle, data);
        }

        @Override
        public Result clone() {
            return new Result(nativeCopy(nativeHandle));
        }

        public Result(long nativeHandle) {
            super(nativeHandle);
        }

        @Override
        public String toString() {
            // Fixed label, independent of the result's contents.
            return "Passport Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(
                    Parcel parcel) {
                Result result = new Result(nativeConstruct());
                // The native result must exist before readFromParcel can restore parcel data into it.
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                return new Result[i];
            }
        };

        public static native long nativeConstruct();
        public static native void nativeDestruct(long nativeHandle);
        public static native void nativeDeserialize(long nativeHandle, byte[] data);
        public static native byte[] nativeSerialize(long nativeHandle);
        public static native long nativeCopy(long nativeHandle);

        public static native long mrzResultNativeGet(long mNativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long mNativeContext);
        public static native byte[] encodedFaceImageNativeGet(long mNativeContext);
        public static native long fullDocumentImageNativeGet(long mNativeContext);
        public static native long faceImageNativeGet(long mNativeContext);

        @Override
        public final void release(long nativeContext) {
            // Result frees its native context with its own destructor, not the recognizer's.
            nativeDestruct(nativeContext);
        }

        @Override
        public Entity.Content createResultCopy() {
            // Hands out an independent native copy rather than this instance.
            return clone();
        }
    }

    @Override
    public Entity createEntityCopy() {
        // Returns an independent copy with its own native object.
        return clone();
    }

    @Override
    public final void release(long nativeContext) {
        // Frees the native recognizer; the handle must not be used afterwards.
        nativeDestruct(nativeContext);
    }

    @Override
    public Recognizer createRecognizerCopy() {
        // Same as createEntityCopy: returns a separate native copy.
        return clone();
    }

    /**
     * These static accessors act on the given native context, not on any Java field.
     */
    public static native void detectGlareNativeSet(long mNativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long mNativeContext);

    /**
     * <p>
     * If set to true, recognizer will anonymize Netherlands MRZ results.
     * </p>
     */
    public static native void anonymizeNetherlandsMrzNativeSet(long mNativeContext, boolean anonymizeNetherlandsMrz);

    public static native boolean anonymizeNetherlandsMrzNativeGet(long mNativeContext);

    /**
     * <p>
     * If set to true, recognizer will perform encoding of a whole document image.
     * </p>
     */
    public static native void encodeFullDocumentImageNativeSet(long mNativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long mNativeContext);

    /**
     * <p>
     * If set to true, recognizer will perform encoding of a face image.
     * </p>
     *
     */
    public static native void encodeFaceImageNativeSet(long mNativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long mNativeContext);

    /**
     * <p>
     * If set to true, recognizer will return a whole document image.
     * </p>
     */
    public static native void returnFullDocumentImageNativeSet(long mNativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long mNativeContext);

    /**
     * <p>
     * If set to true, recognizer will return a face image.
     * </p>
     */
    public static native void returnFaceImageNativeSet(long mNativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long mNativeContext);

    /**
     * Sets image dpi used for document image extraction
     * @param fullDocumentImageDpi value of dpi used for extracting image of document
     */
    public static native void fullDocumentImageDpiNativeSet(long mNativeContext, int fullDocumentImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long mNativeContext);

    /**
     * Sets face image dpi used for image extraction
     * @param faceImageDpi value of dpi used for extracting the face image
     */
    public static native void faceImageDpiNativeSet(long mNativeContext, int faceImageDpi);

    public static native int faceImageDpiNativeGet(long mNativeContext);

    /**
     * Sets the extension factors for the full document image.
     * @param fullDocumentImageExtensionFactors extension factors for full document image
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long mNativeContext, float[] fullDocumentImageExtensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long mNativeContext);
}
