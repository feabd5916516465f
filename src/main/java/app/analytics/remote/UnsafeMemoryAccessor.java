/*
 * Byte, boolean, float and double access over a sun.misc.Unsafe handle. Each byte access picks
 * big- or little-endian helpers from the MemoryAccess.bigEndian flag, and floats and doubles pass
 * through the int and long accessors as raw bits.
 */
package app.analytics.remote;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryAccess.bigEndian) {
            MemoryAccess.putByteBigEndian(obj, j, b);
        } else {
            MemoryAccess.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        return MemoryAccess.bigEndian ? MemoryAccess.getBooleanBigEndian(obj, j) : MemoryAccess.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        if (MemoryAccess.bigEndian) {
            // Booleans are stored as one byte, 1 for true and 0 for false.
            MemoryAccess.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryAccess.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(Object obj, long j) {
        // Reads the stored int bits back as a float; putFloat writes Float.floatToIntBits, which
        // maps every NaN to one canonical pattern.
        return Float.intBitsToFloat(getInt(obj, j));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(getLong(obj, j));
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        putLong(obj, j, Double.doubleToLongBits(d));
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
