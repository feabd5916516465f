package n.g.a.b.h.m;

import android.content.Context;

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

    public static n.g.a.a.c b(final Result2 config, final ProtoEncoder2 request) {
        final int c2 = ((ResultValue)config).count;
        final int mode = request.mode;
        final byte[] encodeBytes = request.encodeBytes(c2, false);
        if (mode != 0) {
            return new n.g.a.a.a<>(null, encodeBytes, n.g.a.a.d.a);
        }
        return n.g.a.a.c.a(encodeBytes);
    }

    @Override
    public final void deliver(final ProtoEncoder2 data) {
        if (((ResultValue)c_3).count == 0) {
            final Provider fallback = this.a_4;
            if (fallback != null) {
                ((n.g.a.a.f)fallback.get()).a(b(c_3, data));
            }
            return;
        }
        ((n.g.a.a.f)b.get()).a(b(c_3, data));
    }

    public bc(final Context context, final Result2 c_3) {
        this.c_3 = c_3;
        final n.g.a.a.i.a destination = n.g.a.a.i.a.g;
        n.g.a.a.j.p_2.c(context);
        final n.g.a.a.g factory = n.g.a.a.j.p_2.b().d(destination);
        final Set<n.g.a.a.b> encodings = n.g.a.a.i.a.f;
        int seed1 = StringDecoder.subSeed();
        String encodingName = StringDecoder.decodeSub((seed1 * 2) % seed1 != 0 ? StringDecoder.decodeMask("", 54, 93) : "", 2);
        if (encodings.contains(new n.g.a.a.b(encodingName))) {
            this.a_4 = new Lazy<>(new LazyValueSupplier(factory));
        }
        this.b = new Lazy<>(new ac(factory));
    }
}
