/*
 * Turns RawEvent values into throttled metric records and hands them to a SerializerHandler on a
 * background executor. The constructor starts tasks for the client version and the installation id
 * and looks up a module version in the static moduleIds map. logIfDue drops events of a WireInfo
 * seen within 30 seconds and nests the event in a ProtoSerializer. It then schedules send, which
 * attaches package, versions, cached locale tags and the installation id before calling
 * eventLogger.handle.
 */
package app.codec.rules;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import app.tasks.Task;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;
import concurrent.AppUtils;
import concurrent.InstallationId;
import concurrent.ThreadDispatcher;
import concurrent.ThreadExecutor;
import locale.LocaleSet;
import unnamed.StringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Builds log records and passes them to the event logger. */
public final class MetricsLogger {

    public static ImmutableList localeTags;
    public static final int DEFAULT_VALUE;
    /**
     * Holds exactly one entry, built below. Only a logSource equal to that key gets a module
     * version from DynamiteModule.b; any other source gets -1.
     */
    public static final ImmutableMap moduleIds;

    static {
        DEFAULT_VALUE = 0;
        int seed1 = StringDecoder.nextSeedD();
        final String sourceName = StringDecoder.decodeMasked(seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decodeTail("", 69), 3, 62);
        int seed2 = StringDecoder.nextSeedD();
        final String moduleName = StringDecoder.decodeMasked(seed2 * 3 % seed2 != 0 ? StringDecoder.decodeFrom(26, "") : "", 5, 56);
        moduleIds = ImmutableMap.of(sourceName, moduleName);
    }

    /**
     * Maps each WireInfo to the elapsedRealtime of its last accepted event. This class only adds
     * or replaces entries, one per distinct event type.
     */
    public final Map lastLogTimes = new HashMap<>();
    public final String packageName;
    public final String versionName;
    public final InstallationId installationIdSupplier;
    public final SerializerHandler eventLogger;
    public final String logSource;
    public final Task versionTask;
    public final Task installationIdTask;
    public final int moduleVersion;

    /** Create a logger to use in the given context. */
    public MetricsLogger(Context appContext, InstallationId installationIdSupplier, SerializerHandler eventLogger, String logSource) {
        // Result unused.
        new HashMap<>();
        this.packageName = appContext.getPackageName();
        this.versionName = AppUtils.getVersionCode(appContext);
        this.installationIdSupplier = installationIdSupplier;
        this.eventLogger = eventLogger;
        this.logSource = logSource;
        // Both tasks start ahead of any logging. logIfDue and send use a task's result only when
        // isSuccessful() is true, and otherwise compute the value directly.
        this.versionTask = ThreadDispatcher.getInstance().submit(new VersionProvider(logSource));
        this.installationIdTask = ThreadDispatcher.getInstance().submit(installationIdSupplier::getId);
        this.moduleVersion = moduleIds.get(logSource) != null ? DynamiteModule.b(appContext, (String) moduleIds.get(logSource)) : -1;
    }

    // Returns the system locale tags, built once and cached.
    public static synchronized ImmutableList getInstance() {
        ImmutableList cached = localeTags;
        // Once set, the cached list is returned without re-reading the system configuration, so
        // later locale changes are not reflected.
        if (cached != null) {
            return cached;
        }
        LocaleSet locales = StringDecoder.localeListOf(Resources.getSystem().getConfiguration());
        RuleBuilder builder = new RuleBuilder();
        for (int i = 0; i < locales.items.size(); i++) {
            builder.append(AppUtils.getLocaleTag(locales.get(i)));
        }
        builder.shared = true;
        return localeTags = ImmutableList.fromArray(builder.elements, builder.size);
    }

    public final void send(ProtoSerializer log, WireInfo eventType, String versionName) {
        log.mutableFields.wireType = eventType;
        String instanceId = log.getIdentifier();
        final ConfigRecord converted = new ConfigRecord();
        converted.title = this.packageName;
        converted.subtitle = this.versionName;
        ImmutableList immutableList = getInstance();
        converted.type = immutableList;
        Boolean win = Boolean.TRUE;
        converted.visible = win;
        converted.imageUrl = instanceId;
        // url takes the versionName parameter, which is the client version chosen in logIfDue.
        // subtitle keeps the versionName field that the constructor filled from AppUtils.
        converted.url = versionName;
        // If the id task has not succeeded, getId() is called again synchronously; when reached
        // through logIfDue, that happens on the executor thread.
        String installationId = installationIdTask.isSuccessful() ? (String) installationIdTask.getResult() : installationIdSupplier.getId();
        converted.description = installationId;
        // Masking clears only the sign bit, so the value stays 10.
        converted.count = Integer.valueOf(10).intValue() & 0x7fffffff;
        converted.limit = this.moduleVersion;
        log.options = converted;
        this.eventLogger.handle(log);
    }

