/*
 * Binder endpoint base for the measurement service. The constructor hands InterfaceBinder its
 * interface descriptor, and dispatchTransaction maps each transaction code to an
 * IAppMeasurementService method that subclasses implement. Arguments are read from the data Parcel
 * in a fixed order that must match the order the caller wrote them. Calls with no result share one
 * writeNoException at the end; calls with results write the no-exception header and their result
 * themselves, then return at once.
 */
package app.analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.common.binder.ParcelUtils;
import app.analytics.remote.InterfaceBinder;
import unnamed.StringDecoder;

import java.util.List;

public abstract class ServiceStub extends InterfaceBinder implements IAppMeasurementService {
    public ServiceStub() {
        super(StringDecoder.decodeA(StringDecoder.seedB() * 3 % StringDecoder.seedB() != 0 ? StringDecoder.decodeB(75, 69, "") : "", 4, 114));
    }

    // Unmarshals a binder call and forwards it to the matching service method.
    @Override
    public final boolean dispatchTransaction(int command, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result;
        List userProps;
        // Codes 3 and 8, and any code outside 1 to 20, reach default and return false, so the call
        // is reported unhandled and nothing is written to reply.
        switch (command) {
            case 1:
                logEvent(ParcelUtils.readTyped(data, EventParcel.CREATOR), ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                result = true;
                break;
            case 2:
                setUserProperty(ParcelUtils.readTyped(data, UserAttributeParcel.CREATOR), ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                result = true;
                break;
            case 4:
                clearData(ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                result = true;
                break;
            case 5:
                // The event is read first, then two strings, in this order.
                setEventFromApp(ParcelUtils.readTyped(data, EventParcel.CREATOR), data.readString(), data.readString());
                result = true;
                break;
            case 6:
                resetAppInstance(ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                result = true;
                break;
            case 7:
                // The flag arrives as an int; any nonzero value means true, e.g. 2 reads as true.
                List<UserAttributeParcel> users = getAllUserProperties(ParcelUtils.readTyped(data, AppMetadata3.CREATOR), data.readInt() != 0);
                reply.writeNoException();
                reply.writeTypedList(users);
                // Returning here keeps the shared writeNoException below from writing a second
                // header after the list.
                return true;
            case 9:
                byte[] bytes = getPacketBytes(ParcelUtils.readTyped(data, EventParcel.CREATOR), data.readString());
                reply.writeNoException();
                reply.writeByteArray(bytes);
                return true;
            case 10:
                // A long followed by three strings, read in this order.
                recordTimestamp(data.readLong(), data.readString(), data.readString(), data.readString());
                result = true;
                break;
            case 11:
                String id = getAppInstanceId(ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                reply.writeNoException();
                reply.writeString(id);
                return true;
            case 12:
                setConditionalUserProperty(ParcelUtils.readTyped(data, ConditionalUserProperty.CREATOR), ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                result = true;
                break;
            case 13:
                deleteConditionalUserProperty(ParcelUtils.readTyped(data, ConditionalUserProperty.CREATOR));
                result = true;
                break;
            case 14:
                // In code 14 the boolean sits between the two strings and the metadata; in code 15
                // it comes after three strings, so each sender must match its own layout.
                userProps = getUserPropertiesFiltered(data.readString(), data.readString(), ParcelUtils.readBoolean(data), ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(userProps);
                return true;
            case 15:
                userProps = getUserPropertiesByName(data.readString(), data.readString(), data.readString(), ParcelUtils.readBoolean(data));
                reply.writeNoException();
                reply.writeTypedList(userProps);
                return true;
            case 16:
                userProps = getConditionalUserProperties(data.readString(), data.readString(), ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(userProps);
                return true;
            case 17:
                userProps = getConditionalUserPropertiesFor(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(userProps);
                return true;
            case 18:
                resetData(ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                result = true;
                break;
            case 19:
                setDefaultEventParameters(ParcelUtils.readTyped(data, Bundle.CREATOR), ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                result = true;
                break;
            case 20:
                registerApp(ParcelUtils.readTyped(data, AppMetadata3.CREATOR));
                result = true;
                break;
            default:
                result = false;
                break;
        }
        // Only handled calls with no result get the header here; an unhandled code leaves reply
        // untouched.
        if (result) {
            reply.writeNoException();
        }
        return result;
    }
}
