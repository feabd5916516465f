/*
 * Stores a deep link in app preferences as a URI string plus a timestamp, and later turns it into
 * an analytics event. storeDeepLink writes both values, but only while measurement is not active.
 * sendDeepLinkEvent consumes them. It logs either a fixed expiry event or an event rebuilt from
 * the stored path and query, then zeroes the timestamp. A timestamp above zero is what marks a
 * link as pending, so every path through sendDeepLinkEvent that finds one ends by resetting it.
 */
package app.analytics.internal;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import unnamed.StringDecoder;

public final class DeepLinkTracker {
    public final MeasurementService2 app;

    public DeepLinkTracker(MeasurementService2 app) {
        this.app = app;
    }

    public final boolean hasStoredTimestamp() {
        // Zero, the value written after a send, counts as no stored link.
        return this.app.getPrefs().lastUploadResultTime.getValue() > 0L;
    }

    public final boolean isSessionExpired() {
        if (!this.hasStoredTimestamp()) {
            return false;
        } else {
            // Age is measured in wall-clock time; with a flag of 86400000 ms, a link stored 25
            // hours ago is expired and one stored 23 hours ago is not.
            return this.app.getClock().currentTimeMillis() - this.app.getPrefs().lastUploadResultTime.getValue() > this.app.featureFlags.getLongFlag(null, FlagRegistry.ttlOneDayAlt);
        }
    }

