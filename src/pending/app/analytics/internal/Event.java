package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class Event {
    public final String name;
    public final String origin;
    public final String source;
    public final long timestamp;
    public final long expiryTimestamp;
    public final EventParams params;

    public Event(MeasurementService2 service, String source, String name, String origin, long timestamp, long expiryTimestamp, EventParams params) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotNull(params);
        this.name = name;
        this.origin = origin;
        this.source = TextUtils.isEmpty(source) ? null : source;
        this.timestamp = timestamp;
        this.expiryTimestamp = expiryTimestamp;
        if (expiryTimestamp != 0 && expiryTimestamp > timestamp) {
            ComponentLogger warnLogger = service.getLogger().warnLogger;
            int seed = StringDecoder.tableKey();
            warnLogger.logError(StringDecoder.decodeTableText(104, 1, seed * 3 % seed != 0 ? StringDecoder.decodeShifted(94, "") : ""), Logger2.redact(name), Logger2.redact(origin));
        }
        this.params = params;
    }

    public Event(MeasurementService2 service, String source, String name, String origin, long timestamp, long expiryTimestamp, Bundle params) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        this.name = name;
        this.origin = origin;
        this.source = TextUtils.isEmpty(source) ? null : source;
        this.timestamp = timestamp;
        this.expiryTimestamp = expiryTimestamp;
        if (expiryTimestamp != 0 && expiryTimestamp > timestamp) {
            ComponentLogger warnLogger = service.getLogger().warnLogger;
            int seed = StringDecoder.eventKey();
            warnLogger.logWarning(StringDecoder.decodeEventText(seed * 5 % seed == 0 ? "" : StringDecoder.decodeValueText("", 82), 4, 56), Logger2.redact(name));
        }
        EventParams eventParams;
        if (!params.isEmpty()) {
            Bundle filtered = new Bundle(params);
            Iterator<String> iterator = filtered.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key == null) {
                    ComponentLogger errorLogger = service.getLogger().errorLogger;
                    int seed = StringDecoder.eventKey();
                    errorLogger.logInfo(StringDecoder.decodeEventText(seed * 3 % seed == 0 ? "" : StringDecoder.decodeRotated(34, ""), 3, 53));
                    iterator.remove();
                } else {
                    Object coerced = service.getUtils().coerceParamValue(key, filtered.get(key));
                    if (coerced == null) {
                        ComponentLogger warnLogger = service.getLogger().warnLogger;
                        int seed = StringDecoder.eventKey();
                        warnLogger.logWarning(StringDecoder.decodeEventText(seed * 5 % seed != 0 ? StringDecoder.decodeSummaryText(86, 103, "") : "", 1, 59), service.getAppHelper().formatParamName(key));
                        iterator.remove();
                    } else {
                        service.getUtils().putParamValue(filtered, key, coerced);
                    }
                }
            }
            eventParams = new EventParams(filtered);
        } else {
            eventParams = new EventParams(new Bundle());
        }
        this.params = eventParams;
    }

    public final Event withTimestamp(MeasurementService2 service, long newTimestamp) {
        return new Event(service, source, name, origin, timestamp, newTimestamp, params);
    }

    @Override
    public final String toString() {
        String name = this.name;
        String origin = this.origin;
        String paramsText = String.valueOf(params);
        int nameLength = String.valueOf(name).length();
        int originLength = String.valueOf(origin).length();
        int paramsLength = paramsText.length();
        StringBuilder sb = new StringBuilder(TextHelper.sumInts(nameLength, 33, originLength, paramsLength));
        int seed = StringDecoder.summaryKey();
        sb.append(StringDecoder.decodeSummaryText(80, 2, seed * 5 % seed == 0 ? "" : StringDecoder.decodeMessageText("", 109, 13))).append(name);
        int seed1 = StringDecoder.summaryKey();
        sb.append(StringDecoder.decodeSummaryText(125, 1, seed1 * 4 % seed1 != 0 ? StringDecoder.decodeSummaryText(124, 107, "") : "")).append(origin);
        int seed2 = StringDecoder.summaryKey();
        return sb.append(StringDecoder.decodeSummaryText(110, 4, seed2 * 5 % seed2 != 0 ? StringDecoder.decodeTableText(7, 109, "") : "")).append(paramsText)
                .append('}').toString();
    }
}
