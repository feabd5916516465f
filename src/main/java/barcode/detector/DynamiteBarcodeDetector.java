/*
 * Gets a barcode detector from a dynamite module and drives it through binder transactions.
 * isReady creates the detector once. If isDynamiteAvailable reports a version, it loads through
 * source DynamiteModule.c; otherwise it first resolves every entry of requiredModules, then loads
 * through b_4. detect calls isReady while no detector exists, sends transaction 1 once per
 * detector, then transaction 3 with the wrapped image and an ImageMetadata parcel, and turns the
 * returned Barcode2 list into Barcode objects. release sends transaction 2 and clears the detector
 * and the initialized flag, so the next detect starts over.
 */
package barcode.detector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.binder.ObjectWrapper;
import app.parcel.model.Barcode2;
import app.parcel.model.DetectorProxy;
import app.parcel.model.SourceInfo;
import app.parcel.model.ImageMetadata;
import app.parcel.model.ParcelHelper;
import app.parcel.model.RequestHandler;
import app.parcel.model.ServiceStub;
import app.parcel.model.WifiMetricsReporter;
import app.parcel.model.ImmutableList;
import barcode.BarcodeScannerOptions;
import barcode.model.Barcode;
import mlkit.exception.MlKitException;
import app.util.MeasurementUtils;
import unnamed.StringDecoder;
import vision.image.ImageFrame;
import vision.image.convert.ImageSizeCalculator;

/**
 * Barcode scanner that loads its detector from a dynamite module and calls it through a binder.
 */
public final class DynamiteBarcodeDetector implements ScannerEngine {

    /**
     * Two module ids, built once when the class loads. The fallback path of isReady resolves them
     * in order, and any failure makes the device count as unsupported.
     */
    public static final ImmutableList requiredModules;
    public final Context context;
    public final WifiMetricsReporter metricLogger;
    public final BarcodeScannerOptions options;
    /**
     * True once transaction 1 has succeeded on the current detector. release resets it so a
     * recreated detector gets the same first call.
     */
    public boolean initialized;
    /**
     * Records which path created the current detector. isReady returns it on later calls without
     * checking again.
     */
    public boolean moduleLoaded;

    /**
     * Makes the download request happen at most once per instance, even though every failing
     * isReady call still logs and throws code 14.
     */
    public boolean warnedMissingModule;
    /**
     * Null until isReady succeeds and again after release. Both detect and release test it before
     * any transaction.
     */
    public DetectorProxy detector;

