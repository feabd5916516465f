/*
 * Gets a barcode detector from a creator inside a dynamite module and calls it once per frame.
 * isReady loads the module with source b_4 and asks the creator for a ServiceProxy built from the
 * wrapped context and the options parcel. The first time the creator returns null, it requests a
 * module download and throws code 14. detect creates the detector lazily, then chooses by frame
 * format: fetchItems for NV21, YV12 and YUV_420_888, or a raw transaction 2 for bitmap frames.
 * Each result becomes a Barcode through DetectedBarcode. release sends transaction 3 and drops the
 * detector.
 */
package barcode.detector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.binder.ObjectWrapper;
import app.parcel.model.AddressServiceStub;
import app.parcel.model.BarcodeDetectorOptions;
import app.parcel.model.FrameMetadataParcel;
import app.parcel.model.ParcelHelper;
import app.parcel.model.RemoteCreator;
import app.parcel.model.ServiceProxy;
import app.parcel.model.WifiMetricsReporter;
import app.parcel.model.SourceInfo;
import barcode.BarcodeScannerOptions;
import barcode.model.Barcode;
import mlkit.exception.MlKitException;
import module.loader.Kind;
import app.util.MeasurementUtils;
import unnamed.StringDecoder;
import vision.image.ImageFrame;
import vision.image.convert.ImageConverter;

/**
 * Barcode scanner that gets its detector from a creator loaded out of a dynamite module.
 */

public final class ModuleBarcodeDetector implements ScannerEngine {

    public final Context context;
    public final WifiMetricsReporter metricLogger;
    /**
     * Created with the instance. The constructor copies only the scanner type into its formats
     * field.
     */
    public final BarcodeDetectorOptions options = new BarcodeDetectorOptions();
    /**
     * Set only when the creator returned null, so it marks that the download was already
     * requested. It does not track any setup transaction.
     */
    public boolean initialized;

    /**
     * Null until the creator returns one, and again after release.
     */
    public ServiceProxy detector;

    /**
     * Constructor.
     * @param options detector settings
     */

    public ModuleBarcodeDetector(Context context, BarcodeScannerOptions options, WifiMetricsReporter metricLogger) {
        this.context = context;
        this.options.formats = options.type;
        this.metricLogger = metricLogger;
    }

    /**
     * Releases the resources of the instance of the native detector.
     */
    @Override
    public final void release() {
        if (detector != null) {
            try {
                // A RemoteException is caught, and the detector is still dropped, so the next
                // detect recreates it.
                detector.transact(3, detector.obtainParcel());
            } catch (RemoteException e) {
                int seed = StringDecoder.unpackSeed();
                StringDecoder.unpack(104, 5, seed * 2 % seed == 0 ? "" : StringDecoder.reveal(47, ""));
                int nextSeed = StringDecoder.unpackSeed();
                StringDecoder.unpack(26, 5, nextSeed * 2 % nextSeed == 0 ? "" : StringDecoder.decode("", 108));
            }
            detector = null;
        }
    }

    /**
     * Creates the native detector through the module if it is not there yet.
     *
     * @return always false.
     * @throws MlKitException if loading the module or creating the detector failed, or no
     *                        detector could be created.
     */
    @Override
    public final boolean isReady() throws MlKitException {

        // Returns false on this path and after creation, so callers get no status from the result.
        // Failures show up only as exceptions.
        if (detector != null) {
            return false;
        }
        try {
            int moduleSeed = StringDecoder.unscrambleSeed();
            DynamiteModule dynamiteModule =
                    DynamiteModule.d(
                            context, DynamiteModule.b_4, StringDecoder.unscramble(moduleSeed * 4 % moduleSeed != 0 ? StringDecoder.translate(112, 118, "") : "", 3));
            int creatorSeed = StringDecoder.unscrambleSeed();
            RemoteCreator localCreator = AddressServiceStub.asInterface(dynamiteModule.c(StringDecoder.unscramble(creatorSeed * 4 % creatorSeed == 0 ? "" : StringDecoder.translate(89, 74, ""), 3)));

            Context wrappedContext = context;

            ObjectWrapper wrapped = new ObjectWrapper(wrappedContext);
            // The creator may return null, which is handled just below.
            detector = localCreator.create(wrapped, options);
            // On later null results this branch is skipped, NO_ERROR is logged, false is returned,
            // and the null check in detect throws code 14 instead.
            if (detector == null && !initialized) {
                int seed = StringDecoder.unscrambleSeed();
                StringDecoder.unscramble(seed * 5 % seed != 0 ? StringDecoder.decipher("", 33, 2) : "", 5);
                int nextSeed = StringDecoder.unscrambleSeed();
                StringDecoder.unscramble(nextSeed * 4 % nextSeed == 0 ? "" : StringDecoder.restore(56, 52, ""), 4);
                int moduleNameSeed = StringDecoder.unscrambleSeed();
                MeasurementUtils.requestModuleDownload(context, Kind.of(StringDecoder.unscramble(moduleNameSeed * 3 % moduleNameSeed == 0 ? "" : StringDecoder.decipher("", 53, 39), 4)));
                initialized = true;
                BarcodeHelper.logEvent(metricLogger, SourceInfo.MODULE_UNAVAILABLE);
                String message = "";
                int messageSeed = StringDecoder.unscrambleSeed();
                message = StringDecoder.unscramble(messageSeed * 5 % messageSeed == 0 ? message : StringDecoder.decipher("", 7, 9), 3);
                throw new MlKitException(message, 14);
            }
        } catch (RemoteException e) {
            int seed = StringDecoder.unscrambleSeed();
            throw new MlKitException(StringDecoder.unscramble(seed * 2 % seed == 0 ? "" : StringDecoder.translate(66, 33, ""), 6), 13, e);
        } catch (DynamiteModule.a e) {
            int seed = StringDecoder.unscrambleSeed();
            throw new MlKitException(StringDecoder.unscramble(seed * 2 % seed == 0 ? "" : StringDecoder.unwrap("", 89, 114), 3), 13, e);
        }
        BarcodeHelper.logEvent(metricLogger, SourceInfo.NO_ERROR);
        return false;
    }


