package n.g.a.b.h.m;

import android.content.Context;

import java.util.Set;

import unnamed.StringDecoder;

public final class bc implements sb {
    public final lb c_3;
    public n.g.d.t.b a_4;
    public final n.g.d.t.b b;

    public static n.g.a.a.c b(final lb config, final wb request) {
        final int c2 = ((kb)config).c;
        final int mode = request.c;
        final byte[] encodeBytes = request.b(c2, false);
        if (mode != 0) {
            return new n.g.a.a.a<>(null, encodeBytes, n.g.a.a.d.a);
        }
        return n.g.a.a.c.a(encodeBytes);
    }

    @Override
    public final void a(final wb data) {
        if (((kb)c_3).c == 0) {
            final n.g.d.t.b fallback = this.a_4;
            if (fallback != null) {
                ((n.g.a.a.f)fallback.get()).a(b(c_3, data));
            }
            return;
        }
        ((n.g.a.a.f)b.get()).a(b(c_3, data));
    }

    public bc(final Context context, final lb c_3) {
        this.c_3 = c_3;
        final n.g.a.a.i.a destination = n.g.a.a.i.a.g;
        n.g.a.a.j.p_2.c(context);
        final n.g.a.a.g factory = n.g.a.a.j.p_2.b().d(destination);
        final Set<n.g.a.a.b> encodings = n.g.a.a.i.a.f;
        int seed1 = StringDecoder.subSeed();
        String encodingName = StringDecoder.decodeSub((seed1 * 2) % seed1 != 0 ? StringDecoder.decodeMask("", 54, 93) : "", 2);
        if (encodings.contains(new n.g.a.a.b(encodingName))) {
            this.a_4 = new n.g.d.l.y<>(new zb(factory));
        }
        this.b = new n.g.d.l.y<>(new ac(factory));
    }
}
