package app.parcel.model;

import android.content.Context;

public final class RequestFactory extends n.g.f.a.d.e {
   @Override
   public final Object a(Object key1) {
      Result2 key = (Result2) key1;
      Object lock = WifiMetricsReporter.LOCK;
      n.g.f.a.d.h kitContext = n.g.f.a.d.h.c();
      Context appContext = n.g.f.a.d.h.c().b();
      TextSublist sublist = new TextSublist(appContext, key);
      String name = ((ResultValue) key).name;
      Context context = kitContext.b();
      n.g.f.a.d.l dependency = kitContext.a(n.g.f.a.d.l.class);
      return new WifiMetricsReporter(context, dependency, sublist, name);
   }
}
