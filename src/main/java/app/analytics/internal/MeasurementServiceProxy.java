/*
 * Client-side binder proxy for the measurement service: each call packs its arguments into a
 * request parcel and sends it under a fixed transaction code. Calls without a reply go through
 * transactVoid. Calls with a reply go through transactForResult, read the reply parcel and then
 * recycle it. The order in which arguments are written and the code used for each call must match
 * what the receiving service reads, or the service will decode the wrong fields. The interface
 * descriptor is built once per proxy and handed to InterfaceProxy along with the binder.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.analytics.remote.InterfaceProxy;
import app.common.binder.ParcelUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes IAppMeasurementService calls to the binder passed in; each proxy is tied to that one
 * binder.
 */
public final class MeasurementServiceProxy extends InterfaceProxy implements IAppMeasurementService {
    public MeasurementServiceProxy(IBinder binder) {
        // descriptor() has to be a static helper because Java allows no statement to run before
        // super(...) in a constructor.
        super(binder, descriptor());
    }

    // Reads the seed once before building the interface descriptor
    private static String descriptor() {
        int seed = StringDecoder.currentSeed();
        return StringDecoder.decodeName(6, seed * 5 % seed != 0 ? StringDecoder.decodeChunk("", 54) : "");
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void logEvent(EventParcel itemChangeListener, AppMetadata3 appMetadata3) {
        // Writes the event before the metadata, and the service reads them in that order under
        // code 1.
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, itemChangeListener);
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        transactVoid(1, createRequestParcel);
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void setEventFromApp(EventParcel itemChangeListener, String first, String second) {
        throw null;
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void setUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata3 appMetadata3) {
        // Same layout as logEvent, with a user attribute in place of the event and code 2 instead
        // of 1.
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, userAttributeParcel);
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        transactVoid(2, createRequestParcel);
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void clearData(AppMetadata3 appMetadata3) {
        Parcel createRequestParcel = createRequestParcel();
        // Codes 4, 6, 18 and 20 each send only the metadata, so the code alone tells the service
        // which action to take.
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        transactVoid(4, createRequestParcel);
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void resetAppInstance(AppMetadata3 appMetadata3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        transactVoid(6, createRequestParcel);
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final List<UserAttributeParcel> getAllUserProperties(AppMetadata3 appMetadata3, boolean flag) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        // The flag goes over as an int, 1 for true and 0 for false.
        createRequestParcel.writeInt(flag ? 1 : 0);
        Parcel transactForResult = transactForResult(7, createRequestParcel);
        // The list is read before recycle(), because a recycled parcel must not be read again.
        // createTypedArrayList returns null when the reply holds a negative length.
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserAttributeParcel.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final byte[] getPacketBytes(EventParcel itemChangeListener, String key) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, itemChangeListener);
        // The key follows the event parcel; the reply carries a byte array, copied out before the
        // reply is recycled.
        createRequestParcel.writeString(key);
        Parcel transactForResult = transactForResult(9, createRequestParcel);
        byte[] createByteArray = transactForResult.createByteArray();
        transactForResult.recycle();
        return createByteArray;
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void recordTimestamp(long timestamp, String first, String second, String third) {
        Parcel createRequestParcel = createRequestParcel();
        // Sends the timestamp as a long followed by three strings, and writeString accepts null
        // for any of them.
        createRequestParcel.writeLong(timestamp);
        createRequestParcel.writeString(first);
        createRequestParcel.writeString(second);
        createRequestParcel.writeString(third);
        transactVoid(10, createRequestParcel);
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final String getAppInstanceId(AppMetadata3 appMetadata3) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        Parcel transactForResult = transactForResult(11, createRequestParcel);
        // The reply holds a single string, which can be null.
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata3 appMetadata3) {
        Parcel createRequestParcel = createRequestParcel();
        // The property is written before the metadata under code 12.
        ParcelUtils.writeParcelable(createRequestParcel, conditionalUserProperty);
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        transactVoid(12, createRequestParcel);
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void deleteConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        throw null;
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final List<UserAttributeParcel> getUserPropertiesByName(String first, String second, String third, boolean flag) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(null);
        createRequestParcel.writeString(second);
        createRequestParcel.writeString(third);
        // Unlike getAllUserProperties, this flag is written through ParcelUtils.writeBoolean.
        ParcelUtils.writeBoolean(createRequestParcel, flag);
        Parcel transactForResult = transactForResult(15, createRequestParcel);
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserAttributeParcel.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final List<ConditionalUserProperty> getConditionalUserProperties(String first, String second, AppMetadata3 appMetadata3) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        // The two strings come before the metadata here, while setConditionalUserProperty writes
        // its parcelable first.
        createRequestParcel.writeString(first);
        createRequestParcel.writeString(second);
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        Parcel transactForResult = transactForResult(16, createRequestParcel);
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final List<ConditionalUserProperty> getConditionalUserPropertiesFor(String first, String second, String third) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(null);
        createRequestParcel.writeString(second);
        createRequestParcel.writeString(third);
        // Three strings and no metadata go out under code 17, and the reply is a list of
        // ConditionalUserProperty.
        Parcel transactForResult = transactForResult(17, createRequestParcel);
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void resetData(AppMetadata3 appMetadata3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        transactVoid(18, createRequestParcel);
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final List<UserAttributeParcel> getUserPropertiesFiltered(String first, String second, boolean flag, AppMetadata3 appMetadata3) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(first);
        createRequestParcel.writeString(second);
        ParcelUtils.writeBoolean(createRequestParcel, flag);
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        // Uses code 14, so codes don't follow method order. The service reads the two strings, the
        // flag and then the metadata.
        Parcel transactForResult = transactForResult(14, createRequestParcel);
        ArrayList createTypedArrayList = transactForResult.createTypedArrayList(UserAttributeParcel.CREATOR);
        transactForResult.recycle();
        return createTypedArrayList;
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata3 appMetadata3) {
        Parcel createRequestParcel = createRequestParcel();
        // The Bundle goes through the same parcelable helper as the metadata and is written ahead
        // of it.
        ParcelUtils.writeParcelable(createRequestParcel, bundle);
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        transactVoid(19, createRequestParcel);
    }

    @Override // app.analytics.internal.IAppMeasurementService
    public final void registerApp(AppMetadata3 appMetadata3) {
        Parcel createRequestParcel = createRequestParcel();
        ParcelUtils.writeParcelable(createRequestParcel, appMetadata3);
        // Sends only the metadata under code 20, with no reply read.
        transactVoid(20, createRequestParcel);
    }
}
