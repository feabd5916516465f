/*
 * Runs on the uploader worker once BinderConnection has a RemoteService. It sends the app id in a
 * Bundle to fetchBundle, then reads a long scaled by 1000 and a URI string from the reply. If both
 * are present, it turns the URI's parameters into a Bundle and may add a second scaled long. When
 * the first value differs from the stored firstSeenValue and measurement is active, it stores the
 * value and logs an event with those parameters through the activity tracker. The connection is
 * unbound at the normal end and at the one early return.
 */
package app.analytics.internal;

import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;

import app.analytics.remote.RemoteService;
import com.google.android.gms.common.stats.ConnectionTracker;
import unnamed.StringDecoder;

public final class ServiceBindTask2 implements Runnable {
    /**
     * Source of the owner (host access) and of the app id sent to the service.
     */
    public final BinderConnection connection;
    public final RemoteService service;
    /**
     * BinderConnection passes itself here as well as for connection; this field is only used as
     * the argument to unbindService.
     */
    public final ServiceConnection serviceConnection;

    public ServiceBindTask2(BinderConnection connection, RemoteService service, ServiceConnection serviceConnection) {
        this.connection = connection;
        this.service = service;
        this.serviceConnection = serviceConnection;
    }

    @Override
    public final void run() {
        BinderConnection binderConnection = this.connection;
        PackageVersionChecker owner = binderConnection.owner;
        String packageName = binderConnection.appId;
        RemoteService service2 = this.service;
        ServiceConnection connection3 = this.serviceConnection;
        owner.host.getUploader().resumeExecutor();
        Bundle bundle = new Bundle();
        int seed = StringDecoder.seedA();
        // The request Bundle carries only the app id, under a single fixed key.
        bundle.putString(StringDecoder.decode(seed * 4 % seed != 0 ? StringDecoder.decodeA("", 97, 55) : "", 106, 3), packageName);
        Bundle bundle2 = null;
        // A null reply and a thrown exception are both logged as errors and leave bundle2 null,
        // which skips all processing and goes straight to the unbind.
        try {
            bundle2 = service2.fetchBundle(bundle);
            if (bundle2 == null) {
                int seed1 = StringDecoder.seedA();
                owner.host.getLogger().errorLogger.logInfo(StringDecoder.decode(seed1 * 4 % seed1 != 0 ? StringDecoder.decodeB(43, 73, "") : "", 97, 3));
            }
        } catch (Exception e) {
            int seed1 = StringDecoder.seedA();
            owner.host.getLogger().errorLogger.logWarning(StringDecoder.decode(seed1 * 3 % seed1 != 0 ? StringDecoder.decodeC(97, 34, "") : "", 19, 5), e.getMessage());
        }
        owner.host.getUploader().resumeExecutor();
        if (bundle2 != null) {
            int seed1 = StringDecoder.seedA();
            // Read with default 0 and multiplied by 1000, e.g. 42 becomes 42000; a missing key
            // gives 0, which is logged and ends processing.
            long j = bundle2.getLong(StringDecoder.decode(seed1 * 4 % seed1 != 0 ? StringDecoder.decodeD(119, "") : "", 20, 2), 0) * 1000;
            if (j == 0) {
                int seed2 = StringDecoder.seedA();
                owner.host.getLogger().warnLogger.logInfo(StringDecoder.decode(seed2 * 2 % seed2 != 0 ? StringDecoder.decodeF("", 38) : "", 52, 4));
            } else {
                int seed2 = StringDecoder.seedA();
                String string = bundle2.getString(StringDecoder.decode(seed2 * 2 % seed2 != 0 ? StringDecoder.decodeG(38, "") : "", 107, 1));
                // A null or empty string ends processing here; the connection is still unbound at
                // the end.
                if (string == null || string.isEmpty()) {
                    int seed3 = StringDecoder.seedA();
                    owner.host.getLogger().errorLogger.logInfo(StringDecoder.decode(seed3 * 4 % seed3 != 0 ? StringDecoder.decodeC(31, 68, "") : "", 42, 1));
                } else {
                    int seed3 = StringDecoder.seedA();
                    owner.host.getLogger().verboseLogger.logWarning(StringDecoder.decode(seed3 * 4 % seed3 != 0 ? StringDecoder.decodeD(99, "") : "", 23, 1), string);
                    // The string is non-empty here, so concatenating it onto an empty string
                    // yields the same text, which is parsed as a Uri and turned into a parameter
                    // Bundle by the host utilities.
                    Uri parse = Uri.parse(string.length() != 0 ? "".concat(string) : new String(""));
                    Bundle resolveBundle = owner.host.getUtils().extractUriParams(parse);
                    if (resolveBundle != null) {
                        int seed4 = StringDecoder.seedA();
                        String string2 = resolveBundle.getString(StringDecoder.decode(seed4 * 3 % seed4 != 0 ? StringDecoder.decodeA("", 62, 84) : "", 43, 5));
                        // The check runs only if the parameter exists and equals neither of two
                        // fixed values, ignoring case. Then a second long is read and scaled by
                        // 1000. If it is 0, the method unbinds and returns without logging;
                        // otherwise it is stored in the parameter Bundle.
                        if (string2 != null) {
                            int seed5 = StringDecoder.seedA();
                            if (!StringDecoder.decode(seed5 * 3 % seed5 != 0 ? StringDecoder.decodeA("", 112, 25) : "", 90, 5).equalsIgnoreCase(string2)) {
                                int seed6 = StringDecoder.seedA();
                                if (!StringDecoder.decode(seed6 * 5 % seed6 != 0 ? StringDecoder.decodeC(69, 53, "") : "", 120, 2).equalsIgnoreCase(string2)) {
                                    int seed7 = StringDecoder.seedA();
                                    long j2 = bundle2.getLong(StringDecoder.decode(seed7 * 5 % seed7 != 0 ? StringDecoder.decodeE("", 43, 94) : "", 64, 1), 0) * 1000;
                                    if (j2 == 0) {
                                        int seed8 = StringDecoder.seedA();
                                        owner.host.getLogger().errorLogger.logInfo(StringDecoder.decode(seed8 * 2 % seed8 == 0 ? "" : StringDecoder.decodeE("", 12, 118), 67, 2));
                                        ConnectionTracker.getInstance().unbindService(owner.host.context, connection3);
                                        return;
                                    }
                                    int seed8 = StringDecoder.seedA();
                                    String decode = StringDecoder.decode(seed8 * 3 % seed8 != 0 ? StringDecoder.decodeF("", 52) : "", 113, 4);
                                    resolveBundle.putLong(decode, j2);
                                }
                            }
                        }
                        // The event is logged only when the value differs from the stored
                        // firstSeenValue and measurement is active. Storing it first means a
                        // repeat of the same reply takes the equal branch and only logs verbosely.
                        // If measurement is inactive, nothing is stored or logged.
                        if (j != owner.host.getPrefs().firstSeenValue.getValue()) {
                            if (owner.host.isMeasurementActive()) {
                                owner.host.getPrefs().firstSeenValue.setValue(j);
                                int seed5 = StringDecoder.seedA();
                                String message = StringDecoder.decode(seed5 * 5 % seed5 == 0 ? "" : StringDecoder.decodeG(32, ""), 103, 2);
                                int seed6 = StringDecoder.seedA();
                                owner.host.getLogger().verboseLogger.logWarning(message, StringDecoder.decode(seed6 * 3 % seed6 != 0 ? StringDecoder.decode("", 54, 34) : "", 59, 4));
                                int seed7 = StringDecoder.seedA();
                                String key = StringDecoder.decode(seed7 * 2 % seed7 != 0 ? StringDecoder.decode("", 95, 8) : "", 77, 3);
                                int seed8 = StringDecoder.seedA();
                                // One extra fixed string entry is added to the parameters before
                                // they are logged under a fixed origin and event name.
                                resolveBundle.putString(key, StringDecoder.decode(seed8 * 5 % seed8 != 0 ? StringDecoder.decode("", 73, 119) : "", 10, 2));
                                MeasurementManager measurementManager = owner.host.getActivityTracker();
                                int seed9 = StringDecoder.seedA();
                                String origin = StringDecoder.decode(seed9 * 5 % seed9 != 0 ? StringDecoder.decodeE("", 69, 30) : "", 8, 4);
                                int seed10 = StringDecoder.seedA();
                                measurementManager.logEvent(origin, StringDecoder.decode(seed10 * 4 % seed10 != 0 ? StringDecoder.decodeF("", 27) : "", 107, 2), resolveBundle);
                            }
                        } else {
                            int seed5 = StringDecoder.seedA();
                            owner.host.getLogger().verboseLogger.logInfo(StringDecoder.decode(seed5 * 5 % seed5 != 0 ? StringDecoder.decodeH("", 40) : "", 97, 2));
                        }
                    } else {
                        int seed4 = StringDecoder.seedA();
                        // The URI yielded no parameter Bundle, so no event is logged and the
                        // method falls through to the unbind.
                        owner.host.getLogger().errorLogger.logInfo(StringDecoder.decode(seed4 * 3 % seed4 != 0 ? StringDecoder.decode("", 116, 32) : "", 36, 4));
                    }
                }
            }
        }
        // Reached after every outcome that does not throw, except the zero second value, which
        // unbinds itself before returning.
        ConnectionTracker.getInstance().unbindService(owner.host.context, connection3);
    }
}
