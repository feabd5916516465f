/*
 * Builds log events and sends them to the Play logging service. The constructor records the
 * package name and version code, and wires a PlayLoggerApi as the sink and PhenotypeFlags as the
 * gate. Each LogEventBuilder copies the logger's source, account and environment when it is
 * created, and stamps the times into a RecordMessage. On flush it wraps all of this in a
 * LogEventParcelable. The event is written best-effort only when PhenotypeFlags allows it.
 */
package clearcut;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.TimeZone;

import app.client.api.BaseProxy;
import app.proto.wire.PhenotypeFlags;
import app.play.platform.services.internal.wire.PlayLoggerApi;
import app.proto.wire.EventOptions;
import app.proto.wire.PlayLoggerContext;
import app.proto.wire.RecordMessage;
import app.proto.wire.SerializeApiMethod;
import app.proto.wire.ServiceClient;
import app.proto.wire.UserUnlockState;

import unnamed.StringDecoder;

/**
 * Each logger is tied to one app context and log source, and events leave it only through
 * LogEventBuilder.flush.
 */
@KeepForSdk
public final class ClearcutLogger {
    /**
     * The context of the current application.
     */
    public final Context appContext;
    public final String packageName;
    /**
     * The version code of the current application.
     */
    public final int versionCode;
    public String logSourceName;
    /**
     * Starts at -1 and is copied into each new builder; the constructor shown never sets another
     * value.
     */
    public int sourceId = -1;
    public String accountName;
    /**
     * Set to false by the constructor and carried into every PlayLoggerContext that flush builds.
     */
    public final boolean isDebug;
    /**
     * The {@link ClearcutEventSink} used to send logging requests out.
     */
    public final ClearcutEventSink eventTemplateSource;
    /**
     * Source of both the wall-clock stamp and the elapsed-realtime stamp on each event.
     */
    public final Clock clock;
    public Session session;
    /**
     * Copied into each builder and from there into the PlayLoggerContext.
     */
    public EventOptions environment = EventOptions.DEFAULT;
    /**
     * The {@link EventStore} used to determine if logs should be sent.
     */
    public final EventStore eventStore;
    /**
     * The client key used by {@link ClearcutLogger#API}.
     */
    public static final Api.ClientKey<ServiceClient> CLIENT_KEY =
            new Api.ClientKey<>();

    /**
     * The client builder used by {@link ClearcutLogger#API}.
     */
    public static final Api.AbstractClientBuilder<ServiceClient, Api.ApiOptions.NoOptions>
            CLIENT_BUILDER = new ClearcutClientBuilder();

    /**
     * The API used by ClearcutLogger.
     */
    @Deprecated
    public static final Api<Api.ApiOptions.NoOptions> API;

    static {
        // CLIENT_KEY and CLIENT_BUILDER are declared above this block, and static initializers run
        // in text order, so both are set before the Api is built. Moving the block above them
        // would pass nulls.
        int factor;
        API = new Api<>(StringDecoder.decrypt((factor = StringDecoder.factor()) * 5 % factor != 0
                ? StringDecoder.resolve(103, "")
                : "", 116, 2), CLIENT_BUILDER, CLIENT_KEY);
    }

    public static final BaseProxy[] EVENT_TEMPLATES = new BaseProxy[0];
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * The constructor doesn't contact the service; it only gathers app metadata and creates the
     * sink and gate objects.
     */
    @KeepForSdk
    public ClearcutLogger(Context context, String logSource, String uploadAccount) {
        PlayLoggerApi playLoggerApi = new PlayLoggerApi(context);
        Clock clock = DefaultClock.getInstance();
        PhenotypeFlags pf = new PhenotypeFlags(context);

        int versionCode = 0;
        this.appContext = context;
        this.packageName = context.getPackageName();
        try {
            // Reads the versionCode from this app's own package entry, with no extra flags.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Decoded strings are unused here; the version code stays 0.
            int seed = StringDecoder.seed();
            StringDecoder.decode(seed * 3 % seed == 0 ? ""
                    : StringDecoder.unmask(14, 7, ""), 2, 42);
            int seed2 = StringDecoder.seed();
            StringDecoder.decode(seed2 * 2 % seed2 != 0 ? StringDecoder.decrypt("", 81, 87) : "", 5, 1);
        }
        this.versionCode = versionCode;
        this.sourceId = -1;
        this.logSourceName = logSource;
        this.accountName = null;
        this.isDebug = false;
        // flush casts this back to PlayLoggerApi and casts eventStore to PhenotypeFlags, so both
        // fields must keep those concrete types.
        this.eventTemplateSource = playLoggerApi;
        this.clock = clock;
        this.session = new Session();
        this.environment = EventOptions.DEFAULT;
        this.eventStore = pf;
    }

