/*
 * Runs barcode detection through a ScannerEngine and reports each attempt as telemetry.
 * scanBarcodes times the engine call and passes the result or the failure to logMetrics.
 * logMetrics reduces the barcodes to format and value-type codes, sends a lazily built detection
 * event and a latency record through the WifiMetricsReporter, and logs start and end times to a
 * TelemetryLogger. The static firstRun flag is shared by all instances and stays true until some
 * scan succeeds, so every event up to and including the first success carries it.
 */
package barcode.detector;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import app.parcel.model.BodyType;
import app.parcel.model.DetectionRequest;
import app.parcel.model.EncodingContext;
import app.parcel.model.FooterType;
import app.parcel.model.LimitsRecord;
import app.parcel.model.ProtoEncoder2;
import app.parcel.model.RouteBuilder;
import app.parcel.model.RouteOptions;
import app.parcel.model.RouteSnapshot;
import app.parcel.model.SettingsSnapshot;
import app.parcel.model.SettingsSnapshot2;
import app.parcel.model.SourceInfo;
import app.parcel.model.SourceProvider;
import app.parcel.model.TableAdapter;
import app.parcel.model.TelemetryLogger;
import app.parcel.model.VersionConstants;
import app.parcel.model.ViewSettings;
import app.parcel.model.ViewSettingsBuilder;
import app.parcel.model.WifiMetricsReporter;
import app.parcel.model.BarcodeFormatType;
import app.parcel.model.BarcodeValueType;
import app.parcel.model.ImageFormatType;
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
    /**
     * Computes the image byte count that buildDetectionEvent reports.
     */
    public static final ImageSizeCalculator DEFAULT_CONFIG = ImageSizeCalculator.instance;
    /**
     * Static, so one successful scan on any instance clears it for all instances; failed scans
     * leave it unchanged.
     */
    public static boolean firstRun = true;
    public final BarcodeScannerOptions options;
    public final ScannerEngine engine;
    /**
     * Records every frame before detection, including frames whose detection then fails.
     */
    public final FrameRateMonitor validator = new FrameRateMonitor();
    public final WifiMetricsReporter transport;
    public final TelemetryLogger metricsLogger;
    /**
     * When true, built events get HIGH instead of NORMAL priority and the telemetry log uses event
     * id 24302 instead of 24301. It starts false.
     */
    public boolean isHighPriority;

    public BarcodeScannerImpl2(MlKitContext contextHolder, BarcodeScannerOptions options, ScannerEngine engine, WifiMetricsReporter transport) {
        int seed = StringDecoder.baseSeed();
        // Preconditions.checkNotNull throws if the context holder or the options are null; engine
        // and transport are stored without a check.
        Preconditions.checkNotNull(contextHolder, StringDecoder.decodeFromOffsets(72, 2, seed * 3 % seed == 0 ? "" : StringDecoder.decodeFromOffsets(110, 117, "")));
        seed = StringDecoder.baseSeed();
        Preconditions.checkNotNull(options, StringDecoder.decodeFromOffsets(22, 5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeWithSeed("", 31)));
        this.options = options;
        this.engine = engine;
        this.transport = transport;
        Context context = contextHolder.getContext();
        seed = StringDecoder.initialSeed();
        // The logger is named with a fixed StringDecoder result and uses the context from the
        // holder checked above.
        this.metricsLogger = new TelemetryLogger(context, StringDecoder.decodeWithSeed(seed * 5 % seed == 0 ? "" : StringDecoder.decodeKeyFirst(15, ""), 2));
    }

    /**
     * Synchronized on the instance, so calls on one scanner run one at a time. Separate instances
     * can still run together while sharing firstRun.
     */
    public final synchronized List scanBarcodes(ImageFrame image) throws MlKitException {
        SourceInfo eventType = SourceInfo.NO_ERROR;
        // elapsedRealtime is monotonic, so the latency that logMetrics computes is not affected by
        // wall-clock changes.
        long startTime = SystemClock.elapsedRealtime();
        this.validator.recordFrame(image);

        List result;
        try {
            result = this.engine.detect(image);
        } catch (MlKitException e) {
            // Error code 14 is reported as MODULE_UNAVAILABLE and any other code as UNKNOWN_ERROR.
            // Metrics are sent with no barcodes, and then the same exception is rethrown to the
            // caller.
            eventType = e.errorCode == 14 ? SourceInfo.MODULE_UNAVAILABLE : SourceInfo.UNKNOWN_ERROR;
            this.logMetrics(eventType, startTime, image, (List) null);
            throw e;
        }

        // Metrics are logged before firstRun is cleared, so the first successful scan's events
        // still carry true.
        this.logMetrics(eventType, startTime, image, result);
        firstRun = false;
        return result;
    }

    /**
     * Assembles the detection event from the latency, the outcome, the options metadata, both code
     * lists and the image description. logMetrics invokes it only through the supplier it hands to
     * the reporter.
     */
    public final ProtoEncoder2 buildDetectionEvent(long latency, SourceInfo eventType, TableAdapter formats, TableAdapter valueTypes, ImageFrame image) {
        RouteBuilder event = new RouteBuilder();
        VersionConstants timing = new VersionConstants();
        // Masking with Long.MAX_VALUE clears the sign bit, so the stored duration is never
        // negative; e.g. -1 becomes Long.MAX_VALUE.
        timing.durationMs = Long.valueOf(latency) & Long.MAX_VALUE;
        timing.source = eventType;
        // enabled copies firstRun at build time, while visible and active are always true.
        timing.enabled = firstRun;
        boolean enabled = true;
        timing.visible = enabled;
        timing.active = enabled;
        event.origin = new SettingsSnapshot2(timing);
        event.destination = BarcodeHelper.buildEventMetadata(this.options);
        event.startList = formats.build();
        event.endList = valueTypes.build();
        // Example: format 17 maps to ImageFormatType.d, -1 maps to ImageFormatType.h_3, and any
        // value not listed, such as 0, maps to ImageFormatType.b.
        int format = image.format;
        int byteCount = DEFAULT_CONFIG.getByteCount(image);
        RouteOptions imageInfo = new RouteOptions();
        ImageFormatType header;
        switch (format) {
            case -1:
                header = ImageFormatType.h_3;
                break;
            case 16:
                header = ImageFormatType.c;
                break;
            case 17:
                header = ImageFormatType.d;
                break;
            case 35:
                header = ImageFormatType.f;
                break;
            case 842094169:
                header = ImageFormatType.e;
                break;
            default:
                header = ImageFormatType.b;
                break;
        }

        imageInfo.format = header;
        // Uses the same sign-bit mask as the duration, so the stored count is never negative.
        imageInfo.byteCount = Integer.valueOf(byteCount) & Integer.MAX_VALUE;
        event.mode = imageInfo;
        EncodingContext request = new EncodingContext();
        FooterType priority;
        if (this.isHighPriority) {
            priority = FooterType.HIGH;
        } else {
            priority = FooterType.NORMAL;
        }

        request.payload = priority;
        request.timing = new RouteSnapshot(event);
        return ProtoEncoder2.forRequest(request);
    }

    /**
     * Builds an event carrying the given settings, result count and limits. Its priority follows
     * isHighPriority, as in buildDetectionEvent.
     */
    public final ProtoEncoder2 modelEvent(ViewSettings viewSettings, int count, LimitsRecord details) {
        EncodingContext request = new EncodingContext();
        FooterType priority;
        if (this.isHighPriority) {
            priority = FooterType.HIGH;
        } else {
            priority = FooterType.NORMAL;
        }

        request.payload = priority;
        DetectionRequest detection = new DetectionRequest();
        // The mask keeps maxResults non-negative; e.g. -5 becomes 2147483643.
        detection.maxResults = count & Integer.MAX_VALUE;
        detection.context = viewSettings;
        detection.hints = details;
        request.flags = new SettingsSnapshot(detection);
        return ProtoEncoder2.forRequest(request);
    }

    /**
     * Sends the detection, latency and telemetry records for one attempt. barcodes is null after a
     * failed detection, which leaves both code lists empty.
     */
    public final void logMetrics(SourceInfo eventType, long startTime, ImageFrame image, List barcodes) {
        TableAdapter formats = new TableAdapter();
        TableAdapter valueTypes = new TableAdapter();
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

                // Example: 8192 becomes -1 and maps to BarcodeFormatType.b. A code of 3 stays 3
                // but has no entry, and a negative code such as -2 passes through unchanged; both
                // get b from the null check below.
                BarcodeFormatType formatCode = (BarcodeFormatType) BarcodeHelper.formatMap.get(format);
                if (formatCode == null) {
                    formatCode = BarcodeFormatType.b;
                }

                formats.add(formatCode);
                int valueType = barcode.source.getValueType();
                // Value types outside 0 to 12 have no entry and are reported as
                // BarcodeValueType.b.
                BarcodeValueType valueTypeCode = (BarcodeValueType) BarcodeHelper.valueTypeMap.get(valueType);
                if (valueTypeCode == null) {
                    valueTypeCode = BarcodeValueType.b;
                }

                valueTypes.add(valueTypeCode);
            }
        }

        // Latency is measured once here and shared by the detection event, the latency record and
        // the telemetry times, so all three agree.
        long latencyNowMs = SystemClock.elapsedRealtime() - startTime;
        // The supplier leaves building the event to the reporter. It captures the same formats and
        // valueTypes lists that are read again below.
        SourceProvider eventSupplier = () -> this.buildDetectionEvent(latencyNowMs, eventType, formats, valueTypes, image);
        WifiMetricsReporter reporter = this.transport;
        BodyType contentMetadata = BodyType.DETECTION;
        reporter.sendResult(eventSupplier, contentMetadata);
        // The latency record carries the outcome, firstRun, the option formats and the same code
        // lists as the detection event.
        ViewSettingsBuilder sampledResult = new ViewSettingsBuilder();
        sampledResult.owner = eventType;
        sampledResult.visible = firstRun;
        sampledResult.source = BarcodeHelper.buildEventMetadata(this.options);
        sampledResult.primary = formats.build();
        sampledResult.secondary = valueTypes.build();
        Object viewSettings = new ViewSettings(sampledResult);
        ScannerWrapper scannerWrapper = new ScannerWrapper(this);
        WifiMetricsReporter latencyReporter = this.transport;
        BodyType latencyEvent = BodyType.LATENCY;
        // recordLatency is handed to the dispatcher's executor rather than called inline. The cast
        // below requires that executor to be a ThreadExecutor.
        Executor executor = ThreadDispatcher.getExecutor();
        Runnable runnable = () -> latencyReporter.recordLatency(latencyEvent, viewSettings, latencyNowMs, scannerWrapper);
        ((ThreadExecutor) executor).execute(runnable);
        long timestamp = System.currentTimeMillis();
        int eventId = this.isHighPriority ? 24302 : 24301;
        // The start time is derived as now minus latency in wall-clock milliseconds; e.g. a 40 ms
        // scan ending at 1000000 logs the range 999960 to 1000000.
        this.metricsLogger.logEvent(eventId, eventType.code, timestamp - latencyNowMs, timestamp);
    }
}
