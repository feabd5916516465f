/*
 * Initializes the remote analytics service on the owner's executor. It loads the service through
 * the owner, combines two module version numbers, packs identifiers and extras into init
 * parameters, and calls initialize with the task's start time. Any exception along the way goes to
 * the owner's reportError instead of escaping.
 */
package app.analytics.remote;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamite.DynamiteModule;

import app.binder.ObjectWrapper;
import app.util.MeasurementUtils;
import unnamed.StringDecoder;

public final class ConfigLoadTask extends TimedTask {
    public final Context context;
    public final Bundle extras;
    public final String name;
    public final AppMeasurementManager owner;
    public final String version;

    @Override // app.analytics.remote.TimedTask
    public final void execute() {
        try {
            String name;
            String version;
            String appId;
            // When shouldSkipInit returns true, the caller's name and version and the owner's app
            // id are forwarded; otherwise all three are passed as null.
            if (AppMeasurementManager.shouldSkipInit(this.name, this.version)) {
                version = this.version;
                name = this.name;
                appId = this.owner.appId;
            } else {
                appId = null;
                name = null;
                version = null;
            }
            Preconditions.checkNotNull(this.context);
            AppMeasurementManager appMeasurementManager = this.owner;
            // The service is stored on the owner so that later tasks, such as ScreenViewTask, can
            // use it; a null result ends this task without initializing.
            appMeasurementManager.remoteService = appMeasurementManager.loadDynamiteModule(this.context);
            if (this.owner.remoteService == null) {
                String currentAppId = this.owner.appId;
                int seed = StringDecoder.revealSeed();
                StringDecoder.reveal(24, 2, seed * 3 % seed != 0 ? StringDecoder.unmask("", 12, 93) : "");
                return;
            }
            int seed = StringDecoder.revealSeed();
            int moduleVersion = DynamiteModule.a(this.context, StringDecoder.reveal(46, 3, seed * 4 % seed == 0 ? "" : StringDecoder.deobfuscate("", 29)));
            int seed2 = StringDecoder.revealSeed();
            int otherVersion = DynamiteModule.b(this.context, StringDecoder.reveal(65, 1, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeChars(18, "")));
            // Example: versions 5 and 3 report 5 and pass true for the flag, since the second
            // value is smaller; equal versions pass false.
            int max = Math.max(moduleVersion, otherVersion);
            InitParams conditionalUserProperty = new InitParams(39065L, max, otherVersion < moduleVersion, appId, name, version, this.extras, MeasurementUtils.getResourcePackageName(this.context));
            AnalyticsService analyticsService = Preconditions.checkNotNull(this.owner.remoteService);
            analyticsService.initialize(new ObjectWrapper<>(this.context), conditionalUserProperty, this.startTimeMillis);
        } catch (Exception e) {
            this.owner.reportError(e, true, false);
        }
    }

    public ConfigLoadTask(AppMeasurementManager owner, String name, String version, Context context, Bundle bundle) {
        super(owner, true);
        this.owner = owner;
        this.name = name;
        this.version = version;
        this.context = context;
        this.extras = bundle;
    }
}
