/*
 * Keeps a Provider so the value it supplies can be fetched later, rather than when this holder is
 * built.
 */
package concurrent;

import com.google.android.gms.common.annotation.KeepForSdk;

import lib.sdk.platform.inject.Provider;

@KeepForSdk
public class ProviderHolder {

    public final Provider provider;

    public ProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