    /**
     * Logs the event unless an event of the same type was logged within the last 30 seconds.
     */
    public final void logIfDue(RawEvent instance, final WireInfo wireInfo) {
        // elapsedRealtime is monotonic, so clock changes do not move the window. Example: with the
        // last event at 100000 ms, now 130000 gives 30000 <= 30000 and the event is dropped; at
        // 130001 it is logged.
        long currentTime = SystemClock.elapsedRealtime();
        if (lastLogTimes.get(wireInfo) != null
                && currentTime - (Long) lastLogTimes.get(wireInfo) <= TimeUnit.SECONDS.toMillis(30L)) {
            return;
        }
        // The time is stored before the record is built, so the window starts even if a later step
        // throws.
        lastLogTimes.put(wireInfo, currentTime);
        int eventType = instance.sourceCode;
        int actionType = instance.kindCode;
        int isRtl = instance.width;
        int displayId = instance.left;
        int height = instance.height;
        long t = instance.timeMillis;
        long timeMillis = t;
        int rotation = instance.top;
        RecordSnapshot builder = new RecordSnapshot();
        TimingSetting source;
        switch (eventType) {
            case -1:
                source = TimingSetting.NO_FORMAT;
                break;
            case 35:
                source = TimingSetting.YUV_420_888;
                break;
            case 842094169:
                source = TimingSetting.YV12;
                break;
            case 16:
                source = TimingSetting.NV16;
                break;
            case 17:
                source = TimingSetting.NV21;
                break;
            default:
                source = TimingSetting.OTHER_FORMAT;
        }
        builder.source = source;
        ModeSetting actionName;
        switch (actionType) {
            case 1:
                actionName = ModeSetting.KIND_ONE;
                break;
            case 2:
                actionName = ModeSetting.KIND_TWO;
                break;
            case 3:
                actionName = ModeSetting.KIND_THREE;
                break;
            case 4:
                actionName = ModeSetting.KIND_FOUR;
                break;
            default:
                actionName = ModeSetting.KIND_OTHER;
        }
        builder.kind = actionName;

        // Each mask clears the sign bit and leaves non-negative values unchanged. Example: -5 &
        // 0x7fffffff gives 2147483643, so negative inputs become large positives rather than being
        // rejected.
        Integer widthObj = isRtl;
        widthObj &= 2147483647;
        isRtl = widthObj;
        builder.width = isRtl;

        Integer leftObj = displayId;
        leftObj &= 2147483647;
        displayId = leftObj;
        builder.left = displayId;

        Integer heightObj = height;
        heightObj &= 2147483647;
        height = heightObj;
        builder.height = height;

        Long boxedTimeMillis = timeMillis;
        boxedTimeMillis &= 9223372036854775807L;
        timeMillis = boxedTimeMillis;
        builder.timeMillis = timeMillis;

        Integer topObj = rotation;
        topObj &= 2147483647;
        rotation = topObj;
        builder.top = rotation;
        RecordSnapshot logEntry = builder;
        SettingsHolder frameEventProto = new SettingsHolder(logEntry);
        MutableFieldSet clientProto = new MutableFieldSet();
        clientProto.options = frameEventProto;
        final ProtoSerializer clearcutLogProto = new ProtoSerializer(clientProto, 0);
        Task loadedVersion = versionTask;
        boolean versionLoaded = loadedVersion.isSuccessful();
        // When the version task has not succeeded, LibraryVersion is queried synchronously on the
        // calling thread.
        String resultOrVersion = versionLoaded ? (String) versionTask.getResult() : LibraryVersion.getInstance().getVersion(logSource);
        final String clientVersion = resultOrVersion;
        Executor mainExecutor = ThreadDispatcher.getExecutor();
        // send runs later on the dispatcher's executor, so it captures final copies of the record,
        // wireInfo and version. The cast throws ClassCastException if the executor is not a
        // ThreadExecutor.
        Runnable task = (Runnable) () -> send(clearcutLogProto, wireInfo, clientVersion);
        ((ThreadExecutor) mainExecutor).execute(task);
    }
}
