// Stand-in for the Play-services barcode module, the engine that barcode.detector.ModuleBarcodeDetector loads over
// dynamite and calls through a binder. The module's own decoder is not rebuilt here: the engine hands the frame it is
// given to ZXing (com.google.zxing:core), the Y plane of a camera image as luminance (the metadata's width is the
// plane's row stride) or a bitmap's pixels, and answers each barcode that ZXing finds as a barcode parcel: its raw
// value, its format and value type in the module's numbering (the value type where ZXing's result parser gives one,
// else 0), and ZXing's result points as the corner points; no parcel where ZXing finds none. The frame's rotation is
// not applied. install(moduleId, className) offers it as Play services would, as the remote module that
// DynamiteModule loads.
//
// The protocol is the detector's: the module's class answers call 1 (the app's context, the detector options) with a
// detector binder; the detector answers call 1 (an image buffer) and call 2 (a bitmap), each with the frame's
// metadata, with a typed array of barcode parcels, and call 3 releases it.
package com.google.android.gms.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

import app.binder.IObjectWrapper;
import app.binder.ObjectWrapper;
import app.parcel.model.Barcode;
import app.parcel.model.BarcodeDetectorOptions;
import app.parcel.model.FrameMetadataParcel;
import app.parcel.model.RemoteProxy;
import app.parcel.model.ServiceProxy;

public final class BarcodeEngine extends Binder {

    /** ZXing's formats by the module's format bits: 1 << index (-1: any other). */
    private static final List<BarcodeFormat> FORMATS = List.of(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.PDF_417, BarcodeFormat.AZTEC);
    /** ZXing's parsed result types by the module's value types: index + 1 (0: any other). */
    private static final List<ParsedResultType> VALUE_TYPES = List.of(ParsedResultType.ADDRESSBOOK,
            ParsedResultType.EMAIL_ADDRESS, ParsedResultType.ISBN, ParsedResultType.TEL, ParsedResultType.PRODUCT,
            ParsedResultType.SMS, ParsedResultType.TEXT, ParsedResultType.URI, ParsedResultType.WIFI,
            ParsedResultType.GEO, ParsedResultType.CALENDAR);

    private final Binder detector = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(new ServiceProxy(this).descriptor);
            if (code == 3) {
                reply.writeNoException();
                return true;
            }
            if (code != 1 && code != 2) {
                return false;
            }
            Object image = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            FrameMetadataParcel metadata = data.readInt() != 0 ? FrameMetadataParcel.CREATOR.createFromParcel(data) : null;
            reply.writeNoException();
            reply.writeTypedArray(decode(image, metadata), 0);
            return true;
        }
    };

    public static BarcodeEngine install(String moduleId, String className) {
        BarcodeEngine engine = new BarcodeEngine();
        DynamiteModule.remoteModules.computeIfAbsent(moduleId, id -> new HashMap<>()).put(className, engine);
        return engine;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(new RemoteProxy(this).descriptor);
        ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        if (data.readInt() != 0) {
            BarcodeDetectorOptions.CREATOR.createFromParcel(data);
        }
        reply.writeNoException();
        reply.writeStrongBinder(detector);
        return true;
    }

    /** The barcodes ZXing finds in the frame: a Y plane of metadata.width x metadata.height, or a bitmap. */
    static Barcode[] decode(Object image, FrameMetadataParcel metadata) {
        LuminanceSource source;
        if (image instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) image;
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        } else if (image instanceof ByteBuffer && metadata != null) {
            ByteBuffer plane = ((ByteBuffer) image).duplicate();
            plane.rewind();
            byte[] luminance = new byte[Math.max(plane.remaining(), metadata.width * metadata.height)];
            plane.get(luminance, 0, plane.remaining());
            source = new PlanarYUVLuminanceSource(luminance, metadata.width, metadata.height, 0, 0,
                    metadata.width, metadata.height, false);
        } else {
            return new Barcode[0];
        }
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return new Barcode[0];
        }
        Barcode[] barcodes = new Barcode[results.length];
        for (int i = 0; i < results.length; i++) {
            Result result = results[i];
            int format = FORMATS.indexOf(result.getBarcodeFormat());
            int valueType = VALUE_TYPES.indexOf(ResultParser.parseResult(result).getType()) + 1;
            ResultPoint[] points = result.getResultPoints();
            Point[] corners = new Point[points.length];
            for (int p = 0; p < points.length; p++) {
                corners[p] = points[p] == null ? null : new Point(Math.round(points[p].getX()), Math.round(points[p].getY()));
            }
            barcodes[i] = new Barcode(format < 0 ? -1 : 1 << format, result.getText(), null, valueType, corners,
                    null, null, null, null, null, null, null, null, null, null, false, 0);
        }
        return barcodes;
    }
}
