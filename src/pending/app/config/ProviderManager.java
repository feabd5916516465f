/*
 * Keeps a set of check providers under StringDecoder keys, makes itself their listener and starts
 * their refresh when constructed. query visits providers in an order taken once from a setting, or
 * defaultOrder if there is none. It runs a Task on each provider that needs refresh and allows the
 * entry point, joins their summaries and turns stored values into a BLOCK or REPORT state in an
 * Annotation2. handleEvent reacts to one provider's change: one stored value cancels that
 * provider's pending refresh and shows error 599 once, another forwards lastQuery at most once a
 * second. The other methods combine all providers for idle status, value lookup, value names and
 * touch acceptance.
 */
package app.config;

import android.content.Context;
import android.view.MotionEvent;

import app.core2.AppController;
import app.logging2.LogDispatcher;
import app.marker.Annotation2;
import app.marker.Marker;
import app.sdk.log.LogTag;
import app.settings2.AppPresenceChecker;
import app.settings2.BaseRefreshSettings;
import app.settings2.EnvironmentCheck;
import app.settings2.IntegrityChecker;
import app.settings2.ProcessChecker;
import app.settings2.RootChecker;
import app.settings2.StateMarker;
import app.settings2.TouchFilterPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import unnamed.StringDecoder;

/**
 * Manages execution of providers (entities that perform individual security checks)
 * and summarizes their results
 */
public class ProviderManager implements Marker, StateMarker
{
    /**
     * HashMap order is unspecified, so the methods that loop over values visit providers in no
     * fixed order; only query follows orderedKeys.
     */
    public final Map<String, BaseRefreshSettings> providers = new HashMap<String, BaseRefreshSettings>();

    /**
     * Built once in the static block; parseOrder appends any of these keys that the configured
     * order leaves out.
     */
    public static final List<String> defaultOrder;
    /**
     * Null until the first query resolves it; after that the result is cached and the setting is
     * not read again.
     */
    public List<String> orderedKeys;

    public String lastQuery = null;
    public boolean stopSent = false;
    /**
     * Time in milliseconds of the last forwarded event, used by handleEvent to limit forwarding to
     * once per second.
     */
    public long lastReportTime = 0;

    static {
        String[] keys = new String[6];
        int seed = StringDecoder.segmentSeed();
        keys[0] = StringDecoder.decodeSegment(seed * 5 % seed == 0 ? ""
                : StringDecoder.decodeShifted(114, 37, ""), 41, 4);
        seed = StringDecoder.segmentSeed();
        keys[1] = StringDecoder.decodeSegment(seed * 5 % seed != 0 ? StringDecoder.decodeKey(67, "")
                : "", 41, 3);
        seed = StringDecoder.segmentSeed();
        keys[2] = StringDecoder.decodeSegment(seed * 5 % seed != 0 ? StringDecoder.decodeSlice("", 115, 98)
                : "", 56, 3);
        seed = StringDecoder.segmentSeed();
        keys[3] = StringDecoder.decodeSegment(seed * 2 % seed != 0 ? StringDecoder.decodeIndexed(110, "")
                : "", 36, 4);
        seed = StringDecoder.segmentSeed();
        keys[4] = StringDecoder.decodeSegment(seed * 3 % seed != 0 ? StringDecoder.decodeRange(22, 114, "")
                : "", 85, 4);
        seed = StringDecoder.segmentSeed();
        keys[5] = StringDecoder.decodeSegment(seed * 4 % seed != 0 ? StringDecoder.decodeMasked(29, 13, "")
                : "", 77, 3);
        defaultOrder = new ArrayList<String>(Arrays.asList(keys));
    }

