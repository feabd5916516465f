/*
 * Exposes a native document recognizer to Java: every setting and every scanned value lives behind
 * a long handle, and each accessor is a static native method that takes that handle. The
 * recognizer and its nested Result share one native instance, because the Result is built from the
 * result context of the recognizer's handle. Java-side callbacks such as the classifier,
 * barcode-start listener, class filter and dewarped-image consumer are each wrapped in a Native*
 * object and registered with the native instance, and the wrappers are kept in public fields.
 * Parceling writes those four callback payloads in a fixed order before the base state, and
 * readFromParcel must read them back in the same order and re-register each one.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.entities.Entity;
import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis.ImageAnalysisResult;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

import app.scan.nativelib.NativeLoader;
import app.scan.recognition.document.result.classifier.Classifier;
import app.scan.recognition.document.result.classifier.ClassifierAware;
import app.scan.result.data.CheckProvider;
import app.scan.result.data.Checkable;
import app.scan.result.data.FieldProvider;
import app.scan.result.field.ClassFilter;
import app.scan.result.field.ImageConsumer;
import app.scan.result.field.ResultItem;
import app.scan.result.field.ResultListener;
import app.scan.recognition.document.result.data.field.ScaledGallery;

/**
 * Recognizer that scans a document side by side; the work is done in native code.
 */
public final class BlinkIdMultiSideRecognizer extends Recognizer<BlinkIdMultiSideRecognizer.Result> implements CheckProvider, ClassifierAware, ResultListener {

    static {
        // A static initializer runs when the class is initialized, so this call comes before the
        // first use of any native method here, including nativeConstruct in the default
        // constructor.
        NativeLoader.init();
    }

    /**
     * Creates the recognizer backed by a new native instance.
     */
    public BlinkIdMultiSideRecognizer() {
        // The handle returned by nativeConstruct becomes this recognizer's nativeHandle through
        // the long constructor below, so each instance made this way has its own native state.
        this(nativeConstruct());
    }

    public BlinkIdMultiSideRecognizer(long nativeHandle) {
        // The Result is built from the result context of this same handle, so its getters read
        // what this recognizer's native instance produced and not a separate copy.
        super(nativeHandle, new BlinkIdMultiSideRecognizer.Result(Entity.nativeGetNativeResultContext(nativeHandle)));
    }