    static {
        int seed = StringDecoder.decodeSeed();
        String moduleId = StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.expand("", 82, 22) : "", 1);
        int nextSeed = StringDecoder.decodeSeed();
        requiredModules = ImmutableList.of(moduleId, StringDecoder.decode(nextSeed * 4 % nextSeed == 0 ? "" : StringDecoder.reveal(35, ""), 5));
    }

    /**
     * Constructor.
     * @param options detector settings
     */

    public DynamiteBarcodeDetector(Context context, BarcodeScannerOptions options, WifiMetricsReporter metricLogger) {
        this.context = context;
        this.options = options;
        this.metricLogger = metricLogger;
    }

    /**
     * Releases the resources of the instance of the native detector.
     */
    @Override
    public final void release() {
        // Does nothing when no detector exists, so release can be called more than once.
        if (detector != null) {
            try {
                // A RemoteException is caught without rethrowing, so the fields below are still
                // cleared even when the remote call fails.
                detector.transact(2, detector.obtainParcel());
            } catch (RemoteException e) {
                int seed = StringDecoder.decodeSeed();
                StringDecoder.decode(seed * 2 % seed != 0 ? StringDecoder.unscramble("", 58) : "", 2);
                int nextSeed = StringDecoder.decodeSeed();
                StringDecoder.decode(nextSeed * 5 % nextSeed != 0 ? StringDecoder.decode("", 40) : "", 2);
            }
            // Clearing both fields means the next detect reloads the module and repeats
            // transaction 1.
            detector = null;
            initialized = false;
        }
    }


    /**
     * Loads the module and creates the native detector if that has not been done yet.
     *
     * @return true if the detector comes from the module found by {@link #isDynamiteAvailable(Context)}.
     * @throws MlKitException if loading the module or creating the detector failed, or the
     *                        required modules are not available.
     */
    @Override
    public final boolean isReady() throws MlKitException {
        // Already created: no loading is done, and the answer is the path recorded when the
        // detector was made.
        if (detector != null) {
            return moduleLoaded;
        }
        if (isDynamiteAvailable(context)) {
            // Set before loading, so it stays true even if createDetector then throws.
            moduleLoaded = true;

            try {
                DynamiteModule.b loadingModuleSource = DynamiteModule.c;
                String newDetectorMethod = "";
                int nextDetectorLookupMethod = StringDecoder.translateSeed();
                newDetectorMethod = StringDecoder.translate(121, 2, nextDetectorLookupMethod * 2 % nextDetectorLookupMethod != 0 ? StringDecoder.expand("", 102, 60) : newDetectorMethod);
                String previousDetectorLookupMethod = "";
                int pictureSize = StringDecoder.translateSeed();
                previousDetectorLookupMethod = StringDecoder.translate(14, 2, pictureSize * 2 % pictureSize == 0 ? previousDetectorLookupMethod : StringDecoder.restore(3, 106, previousDetectorLookupMethod));
                // Both load failures and binder failures below become MlKitException code 13.
                detector = createDetector(loadingModuleSource, newDetectorMethod, previousDetectorLookupMethod);
            } catch (DynamiteModule.a e) {
                String message = "";
                int seed = StringDecoder.translateSeed();
                message = StringDecoder.translate(76, 4, seed * 2 % seed != 0 ? StringDecoder.expand("", 47, 60) : message);
                throw new MlKitException(message, 13, e);
            } catch (RemoteException e) {
                String message = "";
                int seed = StringDecoder.translateSeed();
                message = StringDecoder.translate(60, 4, seed * 2 % seed != 0 ? StringDecoder.decode("", 102) : message);
                throw new MlKitException(message, 13, e);
            }
        } else {
            moduleLoaded = false;
            // Every required module has to load before the detector is created.
            boolean supported = true;
            try {
                // Stops at the first module that fails to resolve. If the first of the two is
                // missing, the second is not tried.
                for (String moduleId : (List<String>) requiredModules) {
                    DynamiteModule.d(context, DynamiteModule.b_4, moduleId);
                }
            } catch (DynamiteModule.a e) {
                supported = false;
            }
            if (!supported) {
                // The download request lists two module names built through StringDecoder. The
                // flag stops it from being sent again on repeated failures.
                if (!warnedMissingModule) {
                    String firstModule = "";
                    int seed = StringDecoder.translateSeed();
                    firstModule = StringDecoder.translate(17, 1, seed * 5 % seed == 0 ? firstModule : StringDecoder.decipher("", 17, 111));
                    String secondModule = "";
                    int nextSeed = StringDecoder.translateSeed();
                    secondModule = StringDecoder.translate(118, 2, nextSeed * 4 % nextSeed != 0 ? StringDecoder.expand("", 106, 111) : secondModule);
                    MeasurementUtils.requestModuleDownload(context, ImmutableList.of(firstModule, secondModule));
                    warnedMissingModule = true;
                }
                // MODULE_UNAVAILABLE is logged on every unsupported call, not just the first.
                BarcodeHelper.logEvent(metricLogger, SourceInfo.MODULE_UNAVAILABLE);
                String message = "";
                int seed = StringDecoder.translateSeed();
                message = StringDecoder.translate(92, 3, seed * 3 % seed != 0 ? StringDecoder.unmask(119, "") : message);
                // Code 14 is used when modules are missing; load and binder failures use 13.
                throw new MlKitException(message, 14);
            }

            try {
                DynamiteModule.b loadingModuleSource = DynamiteModule.b_4;
                String newDetectorMethod = "";
                int nextDetectorLookupMethod = StringDecoder.translateSeed();
                newDetectorMethod = StringDecoder.translate(2, 5, nextDetectorLookupMethod * 4 % nextDetectorLookupMethod != 0 ? StringDecoder.unscramble("", 65) : newDetectorMethod);
                String previousDetectorLookupMethod = "";
                int pictureSize = StringDecoder.translateSeed();
                previousDetectorLookupMethod = StringDecoder.translate(104, 4, pictureSize * 5 % pictureSize == 0 ? previousDetectorLookupMethod : StringDecoder.unpack(28, 126, ""));
                // Reached only after every required module resolved. A failure here is logged as
                // MODULE_LOAD_FAILED instead.
                detector = createDetector(loadingModuleSource, newDetectorMethod, previousDetectorLookupMethod);
            } catch (DynamiteModule.a | RemoteException e) {
                BarcodeHelper.logEvent(metricLogger, SourceInfo.MODULE_LOAD_FAILED);
                String message = "";
                int seed = StringDecoder.translateSeed();
                message = StringDecoder.translate(56, 5, seed * 2 % seed != 0 ? StringDecoder.unpack(45, 116, "") : message);
                throw new MlKitException(message, 13, e);
            }
        }
        // NO_ERROR is logged only after a detector was created on either path, never on the cached
        // early return.
        BarcodeHelper.logEvent(metricLogger, SourceInfo.NO_ERROR);
        return moduleLoaded;
    }

    /**
     * Runs the detector on the frame and returns the barcodes it found.
     */
    @Override
    public final List detect(ImageFrame frame) throws MlKitException {
        // isReady either sets the detector or throws, so the checkNotNull below normally sees a
        // value.
        if (detector == null) {
            isReady();
        }
        DetectorProxy detector = Preconditions.checkNotNull(this.detector);

        if (!initialized) {
            // Init should be a one-shot.
            try {
                // initialized is set only after the call returns, so a failed attempt is tried
                // again on the next detect.
                detector.transact(1, detector.obtainParcel());
                initialized = true;
            } catch (RemoteException e) {
                String message = "";
                int seed = StringDecoder.unpackSeed();
                message = StringDecoder.unpack(38, 2, seed * 4 % seed == 0 ? message : StringDecoder.decipher("", 3, 111));
                throw new MlKitException(message, 13, e);
            }
        }

        // The row stride replaces the width for YUV frames. Example: a 640-wide frame with plane 0
        // row stride 704 sends 704.
        int stride = frame.width;
        if (frame.format == ImageFormat.YUV_420_888) {
            stride = Preconditions.checkNotNull(frame.getPlanes())[0].getRowStride();
        }
        // The timestamp is taken with SystemClock.elapsedRealtime at call time. The rotation is
        // passed through MeasurementUtils.convertRotation first.
        ImageMetadata metadata =
                new ImageMetadata(
                        frame.format,
                        stride,
                        frame.height,
                        MeasurementUtils.convertRotation(frame.rotation),
                        SystemClock.elapsedRealtime());
        // Throws a NullPointerException when the shared ImageSizeCalculator instance is not set.
        ImageSizeCalculator convertedFrame = ImageSizeCalculator.instance;
        if (convertedFrame == null) {
            throw null;
        }
        ObjectWrapper wrappedObject;
        switch (frame.format) {
            case ImageFormat.YUV_420_888:
                // A YUV frame without a media image sends a wrapper around null.
                Image mediaImage = frame.mediaImage != null ? frame.mediaImage.image : null;
                wrappedObject = new ObjectWrapper(mediaImage);
                break;
            case ImageFormat.NV21:
            case ImageFormat.YV12:
                // No buffer is passed here, so this check always throws for these formats.
                ByteBuffer convertedBuffer = Preconditions.checkNotNull(null);
                wrappedObject = new ObjectWrapper(convertedBuffer);
                break;
            // Format -1 is handled as a bitmap frame and requires frame.bitmap to be non-null.
            case -1:
                Bitmap bitmap = Preconditions.checkNotNull(frame.bitmap);
                wrappedObject = new ObjectWrapper(bitmap);
                break;
            // Any other format fails with code 3. The message is a StringDecoder prefix followed
            // by the format number.
            default:
                int format = frame.format;
                StringBuilder message = new StringBuilder(37);
                String prefix = "";
                int seed = StringDecoder.unscrambleSeed();
                prefix = StringDecoder.unscramble(seed * 3 % seed == 0 ? prefix : StringDecoder.unpack(106, 27, prefix), 1);
                message.append(prefix).append(format);
                throw new MlKitException(message.toString(), 3);
        }
        List barcodeList;
        try {
            Parcel originalInput = detector.obtainParcel();

            // The remote side reads transaction 3 in this order: binder of the wrapped image, the
            // int 1, then the metadata fields.
            ParcelHelper.writeBinder(originalInput, wrappedObject);
            originalInput.writeInt(1);

            metadata.writeToParcel(originalInput, 0);
            Parcel superParcel = detector.transactAndRead(3, originalInput);
            // The reply is read as a typed list of Barcode2 and recycled once it has been parsed.
            barcodeList = superParcel.createTypedArrayList(Barcode2.CREATOR);
            superParcel.recycle();
        } catch (Exception e) {
            String message = "";
            int seed = StringDecoder.unpackSeed();
            message = StringDecoder.unpack(21, 2, seed * 3 % seed == 0 ? message : StringDecoder.unmask(99, ""));
            throw new MlKitException(message, 13, e);
        }

        // Keeps the detector's order. Each entry is adapted through BarcodeInfoAdapter and paired
        // with the frame's matrix.
        List<Barcode> resultList = new ArrayList();
        for (Barcode2 barcode : (List<Barcode2>) barcodeList) {
            BarcodeInfoAdapter detectedBarcodeInfo = new BarcodeInfoAdapter(barcode);
            Matrix matrix = frame.matrix;
            resultList.add(new Barcode(detectedBarcodeInfo, matrix));
        }

        return resultList;
    }

    /**
     * Loads a module and asks it to create the remote detector.
     *
     * @throws RemoteException   if error calling the runtime.
     */
    public final DetectorProxy createDetector(DynamiteModule.b newDynamiteVersion, String newDetector, String oldDynamiteVersion) throws DynamiteModule.a, RemoteException {
        // Resolves the named module with the given source, then turns the binder the module
        // returns for the third argument into a RequestHandler.
        DynamiteModule dynamiteModule = DynamiteModule.d(context, newDynamiteVersion, newDetector);
        RequestHandler localCreator = ServiceStub.asInterface(dynamiteModule.c(oldDynamiteVersion));
        Context wrappedContext = context;
        ObjectWrapper wrapped = new ObjectWrapper(wrappedContext);
        // Only the scanner type from the options reaches the remote detector.
        app.parcel.model.BarcodeScannerOptions optionsParcel = new app.parcel.model.BarcodeScannerOptions(options.type);
        return localCreator.handleRequest(wrapped, optionsParcel);
    }

    /**
     * Returns true if the module reports a version above zero on this device.
     * @param context device context
     */
    public static boolean isDynamiteAvailable(Context context) {
        String moduleName = "";
        int seed = StringDecoder.decipherSeed();
        moduleName = StringDecoder.decipher(seed * 3 % seed != 0 ? StringDecoder.unscramble("", 10) : moduleName, 1, 43);
        // A version of zero or below, which includes a module that is not installed, makes this
        // return false.
        int a = DynamiteModule.a(context, moduleName);
        return a > 0;
    }
}
