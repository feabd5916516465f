package app.analytics.remote;

import android.os.Bundle;
import android.os.Parcel;

import app.analytics.internal.EventSink;
import app.common.binder.ParcelUtils;

/**
 * Hands the events that the measurement service reports (the receiving end of {@link ParcelProxy}) to an app's
 * {@link EventSink}; its version is the sink's identity, which tells listeners apart across the binder.
 */
public final class MeasurementEventListener extends InterfaceBinder implements RemoteConfigService {
    public final EventSink sink;

    public MeasurementEventListener(EventSink sink) {
        super("");
        this.sink = sink;
    }

    @Override
    public final int getVersion() {
        return System.identityHashCode(this.sink);
    }

    @Override
    public final void logEvent(String name, String origin, Bundle params, long timestamp) {
        this.sink.onEvent(name, origin, params, timestamp);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            logEvent(data.readString(), data.readString(), ParcelUtils.createParcelable(data, Bundle.CREATOR), data.readLong());
            reply.writeNoException();
            return true;
        }
        if (code == 2) {
            reply.writeNoException();
            reply.writeInt(getVersion());
            return true;
        }
        return false;
    }
}
