/*
 * Immutable record of one analytics event: app id, name, optional origin, two timestamps and its
 * parameters. One constructor takes ready-made EventParams; the other takes a raw Bundle, copies
 * it, then drops or normalizes each entry through the service utilities before wrapping it. Both
 * reject an empty app id or name, and both log a warning through the service logger when the
 * second timestamp is set and later than the first. withTimestamp builds a sibling event that
 * shares the same EventParams instance.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Iterator;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class Event {
    public final String appId;
    public final String name;
    public final String origin;
    public final long timestamp;
    public final long expiryTimestamp;
    public final EventParams params;

    /**
     * Throws if appId or name is null or empty, or if params is null; params is stored exactly as
     * given.
     */
    public Event(MeasurementService2 service, String origin, String appId, String name, long timestamp, long expiryTimestamp, EventParams params) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(params);
        this.appId = appId;
        this.name = name;
        // An empty origin is stored as null, so readers see either null or a non-empty string.
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.timestamp = timestamp;
        this.expiryTimestamp = expiryTimestamp;
        // Zero means the second timestamp is unset; for example timestamp 1000 with
        // expiryTimestamp 2000 logs, while 0 or 500 does not, and the event is built either way.
        if (expiryTimestamp != 0 && expiryTimestamp > timestamp) {
            ComponentLogger warnLogger = service.getLogger().warnLogger;
            int seed = StringDecoder.tableKey();
            // appId and name go through Logger2.redact, so formatValue still prints them when
            // redacting.
            warnLogger.logError(StringDecoder.decodeTableText(104, 1, seed * 3 % seed != 0 ? StringDecoder.decodeShifted(94, "") : ""), Logger2.redact(appId), Logger2.redact(name));
        }
        this.params = params;
    }

    /**
     * No null check on params here; a null Bundle fails with NullPointerException at isEmpty().
     */
    public Event(MeasurementService2 service, String origin, String appId, String name, long timestamp, long expiryTimestamp, Bundle params) {
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotEmpty(name);
        this.appId = appId;
        this.name = name;
        this.origin = TextUtils.isEmpty(origin) ? null : origin;
        this.timestamp = timestamp;
        this.expiryTimestamp = expiryTimestamp;
        if (expiryTimestamp != 0 && expiryTimestamp > timestamp) {
            ComponentLogger warnLogger = service.getLogger().warnLogger;
            int seed = StringDecoder.eventKey();
            warnLogger.logWarning(StringDecoder.decodeEventText(seed * 5 % seed == 0 ? "" : StringDecoder.decodeValueText("", 82), 4, 56), Logger2.redact(appId));
        }
        EventParams eventParams;
        if (!params.isEmpty()) {
            // Filtering works on a copy, so the caller's Bundle keeps its original keys and
            // values.
            Bundle filtered = new Bundle(params);
            // Keys are removed through the iterator so that deleting one mid-loop does not break
            // the iteration.
            Iterator<String> iterator = filtered.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key == null) {
                    ComponentLogger errorLogger = service.getLogger().errorLogger;
                    int seed = StringDecoder.eventKey();
                    errorLogger.logInfo(StringDecoder.decodeEventText(seed * 3 % seed == 0 ? "" : StringDecoder.decodeRotated(34, ""), 3, 53));
                    iterator.remove();
                } else {
                    // A null result means the value cannot be kept; anything else is written back
                    // under the same key, replacing the original value in the copy.
                    Object coerced = service.getUtils().normalizeValue(key, filtered.get(key));
                    if (coerced == null) {
                        ComponentLogger warnLogger = service.getLogger().warnLogger;
                        int seed = StringDecoder.eventKey();
                        warnLogger.logWarning(StringDecoder.decodeEventText(seed * 5 % seed != 0 ? StringDecoder.decodeSummaryText(86, 103, "") : "", 1, 59), service.getAppHelper().scrubParam(key));
                        iterator.remove();
                    } else {
                        service.getUtils().putValue(filtered, key, coerced);
                    }
                }
            }
            eventParams = new EventParams(filtered);
        } else {
            // An empty input still yields a fresh empty Bundle rather than the caller's own.
            eventParams = new EventParams(new Bundle());
        }
        this.params = eventParams;
    }

    /**
     * Keeps the original timestamp and passes newTimestamp as the second timestamp, so the
     * constructor's warning check runs again against it.
     */
    public final Event withTimestamp(MeasurementService2 service, long newTimestamp) {
        return new Event(service, origin, appId, name, timestamp, newTimestamp, params);
    }

    @Override
    public final String toString() {
        String appId = this.appId;
        String name = this.name;
        String paramsText = String.valueOf(params);
        int nameLength = String.valueOf(appId).length();
        int originLength = String.valueOf(name).length();
        int paramsLength = paramsText.length();
        // Capacity hint only: the lengths of appId, name and the params text plus a constant 33.
        StringBuilder sb = new StringBuilder(TextHelper.sumInts(nameLength, 33, originLength, paramsLength));
        int seed = StringDecoder.summaryKey();
        sb.append(StringDecoder.decodeSummaryText(80, 2, seed * 5 % seed == 0 ? "" : StringDecoder.decodeMessageText("", 109, 13))).append(appId);
        int seed1 = StringDecoder.summaryKey();
        sb.append(StringDecoder.decodeSummaryText(125, 1, seed1 * 4 % seed1 != 0 ? StringDecoder.decodeSummaryText(124, 107, "") : "")).append(name);
        int seed2 = StringDecoder.summaryKey();
        return sb.append(StringDecoder.decodeSummaryText(110, 4, seed2 * 5 % seed2 != 0 ? StringDecoder.decodeTableText(7, 109, "") : "")).append(paramsText)
                .append('}').toString();
    }
}
