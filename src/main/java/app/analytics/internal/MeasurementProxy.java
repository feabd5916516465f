/*
 * Contract for the measurement API. It covers reading and setting user properties and conditional
 * user properties, setting the user id, and logging events. It also reports the current screen
 * name and class, the app id and version, and generates event ids.
 */
package app.analytics.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    Map<String, Object> getUserProperties(String appId, String event, boolean includeInternal);

    void setUserProperty(String userId, String propertyName, Bundle propertyValue);

    List<Bundle> getConditionalUserProperties(String origin, String packageName);

    int getMaxUserProperties(String packageName);

    void setConditionalUserProperty(Bundle condProps);

    void clearConditionalUserProperty(String name);

    void setUserId(String userid);

    void logEvent(String type, String event, Bundle params);

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    String getVersion();

    long generateEventId();
}
