/*
 * Defines the binder interface for wrapped objects and its Stub, which creates local stubs under
 * an interface descriptor built by StringDecoder and turns a raw IBinder into an IObjectWrapper.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

import n.g.a.b.h.binder.InterfaceStub;
import unnamed.StringDecoder;

public interface IObjectWrapper extends IInterface {

    public static abstract class Stub extends InterfaceStub implements IObjectWrapper {
        public Stub() {
            super(descriptor());
        }

        private static String descriptor() {
            int seed = StringDecoder.alphaSeed();
            return StringDecoder.alphaDecode(seed * 5 % seed != 0 ? StringDecoder.kappaDecode(40, 23, "") : "", 5, 89);
        }

        public static IObjectWrapper asInterface(IBinder iBinder) {
            // A null binder maps to a null wrapper rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            int seed = StringDecoder.gammaSeed();
            // A binder living in this process and registered under the descriptor yields its own
            // IObjectWrapper; any other binder is wrapped in a WrapperProxy that forwards calls.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.gammaDecode(seed * 3 % seed == 0 ? "" : StringDecoder.gammaDecode("", 52, 17), 21, 4));
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocalInterface;
            }
            return new WrapperProxy(iBinder);
        }
    }
}
