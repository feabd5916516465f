/*
 * Builds an event from a fixed origin, the given name and bundle, and the time at which run
 * executes, then passes it to the owner's owner through updateApp. Because the timestamp is taken
 * inside run, a delayed run records the later time. checkNotNull throws if createEvent returns
 * null, and updateApp is then skipped.
 */
package app.analytics.internal;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.StringDecoder;

public final class DeferredEventLogger implements Runnable {

    public final AppEventListener owner;

    public final String eventName;

    public final String origin;

    public final Bundle params;

    public DeferredEventLogger(AppEventListener listener, String name, Bundle bundle) {
        this.owner = listener;
        this.eventName = name;
        int seed = StringDecoder.textSeed();
        this.origin = StringDecoder.decodeText(23, 6, seed * 4 % seed != 0 ? StringDecoder.decodeAuxiliary(1, 66, "") : "");
        this.params = bundle;
    }

    @Override
    public final void run() {
        EventValidator validator = this.owner.owner.getAppUtils();
        String name = this.eventName;
        String origin = this.origin;
        Bundle bundle = this.params;
        long currentTimeMillis = this.owner.owner.getClock().currentTimeMillis();
        int seed = StringDecoder.messageSeed();
        EventParcel event = validator.createEvent(name, origin, bundle, StringDecoder.decodeMessage(seed * 3 % seed == 0 ? "" : StringDecoder.decodeMessage("", 126, 44), 3, 12), currentTimeMillis, false, false);
        this.owner.owner.updateApp(Preconditions.checkNotNull(event), this.eventName);
    }
}