    /**
     * These lifecycle natives support the Java methods below: release calls destruct, getData and
     * setData call serialize and deserialize, and clone calls copy.
     */
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeHandle);

    public static native void nativeDeserialize(long nativeHandle, byte[] bytes);

    public static native byte[] nativeSerialize(long nativeHandle);

    public static native long nativeCopy(long nativeHandle);

    /**
     * Each setting is a get/set pair that takes the handle as its first argument. No Java field
     * caches these values, so a get always reads the current native state.
     */
    public static native boolean returnFaceImageNativeGet(long nativeHandle);

    public static native void returnFaceImageNativeSet(long nativeHandle, boolean returnFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeHandle);

    public static native void encodeFaceImageNativeSet(long nativeHandle, boolean encodeFaceImage);

    public static native int faceImageDpiNativeGet(long nativeHandle);

    public static native void faceImageDpiNativeSet(long nativeHandle, int faceImageDpi);

    public static native boolean returnFullDocumentImageNativeGet(long nativeHandle);

    public static native void returnFullDocumentImageNativeSet(long nativeHandle, boolean returnFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeHandle);

    public static native void encodeFullDocumentImageNativeSet(long nativeHandle, boolean encodeFullDocumentImage);

    public static native int fullDocumentImageDpiNativeGet(long nativeHandle);

    public static native void fullDocumentImageDpiNativeSet(long nativeHandle, int fullDocumentImageDpi);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeHandle);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeHandle, float[] fullDocumentImageExtensionFactors);

    public static native float paddingEdgeNativeGet(long nativeHandle);

    public static native void paddingEdgeNativeSet(long nativeHandle, float paddingEdge);

    public static native boolean returnSignatureImageNativeGet(long nativeHandle);

    public static native void returnSignatureImageNativeSet(long nativeHandle, boolean returnSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeHandle);

    public static native void encodeSignatureImageNativeSet(long nativeHandle, boolean encodeSignatureImage);

    public static native int signatureImageDpiNativeGet(long nativeHandle);

    public static native void signatureImageDpiNativeSet(long nativeHandle, int signatureImageDpi);

    public static native boolean allowUnparsedMrzResultsNativeGet(long nativeHandle);

    public static native void allowUnparsedMrzResultsNativeSet(long nativeHandle, boolean allowUnparsedMrzResults);

    public static native boolean allowUnverifiedMrzResultsNativeGet(long nativeHandle);

    public static native void allowUnverifiedMrzResultsNativeSet(long nativeHandle, boolean allowUnverifiedMrzResults);

    public static native void anonymizationModeNativeSet(long nativeHandle, int anonymizationMode);

    public static native int anonymizationModeNativeGet(long nativeHandle);

    /**
     * The getter returns a ClassAnonymizationSettings object while the setter takes a plain int
     * array, so a value that is read cannot be passed straight back to the setter.
     */
    public static native ClassAnonymizationSettings additionalAnonymizationNativeGet(long nativeHandle);

    public static native void additionalAnonymizationNativeSet(long nativeHandle, int[] additionalAnonymization);

    public static native boolean allowBlurFilterNativeGet(long nativeHandle);

    public static native void allowBlurFilterNativeSet(long nativeHandle, boolean allowBlurFilter);

    public static native boolean saveCameraFramesNativeGet(long nativeHandle);

    public static native void saveCameraFramesNativeSet(long nativeHandle, boolean saveCameraFrames);

    public static native boolean validateResultCharactersNativeGet(long nativeHandle);

    public static native void validateResultCharactersNativeSet(long nativeHandle, boolean validateResultCharacters);

    /**
     * Callback setters receive a Java wrapper object rather than the user's interface. The
     * matching public field further down keeps that wrapper referenced on the Java side.
     */
    public static native void dewarpedImageCallbackNativeSet(long nativeHandle, NativeDewarpedImageCallback imageCallback);

    public static native boolean scanCroppedDocumentImageNativeGet(long nativeHandle);

    public static native void scanCroppedDocumentImageNativeSet(long nativeHandle, boolean scanCroppedDocumentImage);

    public static native boolean[] recognitionModeFilterNativeGet(long nativeHandle);

    /**
     * All six recognition-mode flags are set in one call, so changing one flag means supplying the
     * other five too. The getter returns them as an array instead.
     */
    public static native void recognitionModeFilterNativeSet(long nativeHandle, boolean frontIDScan, boolean frontPassportScan, boolean frontVisaScan, boolean backDocumentScan, boolean uncertainFrontSideScan, boolean skipUnsupportedBack);

    /**
     * The uncertain-front-side and skip-unsupported-back flags also have their own accessor pairs,
     * besides being parameters of the combined setter above.
     */
    public static native boolean allowUncertainFrontSideScanNativeGet(long nativeHandle);

    public static native void allowUncertainFrontSideScanNativeSet(long nativeHandle, boolean allowUnclassifiedFrontSideScan);

    public static native boolean skipUnsupportedBackNativeGet(long nativeHandle);

    public static native void skipUnsupportedBackNativeSet(long nativeHandle, boolean skipUnsupportedBack);

    public static native int maxAllowedMismatchesPerFieldNativeGet(long nativeHandle);

    public static native void maxAllowedMismatchesPerFieldNativeSet(long nativeHandle, int maxAllowedMismatchesPerField);

    public static native void classifierCallbackNativeSet(long nativeHandle, NativeClassifierCallback classifierCallback);

    public static native void barcodeScanningStartedCallbackNativeSet(long nativeHandle, NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback);

    public static native void classFilterNativeSet(long nativeHandle, NativeClassFilter classFilter);

    /**
     * Called only from setOwner, with this recognizer's handle and the other recognizer's result
     * handle.
     */
    public static native void nativeConsumeResult(long nativeHandle, long nativeContext);

    @Override
    public void setClassifier(Classifier classifier) {
        // The first call creates the wrapper and registers it natively. Later calls only swap the
        // classifier inside the wrapper, so the native side keeps the same object and sees the new
        // classifier without registering again. A null classifier on the first call still
        // registers a non-null wrapper that holds null.
        if (this.classifierCallback == null) {
            this.classifierCallback = new NativeClassifierCallback(classifier);
            classifierCallbackNativeSet(nativeHandle, this.classifierCallback);
        } else {
            this.classifierCallback.classifier = classifier;
        }
    }

    @Override
    public void onResult(ResultItem resultItem) {
        // Uses the same lazy pattern as setClassifier: the wrapper is registered once, and later
        // calls replace only its resultItem field.
        if (this.barcodeScanningStartedCallback == null) {
            this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(resultItem);
            barcodeScanningStartedCallbackNativeSet(nativeHandle, this.barcodeScanningStartedCallback);
        } else {
            this.barcodeScanningStartedCallback.resultItem = resultItem;
        }
    }

    @Override
    public Checkable getCheck() {
        // Returns the inherited data field, which for this class carries the Result's native
        // handle, as setOwner below relies on.
        return data;
    }

    @Override
    public void setOwner(Entity result) {
        // Passing the same instance is a no-op, so a recognizer is never asked to consume its own
        // result.
        if (this == result) {
            return;
        }
        // Only another BlinkIdMultiSideRecognizer is accepted; its result handle is passed into
        // this recognizer's native instance. Any other Entity type, or null because instanceof
        // fails on null, leads to the IllegalArgumentException.
        if (result instanceof BlinkIdMultiSideRecognizer) {
            nativeConsumeResult(nativeHandle, result.data.nativeHandle);
        } else {
            throw new IllegalArgumentException("Parameter type has to be BlinkIdMultiSideRecognizer");
        }
    }

    /***
     * Result of {@link BlinkIdMultiSideRecognizer}; its fields are read from native code.
     */
    public static final class Result extends com.microblink.blinkid.entities.recognizers.Recognizer.Result implements Checkable, FieldProvider {

        /**
         * Creator used when a Result alone is unparceled.
         */
        public static final Parcelable.Creator<BlinkIdMultiSideRecognizer.Result> CREATOR = new Parcelable.Creator<BlinkIdMultiSideRecognizer.Result>() {
            @Override
            public BlinkIdMultiSideRecognizer.Result createFromParcel(Parcel in) {
                // Inside Result, nativeConstruct resolves to Result's own static method, which
                // shadows the outer recognizer's. The result therefore gets a fresh native result
                // object, which readFromParcel then fills.
                BlinkIdMultiSideRecognizer.Result r = new BlinkIdMultiSideRecognizer.Result(nativeConstruct());
                r.readFromParcel(in);
                return r;
            }

            @Override
            public BlinkIdMultiSideRecognizer.Result[] newArray(int size) {
                return new BlinkIdMultiSideRecognizer.Result[size];
            }
        };

        /**
         * Wraps an existing native result handle. The recognizer passes its result context here,
         * and clone passes a copied handle.
         */
        public Result(long nativeHandle) {
            super(nativeHandle);
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeHandle);

        public static native void nativeDeserialize(long nativeHandle, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeHandle);

        public static native long nativeCopy(long nativeHandle);

        /**
         * Each getter takes the Result's nativeHandle as its context. Value fields come back as
         * Java objects such as StringResult or DateResult.
         */
        public static native StringResult additionalAddressInformationNativeGet(long nativeContext);

        public static native StringResult additionalNameInformationNativeGet(long nativeContext);

        public static native StringResult additionalOptionalAddressInformationNativeGet(long nativeContext);

        public static native StringResult addressNativeGet(long nativeContext);

        /**
         * Getters that return long hand back a native sub-object handle, and the Java getters
         * below treat 0 as meaning absent.
         */
        public static native long backCameraFrameNativeGet(long nativeContext);

        public static native ImageAnalysisResult backImageAnalysisResultNativeGet(long nativeContext);

        public static native AdditionalProcessingInfo backAdditionalProcessingInfoNativeGet(long nativeContext);

        public static native int backProcessingStatusNativeGet(long nativeContext);

        public static native long backVizResultNativeGet(long nativeContext);

        public static native long barcodeCameraFrameNativeGet(long nativeContext);

        public static native long barcodeResultNativeGet(long nativeContext);

        public static native long classInfoNativeGet(long nativeContext);

        public static native DataMatchResult dataMatchNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native StringResult documentAdditionalNumberNativeGet(long nativeContext);

        public static native StringResult documentNumberNativeGet(long nativeContext);

        public static native StringResult documentOptionalAdditionalNumberNativeGet(long nativeContext);

        public static native DriverLicenseDetailedInfo driverLicenseDetailedInfoNativeGet(long nativeContext);

        public static native StringResult employerNativeGet(long nativeContext);

        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native StringResult fathersNameNativeGet(long nativeContext);

        public static native StringResult firstNameNativeGet(long nativeContext);

        public static native long frontCameraFrameNativeGet(long nativeContext);

        public static native ImageAnalysisResult frontImageAnalysisResultNativeGet(long nativeContext);

        public static native AdditionalProcessingInfo frontAdditionalProcessingInfoNativeGet(long nativeContext);

        public static native int frontProcessingStatusNativeGet(long nativeContext);

        public static native long frontVizResultNativeGet(long nativeContext);

        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        public static native StringResult fullNameNativeGet(long nativeContext);

        public static native StringResult issuingAuthorityNativeGet(long nativeContext);

        public static native StringResult lastNameNativeGet(long nativeContext);

        public static native StringResult localizedNameNativeGet(long nativeContext);

        public static native StringResult maritalStatusNativeGet(long nativeContext);

        public static native StringResult mothersNameNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

        public static native StringResult nationalityNativeGet(long nativeContext);

        public static native StringResult personalIdNumberNativeGet(long nativeContext);

        public static native StringResult placeOfBirthNativeGet(long nativeContext);

        /**
         * The int returned here is used as an index into ScaledGallery.values() in getItem.
         */
        public static native int processingStatusNativeGet(long nativeContext);

        public static native StringResult professionNativeGet(long nativeContext);

        public static native StringResult raceNativeGet(long nativeContext);

        public static native StringResult religionNativeGet(long nativeContext);

        public static native StringResult residentialStatusNativeGet(long nativeContext);

        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        public static native StringResult sexNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native int recognitionModeNativeGet(long nativeContext);

        /**
         * Get the address from the blinkid result
         *
         * @return the string result of the address
         */
        public StringResult getAddress() {
            return addressNativeGet(nativeHandle);
        }

        /**
         * Get the barcode result from the blinkid result
         *
         * @return the barcode result
         */
        public BarcodeResult getBarcodeResult() {
            // A zero handle throws instead of returning null, unlike the image getters. Callers
            // therefore get an exception rather than a null check when the native barcode context
            // is missing.
            long barcodeResultNativeHandle = barcodeResultNativeGet(nativeHandle);
            if (barcodeResultNativeHandle == 0) {
                throw new RuntimeException("Invalid native context for barcodeResult");
            } else {
                // The wrapper receives this Result along with the handle.
                return new BarcodeResult(barcodeResultNativeHandle, this);
            }
        }

        /**
         * Get the classification info from the blinkid result
         *
         * @return the classification result
         */
        public ClassInfo getClassInfo() {
            // Uses the same zero-handle rule as getBarcodeResult: a missing class-info context
            // throws a RuntimeException.
            long classInfoNativeNandle = classInfoNativeGet(nativeHandle);
            if (classInfoNativeNandle == 0) {
                throw new RuntimeException("Invalid native context for classInfo");
            } else {
                return new ClassInfo(classInfoNativeNandle, this);
            }
        }

        /**
         * Get the datamatch result from the blinkid result
         *
         * @return the datamatch result
         */
        public DataMatchResult getDataMatch() {
            return dataMatchNativeGet(nativeHandle);
        }

        /**
         * Get the date of birth from the blinkid result
         *
         * @return the date result
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(nativeHandle);
        }

        /**
         * Get the date of expiry from the blinkid result
         *
         * @return the date result
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(nativeHandle);
        }

        /**
         * Get the date of issue from the blinkid result
         *
         * @return the date result
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(nativeHandle);
        }

        /**
         * Get the document number from the blinkid result
         *
         * @return the string result
         */
        public StringResult getDocumentNumber() {
            return documentNumberNativeGet(nativeHandle);
        }

        /**
         * Get the document optional additional number from the blinkid result
         *
         * @return the string result
         */
        public StringResult getDocumentOptionalAdditionalNumber() {
            return documentOptionalAdditionalNumberNativeGet(nativeHandle);
        }

        /**
         * Get the face image from the blinkid result
         *
         * @return the Image result
         */
        public Image getFaceImage() {
            // A zero image handle means no face image is held, so null is returned. This can
            // happen, for example, when face-image return is switched off with
            // returnFaceImageNativeSet.
            long imageNativeHandler = faceImageNativeGet(nativeHandle);
            if (imageNativeHandler != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeHandler, true, this);
            }
            return null;
        }

        /**
         * Get the first name from the blinkid result
         *
         * @return the string result
         */
        public StringResult getFirstName() {
            return firstNameNativeGet(nativeHandle);
        }

        /**
         * Get the full document back image from the blinkid result
         *
         * @return the Image object
         */
        public Image getFullDocumentBackImage() {
            // Returns null when the native side holds no back-side image, following the same
            // zero-handle rule as getFaceImage.
            long imageNativeHandler = fullDocumentBackImageNativeGet(nativeHandle);
            if (imageNativeHandler != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeHandler, true, this);
            }
            return null;
        }

        /**
         * Get the full document front image from the blinkid result
         *
         * @return the Image object
         */
        public Image getFullDocumentFrontImage() {
            // The front-side image uses the same null-on-zero rule as the back image.
            long imageNativeHandler = fullDocumentFrontImageNativeGet(nativeHandle);
            if (imageNativeHandler != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageNativeHandler, true, this);
            }
            return null;
        }

        /**
         * Get the full name from the blinkid result
         *
         * @return the string result
         */
        public StringResult getFullName() {
            return fullNameNativeGet(nativeHandle);
        }

        /**
         * Get the issuing authority from the blinkid result
         *
         * @return the string result
         */
        public StringResult getIssuingAuthority() {
            return issuingAuthorityNativeGet(nativeHandle);
        }

        /**
         * Get the last name from the blinkid result
         *
         * @return the string result
         */
        public StringResult getLastName() {
            return lastNameNativeGet(nativeHandle);
        }

        /**
         * Get the mrz result from the blinkid result
         *
         * @return the mrz result
         */
        public MrzResult getMrzResult() {
            // MRZ follows the throwing rule of the barcode and class-info getters, not the null
            // rule of the images.
            long MrzResultNativeHandle = mrzResultNativeGet(nativeHandle);
            if (MrzResultNativeHandle == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            } else {
                return new MrzResult(MrzResultNativeHandle, this);
            }
        }

        /**
         * Get the nationality from the blinkid result
         *
         * @return the string result
         */
        public StringResult getNationality() {
            return nationalityNativeGet(nativeHandle);
        }

        /**
         * Get the "personal identification number" from the blinkid result
         *
         * @return the string result
         */
        public StringResult getPersonalIdNumber() {
            return personalIdNumberNativeGet(nativeHandle);
        }

        /**
         * Get the place of birth from the blinkid result
         *
         * @return the string result
         */
        public StringResult getPlaceOfBirth() {
            return placeOfBirthNativeGet(nativeHandle);
        }

        /**
         * Get the sex from the blinkid result
         *
         * @return the string result
         */
        public StringResult getSex() {
            return sexNativeGet(nativeHandle);
        }

        /**
         * Check if scanning of the first side is done
         *
         * @return true if the first side has been scanned, false otherwise
         */
        @Override
        public boolean isValid() {
            // Validity here means only that the first side is done, so a result counts as valid
            // before the second side has been scanned.
            return scanningFirstSideDoneNativeGet(nativeHandle);
        }

        @Override
        public ScaledGallery getItem() {
            // The native status is used directly as an ordinal. For example, status 0 maps to the
            // first ScaledGallery constant, and any value outside 0 to values().length - 1 throws
            // ArrayIndexOutOfBoundsException.
            return ScaledGallery.values()[processingStatusNativeGet(nativeHandle)];
        }

        @Override
        public final byte[] getData() {
            // Serializes the native result object into a byte array, and setData below reverses
            // this through nativeDeserialize on the same handle.
            return nativeSerialize(nativeHandle);
        }

        @Override
        public final void setData(byte[] data) {
            nativeDeserialize(nativeHandle, data);
        }

        @Override
        public BlinkIdMultiSideRecognizer.Result clone() {
            // nativeCopy yields a separate native result handle, so the clone and this Result are
            // released independently.
            return new BlinkIdMultiSideRecognizer.Result(nativeCopy(nativeHandle));
        }

        @Override
        public Entity.Content createResultCopy() {
            // Delegates to clone, so a result copy is a deep copy of the native object.
            return clone();
        }

        @Override
        public final void release(long nativeContext) {
            // Destroys the handle passed in, which may differ from this instance's own
            // nativeHandle.
            nativeDestruct(nativeContext);
        }

        @Override
        public String toString() {
            // Returns a fixed label with no field values, so logging a Result exposes no scanned
            // data.
            return "Blink Id Multi Side Recognizer";
        }

    }

    @Override
    public BlinkIdMultiSideRecognizer clone() {
        // Only the native state is copied. The Java callback fields of the new instance start
        // null, because the long constructor never sets them.
        return new BlinkIdMultiSideRecognizer(nativeCopy(nativeHandle));
    }

    @Override
    public Entity createEntityCopy() {
        // Entity and recognizer copies both go through clone, so they behave alike.
        return clone();
    }

    @Override
    public Recognizer createRecognizerCopy() {
        return clone();
    }

    @Override
    public final void release(long nativeContext) {
        // Frees the recognizer's native instance for the given handle. The Result has its own
        // release for result handles.
        nativeDestruct(nativeContext);
    }

    public static final Parcelable.Creator<BlinkIdMultiSideRecognizer> CREATOR = new Parcelable.Creator<BlinkIdMultiSideRecognizer>() {
        @Override
        public BlinkIdMultiSideRecognizer createFromParcel(Parcel in) {
            // Creates a fresh native instance and hands the parcel to the three-argument
            // constructor, which passes it to the base constructor.
            return new BlinkIdMultiSideRecognizer(in, nativeConstruct(), 0);
        }

        @Override
        public BlinkIdMultiSideRecognizer[] newArray(int size) {
            return new BlinkIdMultiSideRecognizer[size];
        }
    };

    public BlinkIdMultiSideRecognizer(Parcel in, long nativeContext, int ignored) {
        // Builds the Result from the new handle's result context first, so it is ready before the
        // base class consumes the parcel.
        super(nativeContext, new BlinkIdMultiSideRecognizer.Result(Entity.nativeGetNativeResultContext(nativeContext)), in);
    }

    /**
     * These four public fields keep each registered wrapper reachable, so that writeToParcel can
     * recover the payloads and the lazy setters can reuse the wrappers. Assigning a field directly
     * does not update the native registration; only the *NativeSet calls do that.
     */
    public NativeClassifierCallback classifierCallback;

    public NativeBarcodeScanningStartedCallbackCallback barcodeScanningStartedCallback;

    public NativeClassFilter classFilter;

    public NativeDewarpedImageCallback dewarpedImageCallback;

    @Override
    public final void readFromParcel(Parcel in) {
        // Reads come in the same order that writeToParcel writes: dewarped-image consumer,
        // classifier, barcode-start listener, class filter, and then base state. Reordering either
        // method makes each slot read the wrong type.
        ImageConsumer dewarpedImageCallback = in.readParcelable(ImageConsumer.class.getClassLoader());
        if (dewarpedImageCallback != null) {
            this.dewarpedImageCallback = new NativeDewarpedImageCallback(dewarpedImageCallback);
        } else {
            this.dewarpedImageCallback = null;
        }
        // The native setter is called even when the wrapper is null, so an empty slot in the
        // parcel also reaches the native side.
        dewarpedImageCallbackNativeSet(nativeHandle, this.dewarpedImageCallback);

        Classifier classifier = in.readParcelable(Classifier.class.getClassLoader());
        if (classifier != null) {
            // Unlike setClassifier, a null classifier here stores and registers a null wrapper
            // rather than a wrapper that holds null.
            this.classifierCallback = new NativeClassifierCallback(classifier);
        } else {
            this.classifierCallback = null;
        }
        classifierCallbackNativeSet(nativeHandle, this.classifierCallback);

        ResultItem onBarcodeScanningStartedCallback = in.readParcelable(ResultItem.class.getClassLoader());
        if (onBarcodeScanningStartedCallback != null) {
            // Any wrapper set earlier through onResult is replaced by a new one built from the
            // parceled item.
            this.barcodeScanningStartedCallback = new NativeBarcodeScanningStartedCallbackCallback(onBarcodeScanningStartedCallback);
        } else {
            this.barcodeScanningStartedCallback = null;
        }
        barcodeScanningStartedCallbackNativeSet(nativeHandle, this.barcodeScanningStartedCallback);

        ClassFilter scanTheseClasses = in.readParcelable(ClassFilter.class.getClassLoader());
        if (scanTheseClasses != null) {
            // The class filter can only be set from a parcel within this class; no other method
            // here assigns this field.
            this.classFilter = new NativeClassFilter(scanTheseClasses);
        } else {
            this.classFilter = null;
        }
        classFilterNativeSet(nativeHandle, this.classFilter);

        // Base state is read last, after all four callback slots, to match the write order.
        super.readFromParcel(in);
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
    public void writeToParcel(Parcel dest, int flags) {
        // A null is written explicitly for each absent callback, so every parcel has exactly four
        // slots before the base state and readFromParcel stays aligned.
        if (this.dewarpedImageCallback != null) {
            dest.writeParcelable(this.dewarpedImageCallback.callback, flags);
        } else {
            dest.writeParcelable(null, flags);
        }

        if (this.classifierCallback != null) {
            // Only the inner classifier is written, not the wrapper; readFromParcel builds a new
            // wrapper around it.
            dest.writeParcelable(this.classifierCallback.classifier, flags);
        } else {
            dest.writeParcelable(null, flags);
        }

        if (this.barcodeScanningStartedCallback != null) {
            dest.writeParcelable(this.barcodeScanningStartedCallback.resultItem, flags);
        } else {
            dest.writeParcelable(null, flags);
        }

        if (this.classFilter != null) {
            // The payload written is the inner ClassFilter, which readFromParcel wraps again in a
            // new NativeClassFilter.
            dest.writeParcelable(this.classFilter.classFilter, flags);
        } else {
            dest.writeParcelable(null, flags);
        }

        // Base state follows the four callback slots, matching the order in readFromParcel.
        super.writeToParcel(dest, flags);
    }

}
