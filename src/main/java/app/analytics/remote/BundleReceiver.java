package app.analytics.remote;

import android.os.Bundle;
import android.os.Parcel;

import app.common.binder.ParcelUtils;

/**
 * The receiving end of a {@link BundleCallback} (the counterpart of {@link BundleProxy}): the service's answer,
 * whether it comes as a local call or across the binder (code 1), goes to {@link #setBundle(Bundle)}. Its descriptor
 * is the same hidden one as the proxy's, which reads empty here.
 */
public abstract class BundleReceiver extends InterfaceBinder implements BundleCallback {

    public BundleReceiver() {
        super("");
    }

    public abstract void setBundle(Bundle bundle);

    @Override
    public final void onResult(Bundle result) {
        setBundle(result);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        setBundle(ParcelUtils.createParcelable(data, Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }
}
