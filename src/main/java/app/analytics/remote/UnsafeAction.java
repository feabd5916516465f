package app.analytics.remote;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/** Finds the runtime's {@link Unsafe} instance in a static field of its class. */
public final class UnsafeAction implements PrivilegedExceptionAction<Unsafe> {
    @Override
    public final Unsafe run() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        return null;
    }
}
