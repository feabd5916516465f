/*
 * Adapts an EventCallback to a MeasurementManager by forwarding events that are reported without a
 * timestamp to logEvent, together with the caller's bundle and two names that StringDecoder
 * produces.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.text.TextUtils;

import unnamed.StringDecoder;

public final class EventForwarder implements EventCallback {
    public final MeasurementManager target;

    public EventForwarder(MeasurementManager measurementManager) {
        this.target = measurementManager;
    }

    @Override
    public final void onEventNoTime(String origin, String name, Bundle bundle) {
        String empty;
        int seed = StringDecoder.maskSeed();
        String decoded = StringDecoder.decodeMasked(
                seed * 4 % seed != 0 ?
                        StringDecoder.decodeShifted("", 82, 124) :
                        "", 4);

        empty = "";
        // Only a null or empty origin is forwarded. Any other origin goes to throwIllegalState,
        // and the throw after that call ends the method if the call returns.
        if (!TextUtils.isEmpty(origin)) {
            MeasurementService2.throwIllegalState();
            throw null;
        }
        MeasurementManager manager = this.target;
        int nextSeed = StringDecoder.maskSeed();
        manager.logEvent(StringDecoder.decodeMasked(
                nextSeed * 3 % nextSeed == 0 ? empty :
                        StringDecoder.decodeMasked("", 84), 3), decoded, bundle);
    }
}
