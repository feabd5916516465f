/*
 * Deferred task that logs one analytics event. The constructor captures the event name, origin,
 * parameters, two flags and an optional timestamp, and execute forwards them to the bound remote
 * service's logEvent.
 */
package app.analytics.remote;

import android.os.RemoteException;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class LogEventTask
  extends TimedTask
{
  public final String eventName;
  public final boolean isAmp;
  public final boolean isUpdate;
  public final String origin;
  public final Bundle params;
  public final AppMeasurementManager service;
  public final Long timestamp;
  
  public LogEventTask(AppMeasurementManager paramAnalyticsListener, Long paramLong, String paramString1, String paramString2, Bundle paramBundle, boolean paramBoolean1, boolean paramBoolean2)
  {
    super(paramAnalyticsListener, true);
    this.service = paramAnalyticsListener;
    this.timestamp = paramLong;
    this.eventName = paramString1;
    this.origin = paramString2;
    this.params = paramBundle;
    this.isUpdate = paramBoolean1;
    this.isAmp = paramBoolean2;
  }
  
  @Override
  public final void execute() throws RemoteException
  {
    Object localObject = this.timestamp;
    long l;
    // A null timestamp falls back to startTimeMillis, inherited from TimedTask. Example: with
    // timestamp null and startTimeMillis 1000, logEvent receives 1000.
    if (localObject == null) {
      l = this.startTimeMillis;
    } else {
      l = ((Long)localObject).longValue();
    }
    // checkNotNull throws a NullPointerException when remoteService is null.
    Preconditions.checkNotNull(this.service.remoteService).logEvent(this.eventName, this.origin, this.params, this.isUpdate, this.isAmp, l);
  }
}
