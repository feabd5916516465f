/*
 * Carries an arbitrary object across a binder boundary as an IObjectWrapper and gets it back. wrap
 * boxes the value in this stub. unwrap returns the boxed value directly when it is handed an
 * ObjectWrapper. Otherwise it uses reflection on the binder's class and reads its single
 * non-synthetic declared field.
 */
package app.binder;

import android.os.IBinder;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.RetainForClient;

import java.lang.reflect.Field;

import unnamed.StringDecoder;

@KeepForSdk
@RetainForClient
public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    /**
     * The boxed value. unwrap returns it through an unchecked cast, so a wrong T shows up only
     * where the caller uses the result.
     */
    public final T wrapped;

    public ObjectWrapper(T wrapped2) {
        this.wrapped = wrapped2;
    }

    @KeepForSdk
    public static <T> IObjectWrapper wrap(T value) {
        return new ObjectWrapper<>(value);
    }

    @KeepForSdk
    public static <T> T unwrap(IObjectWrapper wrapper) {
        int i = 0;
        if (wrapper instanceof ObjectWrapper) {
            return (T) ((ObjectWrapper) wrapper).wrapped;
        }
        // Reflection path, for example a binder class declaring a field value plus a synthetic
        // this$0. Only value counts, so it is the field that gets read.
        IBinder binder = wrapper.asBinder();
        Field[] declaredFields = binder.getClass().getDeclaredFields();
        Field field = null;
        int i2 = 0;
        // Counts non-synthetic fields and stops at the second one. This leaves i at 0, 1 or 2,
        // with field holding the last one counted.
        while (true) {
            if (i2 >= declaredFields.length) {
                break;
            }
            Field field3 = declaredFields[i2];
            if (!field3.isSynthetic()) {
                field = field3;
                i++;
                if (i > 1) {
                    break;
                }
            }
            i2++;
        }
        if (i == 1) {
            Preconditions.checkNotNull(field);
            // A field that is already accessible is rejected rather than read.
            if (field.isAccessible()) {
                int seed = StringDecoder.deltaSeed();
                throw new IllegalArgumentException(StringDecoder.deltaDecode(2, seed * 5 % seed != 0 ? StringDecoder.kappaDecode(86, 69, "") : ""));
            }
            // Access is forced so that a private field can be read. Failures during the read are
            // rethrown as IllegalArgumentException with the cause attached.
            field.setAccessible(true);
            try {
                return (T) field.get(binder);
            } catch (NullPointerException e) {
                int seed = StringDecoder.deltaSeed();
                throw new IllegalArgumentException(StringDecoder.deltaDecode(1, seed * 3 % seed != 0 ? StringDecoder.thetaDecode(17, "") : ""), e);
            } catch (IllegalAccessException e2) {
                int seed = StringDecoder.deltaSeed();
                throw new IllegalArgumentException(StringDecoder.deltaDecode(5, seed * 4 % seed == 0 ? "" : StringDecoder.deltaDecode(56, "")), e2);
            }
        } else {
            // With zero candidates or more than one, the message ends with the total
            // declared-field count, synthetic fields included.
            int length = declaredFields.length;
            StringBuilder sb = new StringBuilder(64);
            int seed = StringDecoder.deltaSeed();
            sb.append(StringDecoder.deltaDecode(2, seed * 5 % seed == 0 ? "" : StringDecoder.gammaDecode("", 42, 101)));
            sb.append(length);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