    /**
     * Registers the providers, makes this instance their listener and schedules their refresh.
     */
    public ProviderManager(Context context)
    {
        int seed = StringDecoder.keySeed();
        providers.put(StringDecoder.decodeKey(5,
                seed * 5 % seed != 0 ? StringDecoder.decodeSegment("", 116, 32) : ""), new RootChecker(context));
        seed = StringDecoder.keySeed();
        providers.put(StringDecoder.decodeKey(2,
                seed * 5 % seed != 0 ? StringDecoder.decodeRotated("", 109, 74) : ""), new EnvironmentCheck(context));
        seed = StringDecoder.keySeed();
        providers.put(StringDecoder.decodeKey(4,
                seed * 2 % seed != 0 ? StringDecoder.decodeWithOffset("", 32) : ""), new AppPresenceChecker(context));
        seed = StringDecoder.keySeed();
        providers.put(StringDecoder.decodeKey(1,
                seed * 5 % seed == 0 ? "" : StringDecoder.decodeSlice("", 26, 26)), new ProcessChecker(context));
        seed = StringDecoder.keySeed();
        providers.put(StringDecoder.decodeKey(5,
                seed * 4 % seed == 0 ? "" : StringDecoder.decodeRotated("", 53, 112)), new IntegrityChecker(context));
        seed = StringDecoder.keySeed();
        providers.put(StringDecoder.decodeKey(5,
                seed * 4 % seed == 0 ? "" : StringDecoder.decodeBits("", 32)), new TouchFilterPolicy(context));

        // Listeners are set and refreshes are scheduled only after every provider has been put in
        // the map.
        for (BaseRefreshSettings s : providers.values())
        {
            s.listener = this;
            s.scheduleRefresh();
        }
    }

    /**
     * query calls apply directly with a provider; call() instead passes null as the input.
     */
    public static abstract class Task<V> implements Callable<V> {
        public abstract V apply(BaseRefreshSettings input);

        @Override
        public V call() { return apply(null); }
    }

    // Performs provider-specific query and combines results into single annotations.
    public final Annotation2 query(String entryPointValue, Task<Boolean> performer)
    {
        Annotation2.BaseProxy globalState = Annotation2.BaseProxy.NONE;
        String summaryText = "";

        boolean activeMonitoring = false;
        boolean monitoringAvailable = false;

        if (orderedKeys == null)
        {
            String order;
            try {
                int seed = StringDecoder.offsetSeed();
                // If reading the setting throws, the error is logged and the order is treated as
                // unset.
                order = AppController.getInstance().getSetting(
                        StringDecoder.decodeWithOffset(seed * 5 % seed != 0
                                ? StringDecoder.decodeRange(38, 38, "") : "", 1));
            }
            catch (Exception e) {
                LogDispatcher.instance.writeError( e, LogTag.SECURITY);
                order = null;
            }

            parseOrder(order);
            // parseOrder leaves orderedKeys null for a null or empty setting, so the default list
            // is used.
            if (orderedKeys == null)
                orderedKeys = defaultOrder;
        }

        for (String fid : orderedKeys)
        {
            BaseRefreshSettings snapshot = providers.get(fid);
            // Keys that have no provider and providers that need no refresh are skipped.
            if (snapshot == null || !snapshot.needsRefresh())
                continue;

            // Set as soon as any provider needs refresh, even if the entry point filter or a
            // failure then skips it.
            activeMonitoring = true;

            // A null or empty entry point applies no filter; otherwise providers that do not allow
            // it are skipped.
            if (entryPointValue != null && !entryPointValue.isEmpty() &&
                    !snapshot.isAllowed(entryPointValue))
                continue;

            // A provider whose task throws is logged and skipped, and it does not count toward
            // monitoringAvailable.
            try { performer.apply(snapshot);} catch (Exception e) {
                LogDispatcher.instance.writeError( e, LogTag.SECURITY);
                continue;
            }

            if (!snapshot.hasEnabledState)
                continue;
            monitoringAvailable = true;

            String tmp = snapshot.summary;
            if (tmp != null && !tmp.isEmpty())
                summaryText += tmp + "";

            tmp = snapshot.loadStoredValue();
            int seed = StringDecoder.rangeSeed();
            // The first provider with this stored value sets BLOCK and ends the loop, so summaries
            // of later providers are not collected.
            if (tmp.equals(StringDecoder.decodeRange(82, 1,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithOffset("", 94)))) {
                globalState = Annotation2.BaseProxy.BLOCK;
                break;
            }

            seed = StringDecoder.rangeSeed();
            // REPORT needs a non-empty lastQuery and can be replaced by a later BLOCK. Example: in
            // order A, B, if A matches REPORT and B matches BLOCK, the result is BLOCK.
            if (tmp.equals(StringDecoder.decodeRange(109, 2,
                    seed * 2 % seed == 0 ? "" : StringDecoder.decodeRange(49, 116, ""))) &&
                    this.lastQuery != null && !this.lastQuery.isEmpty())
                globalState = Annotation2.BaseProxy.REPORT;
        }

        if (summaryText.length() > 1)
            summaryText = summaryText.substring(0, summaryText.length() - 1);

        return new Annotation2(activeMonitoring, monitoringAvailable, globalState, summaryText, this.lastQuery);
    }

