package app.analytics.remote;

import android.os.IBinder;

import unnamed.StringDecoder;

public final class ServiceProxy extends InterfaceProxy implements ServiceInterface {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder, decodeProxyArgument());
    }

    // Reads the seed once and decodes the second constructor argument with it.
    private static String decodeProxyArgument() {
        int seed = StringDecoder.decodeTextSeed();
        return StringDecoder.decodeText(4, seed * 5 % seed == 0 ? "" : StringDecoder.unmask("", 66, 111));
    }
}
