package app.analytics.remote;

import sun.misc.Unsafe;

/** A {@link MemoryAccessor} where the platform reads and writes each primitive width itself. */
public final class UnsafeAccessorLong extends MemoryAccessor {
    public UnsafeAccessorLong(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        this.unsafe.putByte(target, offset, value);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return this.unsafe.getBoolean(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        this.unsafe.putBoolean(target, offset, value);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return this.unsafe.getFloat(target, offset);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        this.unsafe.putFloat(target, offset, value);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return this.unsafe.getDouble(target, offset);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        this.unsafe.putDouble(target, offset, value);
    }
}
