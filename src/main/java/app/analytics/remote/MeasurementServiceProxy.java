/*
 * Client-side Binder proxy for the measurement service. Each call writes its arguments into a
 * parcel from createRequestParcel and hands the parcel to transactVoid with a fixed transaction
 * code. The order and type of each write, together with the code, form the wire contract with the
 * remote implementation, so changing either breaks the call on the other side. No reply values are
 * read in these methods; calls that fetch data pass a BundleCallback as a strong binder interface
 * so that answers can come back through it.
 */
package app.analytics.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.binder.IObjectWrapper;
import app.common.binder.ParcelUtils;

import java.util.Map;

import unnamed.StringDecoder;

public final class MeasurementServiceProxy
  extends InterfaceProxy
  implements AnalyticsService
{
  /**
   * Computes the interface descriptor once and passes it, together with the binder, to
   * InterfaceProxy.
   */
  public MeasurementServiceProxy(IBinder paramIBinder)
  {
    super(paramIBinder, interfaceDescriptor(StringDecoder.seed()));
  }
  
  // Resolves the interface descriptor from a single seed value.
  private static String interfaceDescriptor(int paramInt)
  {
    return StringDecoder.decode(4, paramInt * 2 % paramInt == 0 ? "" : StringDecoder.scramble("", 122, 37));
  }
  
  /**
   * Code 23, paired with endAdUnitExposure at code 24; both send the string first and the long
   * second.
   */
  @Override
  public final void beginAdUnitExposure(String paramString, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeString(paramString);
    localParcel.writeLong(paramLong);
    transactVoid(23, localParcel);
  }
  
  /**
   * Code 9: two strings, followed by the Bundle written through ParcelUtils.writeParcelable.
   */
  @Override
  public final void clearConditionalUserProperty(String paramString1, String paramString2, Bundle paramBundle)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeString(paramString1);
    localParcel.writeString(paramString2);
    ParcelUtils.writeParcelable(localParcel, paramBundle);
    transactVoid(9, localParcel);
  }
  
  /**
   * Code 43 carries only the long, unlike setMeasurementEnabled, which uses code 11 and also sends
   * a boolean.
   */
  @Override
  public final void clearMeasurementEnabled(long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeLong(paramLong);
    transactVoid(43, localParcel);
  }
  
  /**
   * Code 24, with the same string-then-long layout as beginAdUnitExposure.
   */
  @Override
  public final void endAdUnitExposure(String paramString, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeString(paramString);
    localParcel.writeLong(paramLong);
    transactVoid(24, localParcel);
  }
  
  /**
   * Code 22: the only payload is the callback binder, and any result must come back through it
   * because transactVoid returns nothing here.
   */
  @Override
  public final void generateEventId(BundleCallback paramBundleCallback)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    transactVoid(22, localParcel);
  }
  
  /**
   * Code 20. It has the same callback-only layout as getCachedAppInstanceId at code 19, so only
   * the code tells the two requests apart.
   */
  @Override
  public final void getAppInstanceId(BundleCallback paramBundleCallback)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    transactVoid(20, localParcel);
  }
  
  /**
   * Code 19, with the callback-only layout shared by codes 16, 17, 20, 21 and 22.
   */
  @Override
  public final void getCachedAppInstanceId(BundleCallback paramBundleCallback)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    transactVoid(19, localParcel);
  }
  
  /**
   * Code 10: two strings, then the callback binder, and the reader must consume them in that
   * order.
   */
  @Override
  public final void getConditionalUserProperties(String paramString1, String paramString2, BundleCallback paramBundleCallback)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeString(paramString1);
    localParcel.writeString(paramString2);
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    transactVoid(10, localParcel);
  }
  
  /**
   * Code 17, callback binder only.
   */
  @Override
  public final void getCurrentScreenClass(BundleCallback paramBundleCallback)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    transactVoid(17, localParcel);
  }
  
  /**
   * Code 16, callback binder only; the matching class query uses code 17.
   */
  @Override
  public final void getCurrentScreenName(BundleCallback paramBundleCallback)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    transactVoid(16, localParcel);
  }
  
  /**
   * Code 21, callback binder only.
   */
  @Override
  public final void getGmpAppId(BundleCallback paramBundleCallback)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    transactVoid(21, localParcel);
  }
  
  /**
   * Code 6: the string comes before the callback binder.
   */
  @Override
  public final void getMaxUserProperties(String paramString, BundleCallback paramBundleCallback)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeString(paramString);
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    transactVoid(6, localParcel);
  }
  
  /**
   * Code 38: the callback binder comes first, then the int, following the parameter order.
   */
  @Override
  public final void getTestFlag(BundleCallback paramBundleCallback, int paramInt)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    localParcel.writeInt(paramInt);
    transactVoid(38, localParcel);
  }
  
  /**
   * Code 5: two strings, a boolean written with ParcelUtils.writeBoolean, then the callback.
   * logEvent instead writes its booleans as raw ints.
   */
  @Override
  public final void getUserProperties(String paramString1, String paramString2, boolean paramBoolean, BundleCallback paramBundleCallback)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeString(paramString1);
    localParcel.writeString(paramString2);
    ParcelUtils.writeBoolean(localParcel, paramBoolean);
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    transactVoid(5, localParcel);
  }
  
  @Override
  public final void initForTests(Map paramMap)
  {
    throw null;
  }
  
  /**
   * Code 1: the wrapper binder, then InitParams through writeParcelable, then the long.
   */
  @Override
  public final void initialize(IObjectWrapper paramIObjectWrapper, InitParams paramConditionalUserProperty, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    ParcelUtils.writeParcelable(localParcel, paramConditionalUserProperty);
    localParcel.writeLong(paramLong);
    transactVoid(1, localParcel);
  }
  
  @Override
  public final void isDataCollectionEnabled(BundleCallback paramBundleCallback)
  {
    throw null;
  }
  
  /**
   * Code 2, reached from LogEventTask.execute. It sends name, origin, Bundle, the two flags as
   * ints 1 or 0, then the long timestamp. Example: isUpdate true and isAmp false writes 1 and then
   * 0.
   */
  @Override
  public final void logEvent(String paramString1, String paramString2, Bundle paramBundle, boolean paramBoolean1, boolean paramBoolean2, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeString(paramString1);
    localParcel.writeString(paramString2);
    ParcelUtils.writeParcelable(localParcel, paramBundle);
    localParcel.writeInt(paramBoolean1 ? 1 : 0);
    localParcel.writeInt(paramBoolean2 ? 1 : 0);
    localParcel.writeLong(paramLong);
    transactVoid(2, localParcel);
  }
  
  @Override
  public final void logEventAndBundle(String paramString1, String paramString2, Bundle paramBundle, BundleCallback paramBundleCallback, long paramLong)
  {
    throw null;
  }
  
  /**
   * Code 33: the first int sent is the constant 5, followed by the string and the three wrapper
   * binders in argument order.
   */
  @Override
  public final void logHealthData(int paramInt, String paramString, IObjectWrapper paramIObjectWrapper1, IObjectWrapper paramIObjectWrapper2, IObjectWrapper paramIObjectWrapper3)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeInt(5);
    localParcel.writeString(paramString);
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper1);
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper2);
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper3);
    transactVoid(33, localParcel);
  }
  
  /**
   * Code 27: wrapper, Bundle, then long. The lifecycle calls use codes 25 to 31 in the order
   * started, stopped, created, destroyed, paused, resumed, save instance state.
   */
  @Override
  public final void onActivityCreated(IObjectWrapper paramIObjectWrapper, Bundle paramBundle, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    ParcelUtils.writeParcelable(localParcel, paramBundle);
    localParcel.writeLong(paramLong);
    transactVoid(27, localParcel);
  }
  
  /**
   * Code 28: wrapper binder, then long, the layout shared with the started, stopped, paused and
   * resumed calls.
   */
  @Override
  public final void onActivityDestroyed(IObjectWrapper paramIObjectWrapper, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    localParcel.writeLong(paramLong);
    transactVoid(28, localParcel);
  }
  
  /**
   * Code 29, wrapper binder then long.
   */
  @Override
  public final void onActivityPaused(IObjectWrapper paramIObjectWrapper, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    localParcel.writeLong(paramLong);
    transactVoid(29, localParcel);
  }
  
  /**
   * Code 30, wrapper binder then long.
   */
  @Override
  public final void onActivityResumed(IObjectWrapper paramIObjectWrapper, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    localParcel.writeLong(paramLong);
    transactVoid(30, localParcel);
  }
  
  /**
   * Code 31, the only lifecycle call that also sends a callback binder, written between the
   * wrapper and the long.
   */
  @Override
  public final void onActivitySaveInstanceState(IObjectWrapper paramIObjectWrapper, BundleCallback paramBundleCallback, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    localParcel.writeLong(paramLong);
    transactVoid(31, localParcel);
  }
  
  /**
   * Code 25, the lowest of the lifecycle codes; wrapper binder then long.
   */
  @Override
  public final void onActivityStarted(IObjectWrapper paramIObjectWrapper, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    localParcel.writeLong(paramLong);
    transactVoid(25, localParcel);
  }
  
  /**
   * Code 26, wrapper binder then long.
   */
  @Override
  public final void onActivityStopped(IObjectWrapper paramIObjectWrapper, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    localParcel.writeLong(paramLong);
    transactVoid(26, localParcel);
  }
  
  /**
   * Code 32: Bundle, callback binder, then long.
   */
  @Override
  public final void performAction(Bundle paramBundle, BundleCallback paramBundleCallback, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeParcelable(localParcel, paramBundle);
    ParcelUtils.writeStrongInterface(localParcel, paramBundleCallback);
    localParcel.writeLong(paramLong);
    transactVoid(32, localParcel);
  }
  
  /**
   * Code 35; unregisterOnMeasurementEventListener uses code 36 with the same single-binder layout.
   */
  @Override
  public final void registerOnMeasurementEventListener(RemoteConfigService paramRemoteConfigService)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramRemoteConfigService);
    transactVoid(35, localParcel);
  }
  
  /**
   * Code 12, long only.
   */
  @Override
  public final void resetAnalyticsData(long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeLong(paramLong);
    transactVoid(12, localParcel);
  }
  
  /**
   * Code 8: Bundle, then long. The clear counterpart uses code 9 and sends two strings before its
   * Bundle.
   */
  @Override
  public final void setConditionalUserProperty(Bundle paramBundle, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeParcelable(localParcel, paramBundle);
    localParcel.writeLong(paramLong);
    transactVoid(8, localParcel);
  }
  
  /**
   * Code 44: Bundle, then long; setConsentThirdParty uses the same layout under code 45.
   */
  @Override
  public final void setConsent(Bundle paramBundle, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeParcelable(localParcel, paramBundle);
    localParcel.writeLong(paramLong);
    transactVoid(44, localParcel);
  }
  
  /**
   * Code 45, Bundle then long.
   */
  @Override
  public final void setConsentThirdParty(Bundle paramBundle, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeParcelable(localParcel, paramBundle);
    localParcel.writeLong(paramLong);
    transactVoid(45, localParcel);
  }
  
  /**
   * Code 15: wrapper binder, two strings, then long.
   */
  @Override
  public final void setCurrentScreen(IObjectWrapper paramIObjectWrapper, String paramString1, String paramString2, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    localParcel.writeString(paramString1);
    localParcel.writeString(paramString2);
    localParcel.writeLong(paramLong);
    transactVoid(15, localParcel);
  }
  
  /**
   * Code 39: a single boolean through ParcelUtils.writeBoolean, with no long.
   */
  @Override
  public final void setDataCollectionEnabled(boolean paramBoolean)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeBoolean(localParcel, paramBoolean);
    transactVoid(39, localParcel);
  }
  
  /**
   * Code 42: Bundle only.
   */
  @Override
  public final void setDefaultEventParameters(Bundle paramBundle)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeParcelable(localParcel, paramBundle);
    transactVoid(42, localParcel);
  }
  
  /**
   * Code 34: a single binder argument, the same layout as the listener calls at codes 35 and 36.
   */
  @Override
  public final void setEventInterceptor(RemoteConfigService paramRemoteConfigService)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramRemoteConfigService);
    transactVoid(34, localParcel);
  }
  
  @Override
  public final void setInstanceIdProvider(ServiceInterface paramServiceInterface)
  {
    throw null;
  }
  
  /**
   * Code 11: a boolean through writeBoolean, then the long.
   */
  @Override
  public final void setMeasurementEnabled(boolean paramBoolean, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeBoolean(localParcel, paramBoolean);
    localParcel.writeLong(paramLong);
    transactVoid(11, localParcel);
  }
  
  @Override
  public final void setMinimumSessionDuration(long paramLong)
  {
    throw null;
  }
  
  /**
   * Code 14, long only.
   */
  @Override
  public final void setSessionTimeoutDuration(long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeLong(paramLong);
    transactVoid(14, localParcel);
  }
  
  /**
   * Code 7: string, then long.
   */
  @Override
  public final void setUserId(String paramString, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeString(paramString);
    localParcel.writeLong(paramLong);
    transactVoid(7, localParcel);
  }
  
  /**
   * Code 4: two strings, the wrapper binder, the boolean as a raw int 1 or 0, then the long.
   */
  @Override
  public final void setUserProperty(String paramString1, String paramString2, IObjectWrapper paramIObjectWrapper, boolean paramBoolean, long paramLong)
  {
    Parcel localParcel = createRequestParcel();
    localParcel.writeString(paramString1);
    localParcel.writeString(paramString2);
    ParcelUtils.writeStrongInterface(localParcel, paramIObjectWrapper);
    localParcel.writeInt(paramBoolean ? 1 : 0);
    localParcel.writeLong(paramLong);
    transactVoid(4, localParcel);
  }
  
  /**
   * Code 36, a single binder, mirroring the register call at code 35.
   */
  @Override
  public final void unregisterOnMeasurementEventListener(RemoteConfigService paramRemoteConfigService)
  {
    Parcel localParcel = createRequestParcel();
    ParcelUtils.writeStrongInterface(localParcel, paramRemoteConfigService);
    transactVoid(36, localParcel);
  }
}