    /**
     * Builds a single log event and writes it through the logger.
     */
    public class LogEventBuilder {
        /**
         * These values are snapshots of the logger taken at construction, so later changes to the
         * logger don't reach a builder that already exists.
         */
        public int sourceId;
        public String logSourceName;
        /**
         * The account name associated with this logger.
         */
        public String accountName;
        public String loggingId;
        public EventOptions environment;
        /**
         * Passed to LogEventParcelable as shouldStore; every builder starts with true.
         */
        public boolean isOverride;
        public final RecordMessage eventMetadata;
        /**
         * Flag indicating if the log was already flushed. Used to detect double-logging.
         */
        public boolean isFlushed;

        /**
         * A non-null eventMetadata array becomes the record's digest; a null array leaves the
         * digest unset.
         */
        public LogEventBuilder(byte[] eventMetadata, ClearcutClientBuilder clearcutClientBuilder) {
            this.sourceId = ClearcutLogger.this.sourceId;
            this.logSourceName = ClearcutLogger.this.logSourceName;
            this.accountName = ClearcutLogger.this.accountName;
            this.loggingId = null;
            this.environment = ClearcutLogger.this.environment;
            this.isOverride = true;
            RecordMessage recordMessage = new RecordMessage();
            this.eventMetadata = recordMessage;
            this.isFlushed = false;
            this.accountName = ClearcutLogger.this.accountName;
            this.loggingId = null;
            // enabled holds the inverse of isUserUnlocked, so it is true while the user is locked.
            recordMessage.enabled = !UserUnlockState.isUserUnlocked(ClearcutLogger.this.appContext);
            this.eventMetadata.timestamp = ClearcutLogger.this.clock.currentTimeMillis();
            this.eventMetadata.updatedAt = ClearcutLogger.this.clock.elapsedRealtime();
            RecordMessage recordMessage2 = this.eventMetadata;
            // timeoutMillis gets the default zone's offset from UTC at the timestamp, in seconds.
            // For example, UTC+5:30 gives 19800000 / 1000 = 19800, and the integer division
            // truncates toward zero.
            recordMessage2.timeoutMillis = TimeZone.getDefault().getOffset(recordMessage2.timestamp) / 1000;
            if (eventMetadata != null) {
                this.eventMetadata.digest = eventMetadata;
            }
        }

        /**
         * Performs basic validation on the log event before dispatching it for best effort writing.
         */
        @KeepForSdk
        public void flush() {
            // flush works only once; a second call on the same builder throws
            // IllegalStateException with a decoded message.
            if (this.isFlushed) {
                int factor = StringDecoder.factor();
                throw new IllegalStateException(StringDecoder.decrypt(factor * 5 % factor == 0 ? ""
                        : StringDecoder.recover("", 37), 18, 1));
            }
            // The flag is set before the gate check and the write, so a builder whose write throws
            // still can't be flushed again.
            this.isFlushed = true;
            // Package, version and debug flag come from the logger and the rest from this builder;
            // no payload source, event codes or experiment ids are attached.
            LogEventParcelable logEventParcelable = new LogEventParcelable(new PlayLoggerContext(ClearcutLogger.this.packageName, ClearcutLogger.this.versionCode, this.sourceId, this.logSourceName, this.accountName, this.loggingId, ClearcutLogger.this.isDebug, this.environment), this.eventMetadata, null, null, null, this.isOverride);
            // Only events that PhenotypeFlags accepts reach the sink.
            if (((PhenotypeFlags) ClearcutLogger.this.eventStore).isAllowed(logEventParcelable)) {
                GoogleApi playLoggerApi = (PlayLoggerApi) ClearcutLogger.this.eventTemplateSource;
                // When the sink is null, throw null raises a NullPointerException instead of
                // writing.
                if (playLoggerApi != null) {
                    // The write is best effort and is issued through the GoogleApi; flush returns
                    // without waiting on its outcome.
                    playLoggerApi.doBestEffortWrite(new SerializeApiMethod(logEventParcelable, playLoggerApi.asGoogleApiClient()));
                    return;
                } else {
                    throw null;
                }
            } else {
                // A rejected event yields an immediate success result that is discarded, and
                // nothing is sent.
                PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, null);
            }
        }
    }

    public static final class Session {
    }

    /**
     * Decides whether a log event may be written.
     */
    public interface EventStore {
    }

    /**
     * Supplies a serialized payload.
     */
    public interface PayloadSource {
        /**
         * Each source returns the bytes for one event; LogEventParcelable can hold two sources,
         * and neither is written to a parcel.
         */
        byte[] serialize();
    }
}
