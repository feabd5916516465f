/*
 * Collects latency samples by type and sends summary events through a WifiResultListener, at most
 * once per type within any 30-second window. recordLatency stores each sample in a per-type
 * collector. When the throttle allows, it turns each group's values into mean and percentile
 * figures, builds an event through the scanner, and passes it to dispatch. sendResult sends a
 * ready event under the same throttle. dispatch runs fillAndSend on ThreadDispatcher's executor,
 * which stamps package, version, locale and module details onto the event before delivery.
 */
package app.parcel.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import app.tasks.Task;
import barcode.detector.ScannerWrapper;
import com.google.android.gms.common.internal.LibraryVersion;
import com.google.android.gms.dynamite.DynamiteModule;
import concurrent.AppUtils;
import concurrent.InstallationId;
import concurrent.ThreadDispatcher;
import concurrent.ThreadExecutor;
import locale.LocaleSet;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class WifiMetricsReporter {

    /**
     * Holds one entry, built in the static block. A value found for moduleName is what the
     * constructor passes to DynamiteModule.b.
     */
    public static final ImmutableMap versionMap;
    public final InstallationId logSource;
    public final WifiResultListener uploader;
    public final int localModuleVersion;
    public final String packageName;
    public final String appId;
    public final Task remoteVersionTask;
    public final Task localVersionTask;
    public final String moduleName;
    /**
     * Maps each type to the elapsedRealtime of its last send. shouldReport reads it, and the entry
     * is updated just before each send.
     */
    public final Map lastSentTimes = new HashMap<>();
    /**
     * Per-type sample collectors, created on the first sample of a type. The entry is removed
     * after each send, so every report covers only the samples taken since the previous one.
     */
    public final Map latencyCollectors = new HashMap<>();
    /**
     * Built on first use by getCachedLocales and reused after that.
     */
    public static ImmutableList cachedLocales;

    public WifiMetricsReporter(Context context, InstallationId installationId, WifiResultListener wifiResultListener, String moduleName) {
        this.packageName = context.getPackageName();
        this.appId = AppUtils.getVersionCode(context);
        this.logSource = installationId;
        this.uploader = wifiResultListener;
        this.moduleName = moduleName;
        // Both tasks are submitted right away. fillAndSend and resolveVersion use their results
        // only if they have succeeded by then.
        this.remoteVersionTask = ThreadDispatcher.getInstance().submit(new LibraryVersionCallable(moduleName));
        this.localVersionTask = ThreadDispatcher.getInstance().submit(installationId::getId);
        // The inner 1/0 test just asks whether versionMap has a value for moduleName. Only in that
        // case is DynamiteModule.b called with that value; otherwise -1 is stored.
        this.localModuleVersion = (versionMap.get(moduleName) != null ? 1 : 0) != 0 ? DynamiteModule.b(context, (String) versionMap.get(moduleName)) : -1;
    }

    public final void fillAndSend(ProtoEncoder2 event, BodyType type, String resolvedVersion) {
        event.request.metadata = type;
        String identifier = event.getIdentifier();
        ConfigBuilder info = new ConfigBuilder();
        info.id = this.packageName;
        info.label = this.appId;
        info.limits = getCachedLocales();
        info.visible = Boolean.TRUE;
        info.category = identifier;
        info.summary = resolvedVersion;
        // If the local task has not succeeded yet, the tag falls back to calling logSource.getId()
        // directly on this thread.
        info.tag = this.localVersionTask.isSuccessful() ? (String) this.localVersionTask.getResult() : this.logSource.getId();
        // The mask only clears the sign bit, so 10 stays 10.
        info.retries = Integer.valueOf(10).intValue() & 2147483647;
        // This is -1 when versionMap has no entry for the module.
        info.timeoutMs = this.localModuleVersion;
        event.options = info;
        this.uploader.deliver(event);
    }

    public final void recordLatency(BodyType type, Object output, long latency, ScannerWrapper wrapper) {
        long elapsedRealtime;
        // The collector is created lazily, so the first sample of a type needs no setup from the
        // caller.
        if (!this.latencyCollectors.containsKey(type)) {
            this.latencyCollectors.put(type, new ArrayListMultimapFactory());
        }
        ListEncoder le = (ListEncoder) this.latencyCollectors.get(type);
        le.put(output, latency);
        elapsedRealtime = SystemClock.elapsedRealtime();
        // The sample is stored before this check. Samples taken during the 30-second quiet period
        // accumulate and go out with the next permitted report.
        if (!shouldReport(type, elapsedRealtime)) {
            return;
        }
        // The send time is recorded before any event is built.
        this.lastSentTimes.put(type, Long.valueOf(elapsedRealtime));
        // Summarizes the collected values of each group and sends one event per group.
        for (Object group : le.keySet()) {
            Collection collection = le.toList(group);
            ArrayList values = new ArrayList(collection);
            // percentile picks values by index, so the list must be sorted ascending first.
            Collections.sort(values);
            Iterator it = values.iterator();
            long total = 0;
            while (it.hasNext()) {
                total += (Long) it.next();
            }
            MetricBundle bundle = new MetricBundle();
            // This is integer division, so the mean is truncated: 10, 20 and 40 give 70 / 3 = 23.
            // Each & Long.MAX_VALUE clears the sign bit.
            bundle.duration = Long.valueOf(total / ((long) values.size())) & Long.MAX_VALUE;
            // For the sorted values 10, 20 and 40, the 100th and 75th percentiles are both 40, the
            // 50th is 20, and the 25th and 0th are both 10.
            bundle.startTime = Long.valueOf(percentile(values, 100.0)) & Long.MAX_VALUE;
            bundle.height = Long.valueOf(percentile(values, 75.0)) & Long.MAX_VALUE;
            bundle.width = Long.valueOf(percentile(values, 50.0)) & Long.MAX_VALUE;
            bundle.frameCount = Long.valueOf(percentile(values, 25.0)) & Long.MAX_VALUE;
            bundle.endTime = Long.valueOf(percentile(values, 0.0)) & Long.MAX_VALUE;
            LimitsRecord record = new LimitsRecord(bundle);
            int size = collection.size();
            ProtoEncoder2 event = wrapper.scanner.modelEvent((ViewSettings) group, size, record);
            dispatch(event, type, resolveVersion());
        }
        // Removing the collector makes the next sample of this type start a fresh one.
        this.latencyCollectors.remove(type);
    }

    // Nearest-rank percentile of a sorted list.
    public static long percentile(List list, double d) {
        // The index is ceil(d/100 × n) − 1, clamped at 0. With n = 3 and d = 75 that gives
        // ceil(2.25) − 1 = 2, and with d = 0 it gives max(−1, 0) = 0. An empty list makes get(0)
        // throw.
        return (Long) list.get(Math.max(((int) Math.ceil((d / 100.0d) * ((double) list.size()))) - 1, 0));
    }

    /**
     * Uses the same per-type throttle as recordLatency, but sends the provider's ready-made event
     * instead of building one from samples.
     */
    public final void sendResult(SourceProvider provider, BodyType type) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!shouldReport(type, elapsedRealtime)) {
            return;
        }
        this.lastSentTimes.put(type, Long.valueOf(elapsedRealtime));
        dispatch(provider.getSource(), type, resolveVersion());
    }

    /**
     * resolveVersion runs on the caller's thread before dispatch is called. fillAndSend then runs
     * later on the executor, using the version the caller captured.
     */
    public final void dispatch(ProtoEncoder2 event, BodyType type, String resolvedVersion) {
        ((ThreadExecutor) ThreadDispatcher.getExecutor()).execute(() -> fillAndSend(event, type, resolvedVersion));
    }

    public final String resolveVersion() {
        // The remote result is used only after the task has succeeded; any other state falls back
        // to the version reported by LibraryVersion for moduleName.
        if (this.remoteVersionTask.isSuccessful()) {
            return (String) this.remoteVersionTask.getResult();
        }
        return LibraryVersion.getInstance().getVersion(this.moduleName);
    }

    // Allows one report per type every 30 seconds.
    public final boolean shouldReport(BodyType type, long elapsedRealtime) {
        // A type that has never been sent passes at once. Otherwise more than 30000 ms must have
        // passed, so a gap of exactly 30000 ms is still refused.
        return this.lastSentTimes.get(type) == null || elapsedRealtime - ((Long) this.lastSentTimes.get(type)).longValue() > TimeUnit.SECONDS.toMillis(30);
    }

    public static synchronized ImmutableList getCachedLocales() {
        ImmutableList result;
        // The block locks on the class, the same lock the static synchronized method already
        // holds, so it only re-enters that lock.
        synchronized (WifiMetricsReporter.class) {
            if (cachedLocales != null) {
                result = cachedLocales;
            } else {
                LocaleSet locales = StringDecoder.getLocales(Resources.getSystem().getConfiguration());
                TableAdapter builder = new TableAdapter();
                // Locale tags are added in the order the system configuration lists them.
                for (int index = 0; index < locales.items.size(); index++) {
                    builder.add(AppUtils.getLocaleTag(locales.get(index)));
                }
                cachedLocales = builder.build();
                result = cachedLocales;
            }
        }
        return result;
    }

    public static final int NO_FLAGS;

    static {
        // NO_FLAGS is set before versionMap is built.
        NO_FLAGS = 0;
        int firstSeed = StringDecoder.modValue();
        String moduleKey = StringDecoder.translateRange(firstSeed * 2 % firstSeed != 0 ?
                StringDecoder.translate(124, 73, "") : "", 5, 104);
        int secondSeed = StringDecoder.modValue();
        // versionMap ends up with exactly one key, moduleKey, mapped to the second decoded string.
        versionMap = ImmutableMap.of(
                moduleKey,
                StringDecoder.translateRange(secondSeed * 2 % secondSeed !=
                        0 ? StringDecoder.unscrambleWithKeys(64, 35, "") : "", 2, 105));
    }
}
