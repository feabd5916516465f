/*
 * Wraps a native single-side document recognizer. The Java object holds only a handle, and every
 * setting and result value is read or written through static native getters and setters keyed by
 * that handle. Constructors take a handle from nativeConstruct or nativeCopy and pair it with a
 * Result whose handle Entity derives from the same recognizer handle. Java-side callback wrappers
 * are kept in public fields so they can be written to a Parcel and re-registered with native code
 * on read. Settings and results also round-trip as byte arrays through nativeSerialize and
 * nativeDeserialize.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;

import app.scan.recognition.document.result.classifier.Classifier;
import app.scan.recognition.document.result.classifier.ClassifierAware;
import app.scan.nativelib.NativeLoader;
import app.scan.result.data.FieldProvider;
import app.scan.result.field.ClassFilter;
import app.scan.result.field.ImageConsumer;
import app.scan.recognition.document.result.data.field.ScaledGallery;
import app.scan.result.field.ResultItem;
import app.scan.result.field.ResultListener;

/**
 * Recognizer for a single side of an identity document. Its settings and results are held by native code.
 */
public final class BlinkIdSingleSideRecognizer extends Recognizer<BlinkIdSingleSideRecognizer.Result> implements ClassifierAware, ResultListener {
    static {
        // Runs once, when the class is initialized, so it comes before every native call made
        // through this class, including nativeConstruct in the constructors.
        NativeLoader.init();

    }

    /**
     * Default constructor
     */
    public BlinkIdSingleSideRecognizer() {
        // Allocates a fresh native recognizer that this object then holds. It is released through
        // release, which calls nativeDestruct.
        this(nativeConstruct());
    }

