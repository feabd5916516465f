package app.proto.wire;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.parcel.model.ParcelHelper;

/**
 * The receiving end that {@link BinderProxy} hands to the logging service with an event: the service's answer (code
 * 1, a {@link Status}) completes the call that sent it. Its descriptor is the hidden one of its proxy side, which
 * reads empty here.
 */
public final class ResultCallback extends RemoteStubBinder {
    public final BaseImplementation.ApiMethodImpl<Status, ?> method;

    @SuppressWarnings("unchecked")
    public ResultCallback(BaseImplementation.ApiMethodImpl method) {
        super("");
        this.method = method;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        this.method.setResult(ParcelHelper.readParcelable(data, Status.CREATOR));
        return true;
    }
}
