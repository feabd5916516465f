/*
 * Declares the measurement service calls as an Android Binder interface, so each of its methods
 * can fail with RemoteException when the call to the other side fails. Twelve of the eighteen
 * calls take an AppMetadata3 that describes the app. The lookup calls return lists of
 * UserAttributeParcel or ConditionalUserProperty, and getPacketBytes returns a byte array for an
 * EventParcel and a tag.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAppMeasurementService extends IInterface {
    void resetAppInstance(AppMetadata3 metadata) throws RemoteException;

    void clearData(AppMetadata3 metadata) throws RemoteException;

    void setUserProperty(UserAttributeParcel property, AppMetadata3 metadata) throws RemoteException;

    void logEvent(EventParcel event, AppMetadata3 metadata) throws RemoteException;

    /**
     * Unlike getAllUserProperties, this variant names its target with three plain strings instead
     * of an AppMetadata3.
     */
    List<UserAttributeParcel> getUserPropertiesByName(String first, String second, String third,
            boolean flag) throws RemoteException;

    List<UserAttributeParcel> getAllUserProperties(AppMetadata3 metadata, boolean flag) throws RemoteException;

    List<UserAttributeParcel> getUserPropertiesFiltered(String first, String second, boolean flag,
            AppMetadata3 metadata) throws RemoteException;

    List<ConditionalUserProperty> getConditionalUserProperties(String first, String second, AppMetadata3 metadata)
            throws RemoteException;

    /**
     * Like getUserPropertiesByName, this variant takes three strings where
     * getConditionalUserProperties takes two strings and an AppMetadata3.
     */
    List<ConditionalUserProperty> getConditionalUserPropertiesFor(String first, String second, String third) throws RemoteException;

    void resetData(AppMetadata3 metadata) throws RemoteException;

    void setDefaultEventParameters(Bundle parameters, AppMetadata3 metadata) throws RemoteException;

    void setEventFromApp(EventParcel event, String first, String second) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserProperty property, AppMetadata3 metadata) throws RemoteException;

    void recordTimestamp(long timestamp, String first, String second, String third) throws RemoteException;

    void deleteConditionalUserProperty(ConditionalUserProperty property) throws RemoteException;

    String getAppInstanceId(AppMetadata3 metadata) throws RemoteException;

    byte[] getPacketBytes(EventParcel event, String tag)
            throws RemoteException;

    void registerApp(AppMetadata3 appMetadata) throws RemoteException;

}