    /**
     * CREATOR uses this overload with a freshly constructed handle and passes the parcel on to the
     * base constructor. The int argument is not read here and only tells this overload apart from
     * the others.
     */
    public BlinkIdSingleSideRecognizer(Parcel parcel, long nativeContext, int ignored) {
        // The Result does not get its own constructor call: its handle comes from
        // Entity.nativeGetNativeResultContext applied to this recognizer's handle.
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Wraps a handle that already exists; clone uses this to wrap the handle returned by
     * nativeCopy.
     */
    public BlinkIdSingleSideRecognizer(long nativeContext) {
        super(nativeContext, new Result(Entity.nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Returns a new native recognizer as a long handle, and the Java object is only valid while
     * that handle is.
     */
    public static native long nativeConstruct();

    // releases the native recognizer
    @Override
    public final void release(long handle) {
        nativeDestruct(handle);
    }

    public static native void nativeDestruct(long handle);

    /**
     * Each setting is a pair of static natives, a setter and a getter, both keyed by the
     * recognizer handle. No value is kept in Java fields, so a getter reports whatever native code
     * currently holds.
     */
    public static native void returnFullDocumentImageNativeSet(long classInstance, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long classInstance);

    /**
     * DPI values cross as plain ints with no range check on the Java side.
     */
    public static native void fullDocumentImageDpiNativeSet(long classInstance, int value);

    public static native int fullDocumentImageDpiNativeGet(long classInstance);

    public static native void returnFaceImageNativeSet(long classInstance, boolean value);

    public static native boolean returnFaceImageNativeGet(long classInstance);

    public static native void faceImageDpiNativeSet(long classInstance, int value);

    public static native int faceImageDpiNativeGet(long classInstance);

    public static native void returnSignatureImageNativeSet(long classInstance, boolean value);

    public static native boolean returnSignatureImageNativeGet(long classInstance);

    public static native void signatureImageDpiNativeSet(long classInstance, int value);

    public static native int signatureImageDpiNativeGet(long classInstance);

    public static native void validateResultCharactersNativeSet(long classInstance, boolean value);

    public static native boolean validateResultCharactersNativeGet(long classInstance);

    public static native void encodeFullDocumentImageNativeSet(long classInstance, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long classInstance);

    public static native void encodeFaceImageNativeSet(long classInstance, boolean value);

    public static native boolean encodeFaceImageNativeGet(long classInstance);

    public static native void encodeSignatureImageNativeSet(long classInstance, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long classInstance);

    /**
     * Extension factors cross as a raw float array, with no length check on the Java side.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long classInstance, float[] array);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long classInstance);

    public static native void allowUnparsedMrzResultsNativeSet(long classInstance, boolean value);

    public static native boolean allowUnparsedMrzResultsNativeGet(long classInstance);

    public static native void allowUnverifiedMrzResultsNativeSet(long classInstance, boolean value);

    public static native boolean allowUnverifiedMrzResultsNativeGet(long classInstance);

    /**
     * The filter is set as six separate booleans but read back as one boolean array, so a caller
     * must know the native element order to map the array back to those flags.
     */
    public static native void recognitionModeFilterNativeSet(long classInstance, boolean idFront, boolean idBack, boolean passportAndVisa, boolean dlFront, boolean dlBack, boolean unknown);

    public static native boolean[] recognitionModeFilterNativeGet(long classInstance);

    public static native float paddingEdgeNativeGet(long classInstance);

    public static native void paddingEdgeNativeSet(long classInstance, float value);

    public static native boolean scanCroppedDocumentImageNativeGet(long classInstance);

    public static native void scanCroppedDocumentImageNativeSet(long classInstance, boolean value);

    public static native boolean allowBlurFilterNativeGet(long classInstance);

    public static native void allowBlurFilterNativeSet(long classInstance, boolean value);

    public static native boolean saveCameraFramesNativeGet(long classInstance);

    public static native void saveCameraFramesNativeSet(long classInstance, boolean value);

    /**
     * Callback setters hand a Java wrapper object to native code. readFromParcel also calls them
     * with null when the parcel slot was empty.
     */
    public static native void barcodeScanningStartedCallbackNativeSet(long classInstance, NativeBarcodeScanningStartedCallbackCallback object);

    public static native void dewarpedImageCallbackNativeSet(long classInstance, NativeDewarpedImageCallback object);

    public static native void classifierCallbackNativeSet(long classInstance, NativeClassifierCallback object);

    public static native void classFilterNativeSet(long classInstance, NativeClassFilter object);

    public static native int anonymizationModeNativeGet(long classInstance);

    public static native void anonymizationModeNativeSet(long classInstance, int value);

    /**
     * The getter returns one ClassAnonymizationSettings object, while the setter below takes a
     * flat int array of the shape ClassAnonymizationSettings.serializeToArray produces.
     */
    public static native ClassAnonymizationSettings additionalAnonymizationNativeGet(long classInstance);

    public static native void additionalAnonymizationNativeSet(long classInstance, int[] array);

    /**
     * Returns a new handle for a native copy of the recognizer, which clone wraps in a new Java
     * object.
     */
    public static native long nativeCopy(long classInstance);

    /**
     * Takes the target recognizer handle and a source pointer; setOwner passes the other entity's
     * data handle as the source.
     */
    public static native void nativeConsumeResult(long classInstance, long pointer);

    public static native void nativeDeserialize(long classInstance, byte[] array);

    public static native byte[] nativeSerialize(long classInstance);

    // restores the native settings from serialized bytes
    @Override
    public final void setData(byte[] array) {
        nativeDeserialize(nativeHandle, array);
    }

    // serializes the native settings
    @Override
    public final byte[] getData() {
        return nativeSerialize(nativeHandle);
    }

    /**
     * The first call creates a NativeClassifierCallback and registers it with native code. Later
     * calls only replace the classifier inside that same wrapper and make no native call, so the
     * registered wrapper stays in place. A later null argument leaves the wrapper registered with
     * a null classifier.
     */
    @Override
    public void setClassifier(Classifier object) {
        if (this.classifierCallback == null) {
            this.classifierCallback = new com.microblink.blinkid.entities.recognizers.blinkid.generic.NativeClassifierCallback(object);
            classifierCallbackNativeSet(nativeHandle, this.classifierCallback);
            return;
        }
        this.classifierCallback.classifier = object;
    }

    /**
     * Wrappers registered with native code, kept here so writeToParcel can reach the wrapped
     * objects and readFromParcel can rebuild them. Each starts null and stays null until it is set
     * or restored.
     */
    public NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;
    public NativeDewarpedImageCallback dewarpedImageCallback;
    public NativeClassifierCallback classifierCallback;
    /**
     * Within this class, classFilter is assigned only in readFromParcel.
     */
    public NativeClassFilter classFilter;

    /**
     * Uses the same create-once-then-swap pattern as setClassifier, applied to the
     * barcode-scanning-started wrapper. The incoming ResultItem becomes the item whose finish()
     * that wrapper calls when native code invokes onBarcodeScanningStarted.
     */
    @Override
    public void onResult(ResultItem object) {
        if (this.barcodeScanningStartedCallback == null) {
            this.barcodeScanningStartedCallback = new com.microblink.blinkid.entities.recognizers.blinkid.generic.NativeBarcodeScanningStartedCallbackCallback(object);
            barcodeScanningStartedCallbackNativeSet(nativeHandle, this.barcodeScanningStartedCallback);
            return;
        }
        this.barcodeScanningStartedCallback.resultItem = object;
    }

    // takes over the native result of another recognizer of the same type
    @Override
    public void setOwner(Entity me) {
        // Consuming its own result would pass the same native object as both target and source, so
        // the method returns early.
        if (this == me) {
            return;
        }
        // Any other entity type is rejected before its handle reaches native code.
        if (!(me instanceof BlinkIdSingleSideRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be BlinkIdSingleSideRecognizer");
        }
        // The source is the other entity's data handle, not its recognizer handle.
        nativeConsumeResult(nativeHandle, me.data.nativeHandle);
    }

    /**
     * Wraps a native copy of this recognizer. The Java callback fields are not copied, so in the
     * new object they start null.
     */
    @Override
    public BlinkIdSingleSideRecognizer clone() {
        return new BlinkIdSingleSideRecognizer(nativeCopy(nativeHandle));
    }

    /**
     * Both copy hooks go through clone, so every copy made this way uses nativeCopy.
     */
    @Override
    public Entity createEntityCopy() {
        return clone();
    }

    @Override
    public Recognizer createRecognizerCopy() {
        return clone();
    }

    public static final Parcelable.Creator<BlinkIdSingleSideRecognizer> CREATOR = new Parcelable.Creator<>() {
        @Override
        public BlinkIdSingleSideRecognizer createFromParcel(Parcel parcel) {
            // A new native recognizer is allocated first, then handed to the parcel constructor
            // together with the parcel; the 0 only selects that overload.
            return new BlinkIdSingleSideRecognizer(parcel, nativeConstruct(), 0);
        }

        @Override
        public BlinkIdSingleSideRecognizer[] newArray(int n) {
            return new BlinkIdSingleSideRecognizer[n];
        }
    };

    /**
     * The four callback slots are always written, in this fixed order, before the base class data.
     * readFromParcel reads them back in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int n) {
        if (dewarpedImageCallback != null) {
            parcel.writeParcelable(dewarpedImageCallback.callback, n);
        } else {
            // A null is still written when a wrapper is absent. This keeps the slot, so
            // readFromParcel always reads exactly four parcelables before the base data.
            parcel.writeParcelable(null, n);
        }
        if (classifierCallback != null) {
            parcel.writeParcelable(classifierCallback.classifier, n);
        } else {
            parcel.writeParcelable(null, n);
        }
        if (barcodeScanningStartedCallback != null) {
            parcel.writeParcelable(barcodeScanningStartedCallback.resultItem, n);
        } else {
            parcel.writeParcelable(null, n);
        }
        if (classFilter != null) {
            parcel.writeParcelable(classFilter.classFilter, n);
        } else {
            parcel.writeParcelable(null, n);
        }
        // Base data goes last, matching super.readFromParcel being called last on the read side.
        super.writeToParcel(parcel, n);
    }

    // reads the callbacks in the order written by writeToParcel and hands them to native code
    @Override
    public final void readFromParcel(Parcel parcel) {
        // Each of the four blocks below follows the same steps: read the slot, clear the field,
        // wrap a non-null value, then pass the field to native code whether or not it is null.
        // Native code is therefore told the state of every slot, including an empty one.
        ImageConsumer imageConsumer = parcel.readParcelable(ImageConsumer.class.getClassLoader());
        dewarpedImageCallback = null;
        if (imageConsumer != null) {
            dewarpedImageCallback = new NativeDewarpedImageCallback(imageConsumer);
        }
        dewarpedImageCallbackNativeSet(nativeHandle, dewarpedImageCallback);

        Classifier classifier = parcel.readParcelable(Classifier.class.getClassLoader());
        classifierCallback = null;
        if (classifier != null) {
            classifierCallback = new NativeClassifierCallback(classifier);
        }
        classifierCallbackNativeSet(nativeHandle, classifierCallback);

        ResultItem resultItem = parcel.readParcelable(ResultItem.class.getClassLoader());
        barcodeScanningStartedCallback = null;
        if (resultItem != null) {
            barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(resultItem);
        }
        barcodeScanningStartedCallbackNativeSet(nativeHandle, barcodeScanningStartedCallback);

        // The local variable shadows the field of the same name, so the field is written through
        // this.
        ClassFilter classFilter = parcel.readParcelable(ClassFilter.class.getClassLoader());
        this.classFilter = null;
        if (classFilter != null) {
            this.classFilter = new NativeClassFilter(classFilter);
        }
        classFilterNativeSet(nativeHandle, this.classFilter);

        // The base data is read only after all four callback slots, in the position where
        // writeToParcel wrote it.
        super.readFromParcel(parcel);
    }

    /**
     * Read-only view of the native result. Each value is fetched on demand through a static getter
     * keyed by the result handle. Field values come back as Java objects such as StringResult or
     * DateResult, while images, camera frames, barcode data, class info and the viz and mrz
     * results come back as raw long handles.
     */
    public static final class Result extends Recognizer.Result implements FieldProvider {
        public static native long vizResultNativeGet(long classInstance);

        public static native long mrzResultNativeGet(long classInstance);

        public static native void nativeDestruct(long classInstance);

        // releases the native result
        @Override
        public final void release(long classInstance) {
            nativeDestruct(classInstance);
        }

        public static native int processingStatusNativeGet(long classInstance);

        public static native long faceImageNativeGet(long classInstance);

        public static native long fullDocumentImageNativeGet(long classInstance);

        public static native long signatureImageNativeGet(long classInstance);

        /**
         * Encoded images come back as byte arrays, unlike the image getters above, which return
         * long handles.
         */
        public static native byte[] encodedFullDocumentImageNativeGet(long classInstance);

        public static native byte[] encodedFaceImageNativeGet(long classInstance);

        public static native byte[] encodedSignatureImageNativeGet(long classInstance);

        public static native long cameraFrameNativeGet(long classInstance);

        public static native int recognitionModeNativeGet(long classInstance);

        public static native long barcodeCameraFrameNativeGet(long classInstance);

        public static native long barcodeResultNativeGet(long classInstance);

        public static native long classInfoNativeGet(long classInstance);

        public static native ImageAnalysisResult imageAnalysisResultNativeGet(long classInstance);

        public static native AdditionalProcessingInfo additionalProcessingInfoNativeGet(long classInstance);

        public static native long nativeConstruct();

        public static native byte[] nativeSerialize(long pointer);

        public static native void nativeDeserialize(long pointer, byte[] array);

        public static native long nativeCopy(long classInstance);

        /**
         * Wraps a handle from nativeConstruct, from nativeCopy, or from the recognizer's result
         * context.
         */
        public Result(long nativeData) {
            super(nativeData);
        }

        @Override
        public BlinkIdSingleSideRecognizer.Result clone() {
            // Wraps a native copy of this result's handle instead of sharing the same handle.
            return new Result(nativeCopy(nativeHandle));
        }

        // serializes the native result
        @Override
        public final byte[] getData() {
            return nativeSerialize(nativeHandle);
        }

        // restores the native result from serialized bytes
        @Override
        public final void setData(byte[] array) {
            nativeDeserialize(nativeHandle, array);
        }

        @Override
        public Entity.Content createResultCopy() {
            return clone();
        }

        @Override
        public String toString() {
            // A fixed label that says nothing about the result's contents.
            return "Blink Id Single Side Recognizer";
        }

        public static native DateResult dateOfBirthNativeGet(long classInstance);

        public static native DateResult dateOfExpiryNativeGet(long classInstance);

        /**
         * Whether the expiry is permanent is reported as a separate boolean, next to the expiry
         * date.
         */
        public static native boolean dateOfExpiryPermanentNativeGet(long classInstance);

        public static native DateResult dateOfIssueNativeGet(long classInstance);

        public static native StringResult documentNumberNativeGet(long classInstance);

        public static native StringResult employerNativeGet(long classInstance);

        public static native StringResult fullNameNativeGet(long classInstance);

        public static native StringResult firstNameNativeGet(long classInstance);

        public static native StringResult lastNameNativeGet(long classInstance);

        public static native StringResult localizedNameNativeGet(long classInstance);

        public static native StringResult additionalNameInformationNativeGet(long classInstance);

        public static native StringResult documentAdditionalNumberNativeGet(long classInstance);

        public static native StringResult documentOptionalAdditionalNumberNativeGet(long classInstance);

        public static native StringResult sexNativeGet(long classInstance);

        public static native StringResult nationalityNativeGet(long classInstance);

        public static native StringResult maritalStatusNativeGet(long classInstance);

        public static native StringResult residentialStatusNativeGet(long classInstance);

        public static native StringResult religionNativeGet(long classInstance);

        public static native StringResult issuingAuthorityNativeGet(long classInstance);

        public static native StringResult addressNativeGet(long classInstance);

        public static native StringResult additionalAddressInformationNativeGet(long classInstance);

        public static native StringResult additionalOptionalAddressInformationNativeGet(long classInstance);

        public static native StringResult placeOfBirthNativeGet(long classInstance);

        public static native StringResult raceNativeGet(long classInstance);

        public static native StringResult professionNativeGet(long classInstance);

        public static native DriverLicenseDetailedInfo driverLicenseDetailedInfoNativeGet(long classInstance);

        public static native StringResult mothersNameNativeGet(long classInstance);

        public static native StringResult fathersNameNativeGet(long classInstance);

        public static native StringResult personalIdNumberNativeGet(long classInstance);

        /**
         * The native processing status is used directly as an index into ScaledGallery.values(),
         * so the native numbering must match that enum's declaration order. For example, status 2
         * maps to the third constant, and a status outside the enum's range throws
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public ScaledGallery getItem() {
            return ScaledGallery.values()[processingStatusNativeGet(nativeHandle)];
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // An empty native result is allocated first, and readFromParcel then fills it from the parcel.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public Result[] newArray(int n) {
                return new Result[n];
            }
        };
    }

}
