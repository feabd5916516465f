package barcode.detector;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import app.parcel.model.e2;
import app.parcel.model.e8;
import app.parcel.model.f2;
import app.parcel.model.f9;
import app.parcel.model.g2;
import app.parcel.model.g9;
import app.parcel.model.h8;
import app.parcel.model.h9;
import app.parcel.model.i2;
import app.parcel.model.i8;
import app.parcel.model.i9;
import app.parcel.model.j8;
import app.parcel.model.m8;
import app.parcel.model.n8;
import app.parcel.model.q0;
import app.parcel.model.rb;
import app.parcel.model.t8;
import app.parcel.model.tb;
import app.parcel.model.u8;
import app.parcel.model.v8;
import app.parcel.model.vb;
import app.parcel.model.w8;
import app.parcel.model.wb;
import concurrent.MlKitContext;
import concurrent.TaskRunner;
import concurrent.ThreadDispatcher;
import concurrent.ThreadExecutor;

import barcode.BarcodeScannerOptions;
import barcode.model.Barcode;
import mlkit.exception.MlKitException;
import vision.image.ImageFrame;
import vision.image.convert.FrameRateMonitor;
import vision.image.convert.ImageSizeCalculator;

import unnamed.StringDecoder;

public final class BarcodeScannerImpl2 extends TaskRunner {
    public static final ImageSizeCalculator DEFAULT_CONFIG = ImageSizeCalculator.instance;
    public static boolean firstRun = true;
    public final BarcodeScannerOptions options;
    public final ScannerEngine engine;
    public final FrameRateMonitor validator = new FrameRateMonitor();
    public final tb transport;
    public final vb metricsLogger;
    public boolean isHighPriority;

    public BarcodeScannerImpl2(MlKitContext contextHolder, BarcodeScannerOptions options, ScannerEngine engine, tb transport) {
        int seed = StringDecoder.baseSeed();
        Preconditions.checkNotNull(contextHolder, StringDecoder.decodeFromOffsets(72, 2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeFromOffsets(110, 117, "")));
        seed = StringDecoder.baseSeed();
        Preconditions.checkNotNull(options, StringDecoder.decodeFromOffsets(22, 5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeWithSeed("", 31)));
        this.options = options;
        this.engine = engine;
        this.transport = transport;
        Context context = contextHolder.getContext();
        seed = StringDecoder.initialSeed();
        this.metricsLogger = new vb(context, StringDecoder.decodeWithSeed(seed * 5 % seed == 0 ? "" : StringDecoder.decodeKeyFirst(15, ""), 2));
    }

    public final synchronized List scanBarcodes(ImageFrame image) throws MlKitException {
        u8 eventType = u8.b;
        long startTime = SystemClock.elapsedRealtime();
        this.validator.recordFrame(image);

        List result;
        try {
            result = this.engine.detect(image);
        } catch (MlKitException e) {
            eventType = e.errorCode == 14 ? u8.m : u8.X;
            this.logMetrics(eventType, startTime, image, (List) null);
            throw e;
        }

        this.logMetrics(eventType, startTime, image, result);
        firstRun = false;
        return result;
    }

    public final wb buildDetectionEvent(long latency, u8 eventType, q0 formats, q0 valueTypes, ImageFrame image) {
        h9 event = new h9();
        m8 timing = new m8();
        timing.a = Long.valueOf(latency) & Long.MAX_VALUE;
        timing.b = eventType;
        timing.c = firstRun;
        boolean enabled = true;
        timing.d = enabled;
        timing.e = enabled;
        event.a = new n8(timing);
        event.b = BarcodeHelper.buildEventMetadata(this.options);
        event.c = formats.f();
        event.d = valueTypes.f();
        int format = image.format;
        int byteCount = DEFAULT_CONFIG.getByteCount(image);
        h8 imageInfo = new h8();
        i8 header;
        switch (format) {
            case -1:
                header = i8.h_3;
                break;
            case 16:
                header = i8.c;
                break;
            case 17:
                header = i8.d;
                break;
            case 35:
                header = i8.f;
                break;
            case 842094169:
                header = i8.e;
                break;
            default:
                header = i8.b;
                break;
        }

        imageInfo.a = header;
        imageInfo.b = Integer.valueOf(byteCount) & Integer.MAX_VALUE;
        event.e = new j8(imageInfo);
        w8 request = new w8();
        t8 priority;
        if (this.isHighPriority) {
            priority = t8.d;
        } else {
            priority = t8.c;
        }

        request.c = priority;
        request.d = new i9(event);
        return wb.c(request);
    }

    public final wb modelEvent(g2 viewSettings, int count, e8 details) {
        w8 request = new w8();
        t8 priority;
        if (this.isHighPriority) {
            priority = t8.d;
        } else {
            priority = t8.c;
        }

        request.c = priority;
        e2 detection = new e2();
        detection.b = count & Integer.MAX_VALUE;
        detection.a = viewSettings;
        detection.c = details;
        request.f = new i2(detection);
        return wb.c(request);
    }

    public final void logMetrics(u8 eventType, long startTime, ImageFrame image, List barcodes) {
        q0 formats = new q0();
        q0 valueTypes = new q0();
        if (barcodes != null) {
            Iterator iterator = barcodes.iterator();

            while (iterator.hasNext()) {
                Barcode barcode = (Barcode) iterator.next();
                int barcodeFormat = barcode.source.getFormat();
                // Formats above 4096 and the value 0 are reported as unknown (-1).
                int format = -1;
                if (barcodeFormat <= 4096) {
                    if (barcodeFormat != 0) {
                        format = barcodeFormat;
                    }
                }

                f9 formatCode = (f9) BarcodeHelper.formatMap.get(format);
                if (formatCode == null) {
                    formatCode = f9.b;
                }

                formats.c(formatCode);
                int valueType = barcode.source.getValueType();
                g9 valueTypeCode = (g9) BarcodeHelper.valueTypeMap.get(valueType);
                if (valueTypeCode == null) {
                    valueTypeCode = g9.b;
                }

                valueTypes.c(valueTypeCode);
            }
        }

        long latencyNowMs = SystemClock.elapsedRealtime() - startTime;
        rb eventSupplier = () -> this.buildDetectionEvent(latencyNowMs, eventType, formats, valueTypes, image);
        tb reporter = this.transport;
        v8 contentMetadata = v8.k;
        reporter.b(eventSupplier, contentMetadata);
        f2 sampledResult = new f2();
        sampledResult.a = eventType;
        sampledResult.b = firstRun;
        sampledResult.c = BarcodeHelper.buildEventMetadata(this.options);
        sampledResult.d = formats.f();
        sampledResult.e = valueTypes.f();
        Object viewSettings = new g2(sampledResult);
        ScannerWrapper scannerWrapper = new ScannerWrapper(this);
        tb latencyReporter = this.transport;
        v8 latencyEvent = v8.e1;
        Executor executor = ThreadDispatcher.getExecutor();
        Runnable runnable = () -> latencyReporter.d(latencyEvent, viewSettings, latencyNowMs, scannerWrapper);
        ((ThreadExecutor) executor).execute(runnable);
        long timestamp = System.currentTimeMillis();
        int eventId = this.isHighPriority ? 24302 : 24301;
        this.metricsLogger.a(eventId, eventType.a, timestamp - latencyNowMs, timestamp);
    }
}