    /**
     * Runs the detector on the frame and returns the barcodes it found.
     */
    @Override
    public final List detect(ImageFrame frame) throws MlKitException {
        if (detector == null) {
            isReady();
        }
        ServiceProxy detector = this.detector;
        // Covers a creator that returned null after the download was already requested, since
        // isReady then returns without throwing.
        if (detector == null) {
            String message = "";
            int seed = StringDecoder.restoreSeed();
            message = StringDecoder.restore(54, 5, seed * 3 % seed == 0 ? message : StringDecoder.unscramble("", 51));
            throw new MlKitException(message, 14);
        }
        app.parcel.model.Barcode[] result;

        ServiceProxy checkedDetector = Preconditions.checkNotNull(detector);
        // The width starts as frame.width; the YUV case may overwrite it. The rotation is
        // converted first.
        FrameMetadataParcel frameMetadataParcel = new FrameMetadataParcel(frame.width, frame.height, 0, 0L, MeasurementUtils.convertRotation(frame.rotation));

        try {
            switch (frame.format) {
                case ImageFormat.NV21:
                    // NV21 frames are sent with a wrapper around null.
                    result = checkedDetector.fetchItems(new ObjectWrapper(null), frameMetadataParcel);
                    break;
                case ImageFormat.YV12:
                    // YV12 frames are copied into a ByteBuffer by ImageConverter, with isConstant
                    // set to false.
                    ByteBuffer byteBuffer = ImageConverter.INSTANCE.toByteBuffer(frame, /* isConstant= */ false);
                    result = checkedDetector.fetchItems(new ObjectWrapper(byteBuffer), frameMetadataParcel);
                    break;
                case ImageFormat.YUV_420_888:
                    Image.Plane planes[] = Preconditions.checkNotNull(frame.getPlanes());
                    // Only plane 0 is sent, and the metadata width becomes its row stride.
                    // Example: width 640 with row stride 704 sends 704.
                    frameMetadataParcel.width = planes[0].getRowStride();
                    ByteBuffer buffer = planes[0].getBuffer();
                    result = checkedDetector.fetchItems(new ObjectWrapper(buffer), frameMetadataParcel);
                    break;

                // Java matches the -1 case by value, so this default sitting before it does not
                // affect -1 frames. Any other unknown format throws code 3.
                default:
                    int format = frame.format;
                    StringBuilder message = new StringBuilder(37);
                    String prefix = "";
                    int seed = StringDecoder.restoreSeed();
                    prefix = StringDecoder.restore(7, 5, seed * 3 % seed == 0 ? prefix : StringDecoder.expand("", 95, 47));
                    message.append(prefix).append(format);
                    throw new MlKitException(message.toString(), 3);
                case -1:
                    Bitmap bitmap = frame.bitmap;
                    ObjectWrapper wrapper = new ObjectWrapper(bitmap);
                    // Bitmap frames skip fetchItems. They write binder, the int 1 and the metadata
                    // in the order transaction 2 reads them.
                    Parcel hostParcel = checkedDetector.obtainParcel();

                    ParcelHelper.writeBinder(hostParcel, wrapper);
                    hostParcel.writeInt(1);

                    frameMetadataParcel.writeToParcel(hostParcel, 0);
                    Parcel response = checkedDetector.transactAndRead(2, hostParcel);
                    // The reply is read as a typed array and recycled after parsing.
                    result = response.createTypedArray(app.parcel.model.Barcode.CREATOR);
                    response.recycle();
            }
        }
        catch (RemoteException e) {
            int seed = StringDecoder.restoreSeed();
            throw new MlKitException(StringDecoder.restore(58, 4, seed * 5 % seed == 0 ? "" : StringDecoder.translate(36, 97, "")), 13, e);
        }

        // Keeps the detector's order. Each entry is wrapped in DetectedBarcode and paired with the
        // frame's matrix.
        List<Barcode> resultList = new ArrayList();
        app.parcel.model.Barcode[] barcodes = result;
        int length = result.length;

        for (int i = 0; i < length; i++) {
            app.parcel.model.Barcode barcode = barcodes[i];
            DetectedBarcode detectedBarcodeInfo = new DetectedBarcode(barcode);
            Matrix matrix = frame.matrix;
            resultList.add(new Barcode(detectedBarcodeInfo, matrix));
        }

        return resultList;
    }
}