    public boolean isIdle()
    {
        for (BaseRefreshSettings s : providers.values()) {
            // A provider that needs refresh and is ready makes the manager busy; one that is not
            // ready does not.
            if (s.needsRefresh() && s.ready)
                return false;
        }

        return true;
    }

    public void handleEvent(BaseRefreshSettings snapshot)
    {
        // Providers without an enabled state cause no reaction.
        if (!snapshot.hasEnabledState)
            return;

        String description = snapshot.summary;

        String data = snapshot.loadStoredValue();

        int seed = StringDecoder.rangeSeed();
        if (data.equals(StringDecoder.decodeRange(44, 2,
                seed * 5 % seed != 0 ? StringDecoder.decodeSegment("", 102, 95) : "")))
        {
            // Stops this provider's scheduled refresh; cancel(false) lets a refresh that has
            // already started finish.
            if (snapshot.scheduled) {
                if (snapshot.pendingTask != null)
                    snapshot.pendingTask.cancel(false);
                snapshot.scheduled = false;
            }

            // stopSent makes error 599 show at most once for this manager, even when several
            // providers report the same value.
            if (!stopSent)
            {
                AppController.getInstance().showError(599, null, description);
                stopSent = true;
            }
        }
        else
        {
            seed = StringDecoder.rangeSeed();
            if (data.equals(StringDecoder.decodeRange(90, 3,
                    seed * 4 % seed != 0 ? StringDecoder.decodeSlice("", 83, 36) : "")))
            {
                if (this.lastQuery != null && !this.lastQuery.isEmpty())
                {
                    long currentTime = System.currentTimeMillis();
                    long diffInSeconds = currentTime - lastReportTime;
                    // The difference is in milliseconds. Example: events at 0, 600 and 1200 ms
                    // forward at 0 and 1200, and an event exactly 1000 ms later is dropped.
                    if (diffInSeconds > 1000)
                    {
                        lastReportTime = currentTime;
                        // The event is forwarded on the main thread, and lastQuery is read when
                        // the runnable runs, not when it is posted.
                        AppController.getInstance().runOnMainThread(new Runnable() {
                            public void run() {
                                AppController.getInstance().forwardEvent(null, ProviderManager.this.lastQuery);
                            }
                        });
                    }
                }
            }
        }
    }

    public String resolveValue(String key)
    {
        for (BaseRefreshSettings s : providers.values())
        {
            // The first non-null answer wins, and because of HashMap order it can differ when
            // several providers know the key.
            String value = s.mapValue(key);
            if (value != null)
                return value;
        }

        return null;
    }

    public Map<String,String> collectAll()
    {
        Map<String,String> result = new HashMap<String,String>();
        Map<String,String> tmp;

        for (BaseRefreshSettings s : providers.values())
        {
            // When two providers return the same name, the one visited later replaces the earlier
            // value.
            tmp = s.getValueNames();
            if (tmp != null && tmp.size() > 0)
                result.putAll(tmp);
        }

        return result;
    }

    public final void parseOrder(String str)
    {
        if (str == null || str.isEmpty())
            return;

        // The setting is upper-cased before it is split, so its entries match only keys in upper
        // case.
        str = str.toUpperCase();
        int seed = StringDecoder.keySeed();
        // String.split treats the separator as a regular expression, and empty trailing segments
        // are dropped.
        String[] segments = str.split(StringDecoder.decodeKey(4,
                seed * 2 % seed == 0 ? "" : StringDecoder.decodeBits("", 24)));
        orderedKeys = new ArrayList<String>(Arrays.asList(segments));

        // Example: with defaults A, B, C, a setting of "c" gives C, A, B. Unknown entries stay in
        // the list, and query skips them because they have no provider.
        for (String key : defaultOrder)
        {
            if (!orderedKeys.contains(key))
                orderedKeys.add(key);
        }
    }

    // Every active provider gets the event; the result is true only if all of them accept it.
    public boolean dispatchTouch(MotionEvent evt)
    {
        // Every provider that needs refresh sees the event, even after one has rejected it; there
        // is no early exit.
        boolean result = true;
        for (BaseRefreshSettings s : providers.values())
        {
            if (s.needsRefresh())
            {
                if (!s.handleTouch(evt))
                    result = false;
            }
        }

        return result;
    }
}
