package n.g.a.b.h.m;

import android.content.Context;

import com.google.android.datatransport.AutoValue_Event;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

import app.parcel.model.LazyValueSupplier;
import app.parcel.model.ProtoEncoder2;
import app.parcel.model.Result2;
import app.parcel.model.ResultValue;
import app.parcel.model.WifiResultListener;
import lib.sdk.platform.components.Lazy;
import lib.sdk.platform.inject.Provider;

import java.util.Set;

import unnamed.StringDecoder;

public final class bc implements WifiResultListener {
    public final Result2 c_3;
    public Provider a_4;
    public final Provider b;

    public static Event b(final Result2 config, final ProtoEncoder2 request) {
        final int c2 = ((ResultValue)config).count;
        final int mode = request.mode;
        final byte[] encodeBytes = request.encodeBytes(c2, false);
        if (mode != 0) {
            return new AutoValue_Event<>(null, encodeBytes, Priority.DEFAULT);
        }
        return Event.ofTelemetry(encodeBytes);
    }

    @Override
    public final void deliver(final ProtoEncoder2 data) {
        if (((ResultValue)c_3).count == 0) {
            final Provider fallback = this.a_4;
            if (fallback != null) {
                ((Transport)fallback.get()).send(b(c_3, data));
            }
            return;
        }
        ((Transport)b.get()).send(b(c_3, data));
    }

    public bc(final Context context, final Result2 c_3) {
        this.c_3 = c_3;
        final CCTDestination destination = CCTDestination.INSTANCE;
        TransportRuntime.initialize(context);
        final TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        final Set<Encoding> encodings = CCTDestination.SUPPORTED_ENCODINGS;
        int seed1 = StringDecoder.subSeed();
        String encodingName = StringDecoder.decodeSub((seed1 * 2) % seed1 != 0 ? StringDecoder.decodeMask("", 54, 93) : "", 2);
        if (encodings.contains(new Encoding(encodingName))) {
            this.a_4 = new Lazy<>(new LazyValueSupplier(factory));
        }
        this.b = new Lazy<>(new ac(factory));
    }
}
