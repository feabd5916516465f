package app.analytics.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

import app.binder.IObjectWrapper;

/**
 * The measurement service as the app-facing client sees it across the binder: {@link MeasurementServiceProxy} writes
 * each call to a remote module, {@link AnalyticsServiceStub} reads them back on the module's side. Activities and
 * values cross as {@link IObjectWrapper}s; answers come back through a {@link BundleCallback}; timestamps are the
 * client's clock at the call.
 */
public interface AnalyticsService extends IInterface {
    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;
    void clearConditionalUserProperty(String name, String origin, Bundle clearEventParams) throws RemoteException;
    void clearMeasurementEnabled(long timestamp) throws RemoteException;
    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;
    void generateEventId(BundleCallback callback) throws RemoteException;
    void getAppInstanceId(BundleCallback callback) throws RemoteException;
    void getCachedAppInstanceId(BundleCallback callback) throws RemoteException;
    void getConditionalUserProperties(String origin, String name, BundleCallback callback) throws RemoteException;
    void getCurrentScreenClass(BundleCallback callback) throws RemoteException;
    void getCurrentScreenName(BundleCallback callback) throws RemoteException;
    void getGmpAppId(BundleCallback callback) throws RemoteException;
    void getMaxUserProperties(String origin, BundleCallback callback) throws RemoteException;
    void getTestFlag(BundleCallback callback, int type) throws RemoteException;
    void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback callback) throws RemoteException;
    void initForTests(Map values) throws RemoteException;
    void initialize(IObjectWrapper context, InitParams params, long timestamp) throws RemoteException;
    void isDataCollectionEnabled(BundleCallback callback) throws RemoteException;
    void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean interceptable, long timestamp) throws RemoteException;
    void logEventAndBundle(String origin, String name, Bundle params, BundleCallback callback, long timestamp) throws RemoteException;
    void logHealthData(int level, String message, IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) throws RemoteException;
    void onActivityCreated(IObjectWrapper activity, Bundle savedInstanceState, long timestamp) throws RemoteException;
    void onActivityDestroyed(IObjectWrapper activity, long timestamp) throws RemoteException;
    void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;
    void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;
    void onActivitySaveInstanceState(IObjectWrapper activity, BundleCallback callback, long timestamp) throws RemoteException;
    void onActivityStarted(IObjectWrapper activity, long timestamp) throws RemoteException;
    void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;
    void performAction(Bundle action, BundleCallback callback, long timestamp) throws RemoteException;
    void registerOnMeasurementEventListener(RemoteConfigService listener) throws RemoteException;
    void resetAnalyticsData(long timestamp) throws RemoteException;
    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;
    void setConsent(Bundle consent, long timestamp) throws RemoteException;
    void setConsentThirdParty(Bundle consent, long timestamp) throws RemoteException;
    void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;
    void setDataCollectionEnabled(boolean enabled) throws RemoteException;
    void setDefaultEventParameters(Bundle params) throws RemoteException;
    void setEventInterceptor(RemoteConfigService interceptor) throws RemoteException;
    void setInstanceIdProvider(ServiceInterface provider) throws RemoteException;
    void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException;
    void setMinimumSessionDuration(long millis) throws RemoteException;
    void setSessionTimeoutDuration(long millis) throws RemoteException;
    void setUserId(String userId, long timestamp) throws RemoteException;
    void setUserProperty(String origin, String name, IObjectWrapper value, boolean allowOverride, long timestamp) throws RemoteException;
    void unregisterOnMeasurementEventListener(RemoteConfigService listener) throws RemoteException;
}
