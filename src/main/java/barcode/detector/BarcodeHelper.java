/*
 * Static tables and helpers that turn option bits and detector codes into telemetry enum values,
 * build the list of formats an options object selects, and cache one module-availability flag.
 * BarcodeScannerImpl2 reads formatMap and valueTypeMap for each detected barcode and calls
 * buildEventMetadata for every event. The cached flag decides which reporter tag ScannerProvider
 * looks up and which priority DetectorEventSupplier sets.
 */
package barcode.detector;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.atomic.AtomicReference;

import app.parcel.model.BodyType;
import app.parcel.model.SourceInfo;
import app.parcel.model.TableAdapter;
import app.parcel.model.ValueHolder;
import app.parcel.model.ValueHolderBuilder;
import app.parcel.model.WifiMetricsReporter;
import app.parcel.model.ScannerFormatType;
import app.parcel.model.BarcodeFormatType;
import app.parcel.model.BarcodeValueType;
import concurrent.MlKitContext;

import barcode.BarcodeScannerOptions;

import unnamed.StringDecoder;

public final class BarcodeHelper {
    /**
     * Maps a detector format code (a single bit from 1 to 4096, or -1) to a BarcodeFormatType. A
     * lookup of any other key returns null, which BarcodeScannerImpl2.logMetrics replaces with
     * BarcodeFormatType.b.
     */
    public static final SparseArray formatMap = new SparseArray();
    /**
     * Maps value-type codes 0 to 12 to BarcodeValueType. Other codes yield null, which logMetrics
     * replaces with BarcodeValueType.b.
     */
    public static final SparseArray valueTypeMap = new SparseArray();

    static {
        formatMap.put(-1, BarcodeFormatType.b);
        formatMap.put(1, BarcodeFormatType.c);
        formatMap.put(2, BarcodeFormatType.d);
        formatMap.put(4, BarcodeFormatType.e);
        formatMap.put(8, BarcodeFormatType.f);
        formatMap.put(16, BarcodeFormatType.g);
        formatMap.put(32, BarcodeFormatType.h_3);
        formatMap.put(64, BarcodeFormatType.j);
        formatMap.put(128, BarcodeFormatType.k);
        formatMap.put(256, BarcodeFormatType.l);
        formatMap.put(512, BarcodeFormatType.m);
        formatMap.put(1024, BarcodeFormatType.n);
        formatMap.put(2048, BarcodeFormatType.o);
        formatMap.put(4096, BarcodeFormatType.p);
        valueTypeMap.put(0, BarcodeValueType.b);
        valueTypeMap.put(1, BarcodeValueType.c);
        valueTypeMap.put(2, BarcodeValueType.d);
        valueTypeMap.put(3, BarcodeValueType.e);
        valueTypeMap.put(4, BarcodeValueType.f);
        valueTypeMap.put(5, BarcodeValueType.g);
        valueTypeMap.put(6, BarcodeValueType.h_3);
        valueTypeMap.put(7, BarcodeValueType.j);
        valueTypeMap.put(8, BarcodeValueType.k);
        valueTypeMap.put(9, BarcodeValueType.l);
        valueTypeMap.put(10, BarcodeValueType.m);
        valueTypeMap.put(11, BarcodeValueType.n);
        valueTypeMap.put(12, BarcodeValueType.o);
    }

    /**
     * Keyed by the same 13 single-bit values as formatMap but without -1, so selecting by bitmask
     * can only emit real format entries. It is a HashMap so buildEventMetadata can iterate its
     * entries and values.
     */
    @SuppressLint("UseSparseArrays")
    public static final Map outputFormatMap;

