package app.analytics.remote;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Reads and writes fields and array slots at raw offsets; subclasses fit the platform's word size. */
public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void putByte(Object target, long offset, byte value);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public final int getInt(Object target, long offset) {
        return this.unsafe.getInt(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        this.unsafe.putInt(target, offset, value);
    }

    public final long getLong(Object target, long offset) {
        return this.unsafe.getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }

    public final Object getObject(Object target, long offset) {
        return this.unsafe.getObject(target, offset);
    }

    public final void putObject(Object target, long offset, Object value) {
        this.unsafe.putObject(target, offset, value);
    }

    public final int arrayBaseOffset(Class<?> arrayClass) {
        return this.unsafe.arrayBaseOffset(arrayClass);
    }

    public final int arrayIndexScale(Class<?> arrayClass) {
        return this.unsafe.arrayIndexScale(arrayClass);
    }

    public final void makeAccessible(Field field) {
        field.setAccessible(true);
    }
}
