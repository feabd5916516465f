package concurrent;

import android.content.Context;

import n.g.d.l.e;
import n.g.d.l.e0;
import n.g.d.l.h;
import concurrent.l;

public final class ContextFactory implements h {
    public static final ContextFactory INSTANCE = new ContextFactory();

    @Override
    public final Object a(e container) {
        e0 dynamicContainer = (e0) container;
        Context appContext = dynamicContainer.a(Context.class);
        Context context = appContext;
        return new l(context);
    }
}