    public final void sendDeepLinkEvent() {
        this.app.getUploader().resumeExecutor();
        // Nothing is stored, so there is nothing to send and the preferences are left as they are.
        if (!this.hasStoredTimestamp()) {
            return;
        }
        if (this.isSessionExpired()) {
            // The stored URI is dropped unused; the event below carries only fixed keys and values
            // plus a count of 1.
            this.app.getPrefs().lastVersionName.setValue(null);
            Bundle params = new Bundle();
            int seed = StringDecoder.shortSeed();
            String firstKey = StringDecoder.decodeMasked((seed * 2 % seed == 0 ? "" : StringDecoder.decodeEntry(108, "")), 5, 37);
            seed = StringDecoder.shortSeed();
            String firstValue = StringDecoder.decodeMasked((seed * 3 % seed == 0 ? "" : StringDecoder.decodeMasked("", 9, 71)), 4, 108);
            params.putString(firstKey, firstValue);
            seed = StringDecoder.shortSeed();
            String secondKey = StringDecoder.decodeMasked((seed * 4 % seed == 0 ? "" : StringDecoder.decodeMasked("", 84, 49)), 5, 101);
            seed = StringDecoder.shortSeed();
            String secondValue = StringDecoder.decodeMasked((seed * 2 % seed == 0 ? "" : StringDecoder.decodeIndexed(117, 98, "")), 1, 83);
            params.putString(secondKey, secondValue);
            seed = StringDecoder.shortSeed();
            String thirdKey = StringDecoder.decodeMasked((seed * 3 % seed == 0 ? "" : StringDecoder.decodeMasked("", 10, 99)), 1, 90);
            seed = StringDecoder.shortSeed();
            String thirdValue = StringDecoder.decodeMasked((seed * 4 % seed == 0 ? "" : StringDecoder.decodeShifted("", 90, 23)), 3, 75);
            params.putString(thirdKey, thirdValue);
            seed = StringDecoder.shortSeed();
            String countKey = StringDecoder.decodeMasked((seed * 3 % seed == 0 ? "" : StringDecoder.decodeOffset(77, 48, "")), 2, 65);
            params.putLong(countKey, 1L);

            MeasurementManager eventLogger = this.app.getActivityTracker();
            int eventSeed = StringDecoder.shortSeed();
            String origin = StringDecoder.decodeMasked((eventSeed * 2 % eventSeed == 0 ? "" : StringDecoder.decodeSingle("", 82)), 3, 86);
            eventSeed = StringDecoder.shortSeed();
            String eventName = StringDecoder.decodeMasked((eventSeed * 4 % eventSeed == 0 ? "" : StringDecoder.decodeIndexed(58, 76, "")), 1, 26);
            eventLogger.logEvent(origin, eventName, params);
        } else {
            String storedUri = this.app.getPrefs().lastVersionName.getValue();
            // A timestamp without a URI is only logged as an error, and the timestamp is still
            // cleared at the end.
            if (TextUtils.isEmpty(storedUri)) {
                ComponentLogger logger = this.app.getLogger().errorLogger;
                int seed = StringDecoder.shortSeed();
                String message = StringDecoder.decodeMasked((seed * 5 % seed == 0 ? "" : StringDecoder.decodeRange(94, 17, "")), 5, 111);
                logger.logInfo(message);
            } else {
                // start of the hour before the stored timestamp
                long hourTimestamp = (this.app.getPrefs().lastUploadResultTime.getValue() / 3600000L + -1L) * 3600000L;
                // For a stored time of 7205000 ms, integer division gives hour 2, minus one gives
                // 1, so hourTimestamp is 3600000.
                Uri uri = Uri.parse(storedUri);
                Bundle params = new Bundle();
                Pair<String, Bundle> pair = new Pair<>(uri.getPath(), params);

                // Each query parameter becomes a string entry; for a repeated name
                // getQueryParameter returns the first value, so later duplicates are lost.
                for (String name : uri.getQueryParameterNames()) {
                    params.putString(name, uri.getQueryParameter(name));
                }

                Bundle second = pair.second;
                int seed = StringDecoder.shortSeed();
                String timestampKey = StringDecoder.decodeMasked((seed * 5 % seed == 0 ? "" : StringDecoder.decodeLookup(47, "")), 5, 34);
                second.putLong(timestampKey, hourTimestamp);

                MeasurementManager eventLogger = this.app.getActivityTracker();
                String path = pair.first;
                int nameSeed = StringDecoder.shortSeed();
                String eventName = StringDecoder.decodeMasked((nameSeed * 4 % nameSeed == 0 ? "" : StringDecoder.decodeShifted("", 49, 13)), 6, 47);
                // The URI path is passed as the first logEvent argument, with the rebuilt
                // parameters plus the hour timestamp.
                eventLogger.logEvent(path, eventName, pair.second);
            }

            // Cleared after either branch, so a stored link is sent at most once.
            this.app.getPrefs().lastVersionName.setValue(null);
        }

        // Zeroing the timestamp makes hasStoredTimestamp false until storeDeepLink records a new
        // link.
        this.app.getPrefs().lastUploadResultTime.setValue(0L);
    }

    public final void storeDeepLink(String path, Bundle params) {
        this.app.getUploader().resumeExecutor();
        // Links are recorded only while measurement is not active; otherwise the call does
        // nothing.
        if (!this.app.isMeasurementActive()) {
            String uriString;
            // An empty bundle stores nothing, since a null URI fails the isEmpty check below.
            if (params.isEmpty()) {
                uriString = null;
            } else {
                // An empty path is replaced by a default from StringDecoder before the URI is
                // built.
                if (true == path.isEmpty()) {
                    int seed = StringDecoder.rootSeed();
                    path = StringDecoder.decodeOffset(29, 4, (seed * 4 % seed == 0 ? "" : StringDecoder.decodeLookup(108, "")));
                }

                Uri.Builder builder = new Uri.Builder();
                builder.path(path);

                for (String key : params.keySet()) {
                    // Values are read with getString, so each entry goes into the query as text.
                    builder.appendQueryParameter(key, params.getString(key));
                }

                uriString = builder.build().toString();
            }

            if (!TextUtils.isEmpty(uriString)) {
                this.app.getPrefs().lastVersionName.setValue(uriString);
                // This is the timestamp that sendDeepLinkEvent later ages against the flag and
                // rounds down to an hour.
                this.app.getPrefs().lastUploadResultTime.setValue(this.app.getClock().currentTimeMillis());
            }
        }
    }
}
