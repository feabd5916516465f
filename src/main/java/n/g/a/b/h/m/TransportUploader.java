/*
 * Sends encoded records through Google's datatransport runtime to the CCT destination. The
 * constructor initializes TransportRuntime, makes one factory for CCTDestination and wraps two
 * Transport suppliers in Lazy, so no Transport is built until first use: transport is always set,
 * and sender only when the destination's supported encodings include a decoded name. deliver()
 * turns each record into an Event with toEvent() and sends it through sender when the config count
 * is zero, and through transport otherwise.
 */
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

public final class TransportUploader implements WifiResultListener {
    public final Result2 config;
    /**
     * Stays null when the encoding check fails, and deliver() then drops records whose config
     * count is zero.
     */
    public Provider sender;
    public final Provider transport;

    public static Event toEvent(final Result2 config, final ProtoEncoder2 request) {
        final int c2 = ((ResultValue)config).count;
        final int mode = request.mode;
        // The config count goes to encodeBytes, and mode only picks the event form: a nonzero mode
        // gives an event with no code and DEFAULT priority, and zero gives Event.ofTelemetry.
        final byte[] encodeBytes = request.encodeBytes(c2, false);
        if (mode != 0) {
            return new AutoValue_Event<>(null, encodeBytes, Priority.DEFAULT);
        }
        return Event.ofTelemetry(encodeBytes);
    }

    @Override
    public final void deliver(final ProtoEncoder2 data) {
        if (((ResultValue)config).count == 0) {
            final Provider fallback = this.sender;
            if (fallback != null) {
                ((Transport)fallback.get()).send(toEvent(config, data));
            }
            return;
        }
        ((Transport)transport.get()).send(toEvent(config, data));
    }

    public TransportUploader(final Context context, final Result2 config) {
        this.config = config;
        final CCTDestination destination = CCTDestination.INSTANCE;
        // initialize must run before getInstance(), which fails on an uninitialized runtime.
        TransportRuntime.initialize(context);
        final TransportFactory factory = TransportRuntime.getInstance().newFactory(destination);
        final Set<Encoding> encodings = CCTDestination.SUPPORTED_ENCODINGS;
        int seed1 = StringDecoder.subSeed();
        String encodingName = StringDecoder.decodeSub((seed1 * 2) % seed1 != 0 ? StringDecoder.decodeMask("", 54, 93) : "", 2);
        if (encodings.contains(new Encoding(encodingName))) {
            this.sender = new Lazy<>(new LazyValueSupplier(factory));
        }
        this.transport = new Lazy<>(new TransportSupplier(factory));
    }
}
