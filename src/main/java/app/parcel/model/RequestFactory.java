/*
 * Builds a WifiMetricsReporter for each cache key. The key is cast to Result2 and read as a
 * ResultValue for its name, then paired with a new TransportUploader, the MlKitContext's context
 * and its InstallationId component.
 */
package app.parcel.model;

import android.content.Context;

import concurrent.Cache;
import concurrent.InstallationId;
import concurrent.MlKitContext;
import n.g.a.b.h.m.TransportUploader;

public final class RequestFactory extends Cache {
   @Override
   public final Object create(Object key1) {
      Result2 key = (Result2) key1;
      Object lock = WifiMetricsReporter.NO_FLAGS;
      MlKitContext kitContext = MlKitContext.getInstance();
      Context appContext = MlKitContext.getInstance().getContext();
      TransportUploader uploader = new TransportUploader(appContext, key);
      // A key that is not a ResultValue fails this cast with ClassCastException.
      String name = ((ResultValue) key).name;
      Context context = kitContext.getContext();
      InstallationId dependency = kitContext.get(InstallationId.class);
      return new WifiMetricsReporter(context, dependency, uploader, name);
   }
}
