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
import app.parcel.model.eb;
import app.parcel.model.f9;
import app.parcel.model.g9;
import concurrent.MlKitContext;

import barcode.BarcodeScannerOptions;

import unnamed.StringDecoder;

public final class BarcodeHelper {
    public static final SparseArray formatMap = new SparseArray();
    public static final SparseArray valueTypeMap = new SparseArray();

    static {
        formatMap.put(-1, f9.b);
        formatMap.put(1, f9.c);
        formatMap.put(2, f9.d);
        formatMap.put(4, f9.e);
        formatMap.put(8, f9.f);
        formatMap.put(16, f9.g);
        formatMap.put(32, f9.h_3);
        formatMap.put(64, f9.j);
        formatMap.put(128, f9.k);
        formatMap.put(256, f9.l);
        formatMap.put(512, f9.m);
        formatMap.put(1024, f9.n);
        formatMap.put(2048, f9.o);
        formatMap.put(4096, f9.p);
        valueTypeMap.put(0, g9.b);
        valueTypeMap.put(1, g9.c);
        valueTypeMap.put(2, g9.d);
        valueTypeMap.put(3, g9.e);
        valueTypeMap.put(4, g9.f);
        valueTypeMap.put(5, g9.g);
        valueTypeMap.put(6, g9.h_3);
        valueTypeMap.put(7, g9.j);
        valueTypeMap.put(8, g9.k);
        valueTypeMap.put(9, g9.l);
        valueTypeMap.put(10, g9.m);
        valueTypeMap.put(11, g9.n);
        valueTypeMap.put(12, g9.o);
    }

    @SuppressLint("UseSparseArrays")
    public static final Map outputFormatMap;

    static {
        HashMap hashMap = new HashMap();
        outputFormatMap = hashMap;
        hashMap.put(1, eb.c);
        outputFormatMap.put(2, eb.d);
        outputFormatMap.put(4, eb.e);
        outputFormatMap.put(8, eb.f);
        outputFormatMap.put(16, eb.g);
        outputFormatMap.put(32, eb.h_3);
        outputFormatMap.put(64, eb.j);
        outputFormatMap.put(128, eb.k);
        outputFormatMap.put(256, eb.l);
        outputFormatMap.put(512, eb.m);
        outputFormatMap.put(1024, eb.n);
        outputFormatMap.put(2048, eb.o);
        outputFormatMap.put(4096, eb.p);
    }

    public static final AtomicReference cachedEnabled = new AtomicReference();

    public static boolean isLoggingEnabled() {
        AtomicReference ref = cachedEnabled;

        if (ref.get() != null) {
            return ((Boolean) ref.get()).booleanValue();
        } else {
            boolean detected = DynamiteBarcodeDetector.isDynamiteAvailable(MlKitContext.getInstance().getContext());
            cachedEnabled.set(Boolean.valueOf(detected));
            return detected;
        }
    }

    public static String getLogTag() {
        int seed;
        if (true == isLoggingEnabled()) {
            return StringDecoder.decodeFromShift(11, 5, (seed = StringDecoder.seedNumber()) * 3 % seed == 0 ? "" : StringDecoder.decodeString("", 37, 24));
        } else {
            return StringDecoder.decodeFromShift(73, 5, (seed = StringDecoder.seedNumber()) * 3 % seed == 0 ? "" : StringDecoder.decodeWithKey("", 84));
        }
    }

    public static void logEvent(WifiMetricsReporter reporter, SourceInfo event) {
        WifiMetricsReporter metricsReporter = reporter;
        DetectorEventSupplier supplier = new DetectorEventSupplier(event);
        BodyType type = BodyType.MODULE_STATUS;
        metricsReporter.sendResult(supplier, type);
    }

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
            Iterator entryIterator = formatMap.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Entry entry = (Entry) entryIterator.next();
                int key = ((Integer) entry.getKey()).intValue();
                if ((key & code) != 0) {
                    output.add((eb) entry.getValue());
                }
            }
        }

        TableAdapter entryBuilder = output;
        ValueHolderBuilder holder = new ValueHolderBuilder();
        holder.value = entryBuilder.build();
        return new ValueHolder(holder);
    }
}