    static {
        HashMap hashMap = new HashMap();
        outputFormatMap = hashMap;
        hashMap.put(1, ScannerFormatType.c);
        outputFormatMap.put(2, ScannerFormatType.d);
        outputFormatMap.put(4, ScannerFormatType.e);
        outputFormatMap.put(8, ScannerFormatType.f);
        outputFormatMap.put(16, ScannerFormatType.g);
        outputFormatMap.put(32, ScannerFormatType.h_3);
        outputFormatMap.put(64, ScannerFormatType.j);
        outputFormatMap.put(128, ScannerFormatType.k);
        outputFormatMap.put(256, ScannerFormatType.l);
        outputFormatMap.put(512, ScannerFormatType.m);
        outputFormatMap.put(1024, ScannerFormatType.n);
        outputFormatMap.put(2048, ScannerFormatType.o);
        outputFormatMap.put(4096, ScannerFormatType.p);
    }

    /**
     * Holds null until the first isLoggingEnabled call and the Boolean result from then on; all
     * threads share it.
     */
    public static final AtomicReference cachedEnabled = new AtomicReference();

    public static boolean isLoggingEnabled() {
        AtomicReference ref = cachedEnabled;

        // After the first call the answer comes from the cache, so the availability check normally
        // runs once per process. Two threads racing on the first call may both run the check, and
        // the later set wins.
        if (ref.get() != null) {
            return ((Boolean) ref.get()).booleanValue();
        } else {
            boolean detected = DynamiteBarcodeDetector.isDynamiteAvailable(MlKitContext.getInstance().getContext());
            cachedEnabled.set(Boolean.valueOf(detected));
            return detected;
        }
    }

    /**
     * Returns one of two fixed StringDecoder results, chosen by isLoggingEnabled. ScannerProvider
     * passes this tag to ResourceCache.lookup, so the cached flag decides which reporter a new
     * scanner receives.
     */
    public static String getLogTag() {
        int seed;
        if (true == isLoggingEnabled()) {
            return StringDecoder.decodeFromShift(11, 5, (seed = StringDecoder.seedNumber()) * 3 % seed == 0 ? "" : StringDecoder.decodeString("", 37, 24));
        } else {
            return StringDecoder.decodeFromShift(73, 5, (seed = StringDecoder.seedNumber()) * 3 % seed == 0 ? "" : StringDecoder.decodeWithKey("", 84));
        }
    }

    /**
     * Sends a module status event with BodyType.MODULE_STATUS. The event is wrapped in a
     * DetectorEventSupplier, so its payload is built by that supplier's getSource rather than
     * here.
     */
    public static void logEvent(WifiMetricsReporter reporter, SourceInfo event) {
        WifiMetricsReporter metricsReporter = reporter;
        DetectorEventSupplier supplier = new DetectorEventSupplier(event);
        BodyType type = BodyType.MODULE_STATUS;
        metricsReporter.sendResult(supplier, type);
    }

    /**
     * Builds the ValueHolder that lists the ScannerFormatType values selected by options.type;
     * BarcodeScannerImpl2 attaches it to both its detection and latency records.
     */
    public static ValueHolder buildEventMetadata(BarcodeScannerOptions options) {
        BarcodeScannerOptions barcodeScannerOptions = options;
        int optionsType = barcodeScannerOptions.type;
        TableAdapter output = new TableAdapter();
        Map formatMap = outputFormatMap;
        int code = optionsType;
        // A type of 0 selects every format; otherwise only the formats whose bit is set.
        if (code == 0) {
            output.addAll(formatMap.values());
        } else {
            // Example: type 6 (binary 110) adds the values keyed 2 and 4, i.e. ScannerFormatType.d
            // and ScannerFormatType.e. A negative type such as -1 has every bit set and so matches
            // all 13 keys.
            Iterator entryIterator = formatMap.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Entry entry = (Entry) entryIterator.next();
                int key = ((Integer) entry.getKey()).intValue();
                if ((key & code) != 0) {
                    output.add((ScannerFormatType) entry.getValue());
                }
            }
        }

        TableAdapter entryBuilder = output;
        // Only the value field of the builder is set before it is wrapped in a ValueHolder.
        ValueHolderBuilder holder = new ValueHolderBuilder();
        holder.value = entryBuilder.build();
        return new ValueHolder(holder);
    }
}
