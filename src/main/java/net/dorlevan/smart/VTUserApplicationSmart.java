package net.dorlevan.smart;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.components.plugins.activity.ActivityCallbacks;
import app.bridge.components.plugins.activitystate.ActivityStateCallbacks;
import app.core3.AdHostCallbacks;
import app.tracking.AnalyticsTracker;
import app.scan.BlinkIdActivityCallbacks;
import app.cache.lifecycle.CacheLifecycle;
import app.calendar.CalendarActivityCallbacks;
import app.cardscan.CardScanLifecycle;
import app.bridge.components.plugins.codec.CodecHook;
import app.bridge.components.plugins.config.ConfigCallbacks;
import app.fingerprint.FingerprintActivityHook;
import app.bridge.components.plugins.hooks.HookCallbacks;
import app.auth.LifecycleTracker;
import app.bridge.components.plugins.listener.ListenerCallbacks;
import app.bridge.components.plugins.permission.PermissionCallbacks;
import app.bridge.components.plugins.receiver.ReceiverCallbacks;
import app.scan2.ScannerLifecycle;
import app.bridge.components.plugins.service.ServiceCallbacks;
import app.sms.SmsActivityCallbacks;
import app.lifecycle.ActivityTracker;
import app.view.ViewCallbacks;

import app.sdk.ActivityHooks;
import app.init.SdkInitializer;

import unnamed.StringDecoder;

public class VTUserApplicationSmart extends Application {
    public static final Map<String, String> stringLookup = new HashMap<>();
    public static final List<ActivityHooks> plugins = new ArrayList<>();

    static {
        // Each predicate draws one seed and tests it against itself; the fallback decoder branch is an obfuscation decoy.
        int seed;
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decode(47, "")), 
            StringDecoder.decode(1, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeShifted(104,106,"")));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRange("",3,14)), 
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeKeyed(119, "")));
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeSimple("", 76)), 
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decode(49,"")));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeShifted(104,13,"")), 
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeRange("",59,34)));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeShifted(3,94,"")),
            StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeWindow("", 49, 7)));
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeShifted(39,31,"")),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeMixed(43,57,"")));
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSpan("",103,45)),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(39,"")));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRange("",21,19)),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeShifted(87,34,"")));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSimple("",77)),
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decode(112,"")));
        stringLookup.put(StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeSpan("",99,61)), "");
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeWindow("", 109, 69)),
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeRange("",119,40)));
        stringLookup.put(StringDecoder.decode(6, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeOffset("",31)),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSimple("",29)));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeOffset("",86)),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRange("",31,30)));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeShifted(95,83,"")), "");
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSpan("",60,105)),
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRange("",1,76)));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeKeyed(87,"")), "");
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRange("",84,42)), "");
        stringLookup.put(StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRotated(6,111,"")),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyed(108,"")));
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeWindow("",69,122)),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeShifted(119,38,"")));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decode(106,"")), "");
        stringLookup.put(StringDecoder.decode(1, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRotated(107,19,"")),
            StringDecoder.decode(1, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeWindow("",114,91)));
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decode(22,"")),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSimple("",48)));
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeRotated(120,92,"")),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeSpan("",121,22)));
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRotated(116,35,"")), "");
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeSimple("",41)),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeWindow("",21,117)));
        stringLookup.put(StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeMixed(123,82,"")), "");
        stringLookup.put(StringDecoder.decode(6, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeOffset("",26)),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeWindow("",108,43)));
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(103,"")), "");
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSimple("",28)),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeMixed(68,123,"")));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRotated(113,65,"")),
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeSpan("",123,77)));
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeMixed(117,111,"")), "");
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeWindow("",96,39)), "");
        stringLookup.put(StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeRange("",11,110)),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRotated(21,103,"")));
        stringLookup.put(StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeShifted(62,125,"")),
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeMixed(20,44,"")));
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyed(64,"")),
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSpan("",61,83)));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decode(125,"")),
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSpan("",87,12)));
        stringLookup.put(StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decode(70,"")), "");
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeOffset("",80)), "");
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyed(59,"")), "");
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRange("",51,18)), "");
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeOffset("",119)),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decode(110,"")));
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeOffset("",120)), "");
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeWindow("",42,70)), "");
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeMixed(110,120,"")), "");
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeShifted(1,104,"")),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSpan("",55,91)));
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeRange("",28,92)), "");
        stringLookup.put(StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRange("",25,25)), "");
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeSpan("",37,77)),
            StringDecoder.decode(1, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeOffset("",91)));
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeRotated(18,87,"")), "");
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeRange("",15,121)), "");
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(1,"")),
            StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSimple("",67)));
        stringLookup.put(StringDecoder.decode(5, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSimple("",12)), "");
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeKeyed(45,"")),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeOffset("",91)));
        stringLookup.put(StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeWindow("",100,24)),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeKeyed(45,"")));
        stringLookup.put(StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decode(68,"")), "");
        stringLookup.put(StringDecoder.decode(1, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeSpan("",25,6)),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeWindow("",73,116)));
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeWindow("",47,73)), "");
        stringLookup.put(StringDecoder.decode(6, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeKeyed(108,"")),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decode(62,"")));
        stringLookup.put(StringDecoder.decode(4, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeKeyed(46,"")), "");
        stringLookup.put(StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeSimple("",114)),
            StringDecoder.decode(2, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decodeSimple("",49)));
        stringLookup.put(StringDecoder.decode(6, (seed = StringDecoder.nextSeed()) * 3 % seed == 0 ? "" : StringDecoder.decodeOffset("",2)),
            StringDecoder.decode(3, (seed = StringDecoder.nextSeed()) * 2 % seed == 0 ? "" : StringDecoder.decode(94,"")));
        stringLookup.put(StringDecoder.decode(1, (seed = StringDecoder.nextSeed()) * 4 % seed == 0 ? "" : StringDecoder.decodeOffset("",14)),
            StringDecoder.decode(1, (seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeWindow("",98,97)));
        plugins.add(new CacheLifecycle());
        plugins.add(new BlinkIdActivityCallbacks());
        plugins.add(new CalendarActivityCallbacks());
        plugins.add(new CardScanLifecycle());
        plugins.add(new CodecHook());
        plugins.add(new AnalyticsTracker());
        plugins.add(new HookCallbacks());
        plugins.add(new ConfigCallbacks());
        plugins.add(new FingerprintActivityHook());
        plugins.add(new ActivityCallbacks());
        plugins.add(new PermissionCallbacks());
        plugins.add(new ActivityStateCallbacks());
        plugins.add(new ViewCallbacks());
        plugins.add(new AdHostCallbacks());
        plugins.add(new ServiceCallbacks());
        plugins.add(new ListenerCallbacks());
        plugins.add(new ActivityTracker());
        plugins.add(new ScannerLifecycle());
        plugins.add(new SmsActivityCallbacks());
        plugins.add(new LifecycleTracker());
        plugins.add(new ReceiverCallbacks());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        new SdkInitializer(this, stringLookup, plugins).initialize();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install( this);
    }
}
