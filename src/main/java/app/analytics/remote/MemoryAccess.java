/*
 * Probes at class load whether sun.misc.Unsafe and a usable MemoryAccessor exist, records the
 * outcome in static flags, and exposes typed reads and writes at raw object offsets through that
 * accessor. The static initializer prefers UnsafeAccessorLong when bufferClass has the long-typed
 * methods, falls back to UnsafeMemoryAccessor when it has the int-typed ones, and otherwise leaves
 * accessor null. It then checks by reflection that the Unsafe class has the methods needed for
 * buffer addresses and for field and array access, setting hasMemoryAccess and hasFieldAccess. The
 * get and put helpers dereference accessor without a null check, so callers must check those flags
 * first.
 */
package app.analytics.remote;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;
import unnamed.StringDecoder;

public final class MemoryAccess {

    /**
     * getUnsafe returns null instead of throwing, so this field is null wherever Unsafe cannot be
     * obtained.
     */
    public static final Unsafe unsafe = getUnsafe();

    /**
     * Set once in the static block; it stays null when unsafe is null or neither type probe
     * succeeds.
     */
    public static final MemoryAccessor accessor;

    /**
     * Must stay above hasLongAccess and hasIntAccess, because static fields initialize in textual
     * order and supportsUnsafeAccess reads bufferClass; if it were still null, getMethod would
     * throw NullPointerException, which is caught, and both probes would return false.
     */
    public static final Class<?> bufferClass = NativeBuffers.bufferClass();

    public static final boolean hasLongAccess = supportsUnsafeAccess(Long.TYPE);
    public static final boolean hasIntAccess = supportsUnsafeAccess(Integer.TYPE);

    public static final boolean hasMemoryAccess;
    public static final boolean hasFieldAccess;

    /**
     * Holds -1 when hasFieldAccess is false, because arrayBaseOffset returns -1 in that case.
     */
    public static final long byteArrayBaseOffset;

    /**
     * The BigEndian and LittleEndian byte helpers below differ only in which bits of the
     * containing int a given offset maps to.
     */
    public static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    /**
     * Returns true only if all eight getMethod lookups on bufferClass succeed, each with
     * accessedType as the first parameter. Any missing method throws NoSuchMethodException and a
     * null bufferClass throws NullPointerException; the catch of Throwable turns both into false,
     * so a failed probe never aborts class initialization.
     */
    public static boolean supportsUnsafeAccess(Class<?> accessedType) {
        Class<?> byteArrayClass = byte[].class;
        int state = NativeBuffers.state;
        try {
            Class<?> clazz = bufferClass;
            int seed = StringDecoder.baseSeed();
            clazz.getMethod(StringDecoder.decodeOffset(95, 5,
                    seed * 3 % seed != 0 ? StringDecoder.decodeName(20, "") : ""), accessedType, Boolean.TYPE);
            seed = StringDecoder.baseSeed();
            clazz.getMethod(StringDecoder.decodeOffset(15, 2,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decode(69, "")), accessedType, Long.TYPE, Boolean.TYPE);
            seed = StringDecoder.baseSeed();
            clazz.getMethod(StringDecoder.decodeOffset(114, 5,
                    seed * 2 % seed == 0 ? "" : StringDecoder.decode(26, "")), accessedType, Integer.TYPE, Boolean.TYPE);
            seed = StringDecoder.baseSeed();
            clazz.getMethod(StringDecoder.decodeOffset(28, 1,
                    seed * 5 % seed != 0 ? StringDecoder.decodeShift("", 108, 2) : ""), accessedType, Boolean.TYPE);
            seed = StringDecoder.baseSeed();
            clazz.getMethod(StringDecoder.decodeOffset(4, 4,
                    seed * 3 % seed != 0 ? StringDecoder.decodeMessage(71, 2, "") : ""), accessedType, Byte.TYPE);
            seed = StringDecoder.baseSeed();
            clazz.getMethod(StringDecoder.decodeOffset(58, 5,
                    seed * 4 % seed != 0 ? StringDecoder.decodeOffset(53, 45, "") : ""), accessedType);
            seed = StringDecoder.baseSeed();
            // The last two lookups take a byte array and two ints after accessedType.
            clazz.getMethod(StringDecoder.decodeOffset(6, 5,
                    seed * 3 % seed == 0 ? "" : StringDecoder.decodeRange("", 12, 82)),
                    accessedType, byteArrayClass, Integer.TYPE, Integer.TYPE);
            seed = StringDecoder.baseSeed();
            clazz.getMethod(StringDecoder.decodeOffset(54, 3,
                    seed * 2 % seed != 0 ? StringDecoder.decodeName(92, "") : ""),
                    accessedType, byteArrayClass, Integer.TYPE, Integer.TYPE);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    static {
        MemoryAccessor selected = null;
        // With unsafe null no accessor is built, and every check that follows falls to false.
        if (unsafe != null) {
            // The long-capable accessor is tried first, and the int one is used only when the long
            // probe failed.
            if (hasLongAccess) {
                selected = new UnsafeAccessorLong(unsafe);
            } else if (hasIntAccess) {
                selected = new UnsafeMemoryAccessor(unsafe);
            }
        }
        accessor = selected;

        // Needs the Unsafe methods for reading a field's address and a long at an offset.
        boolean memoryAccess;
        // Both flags require an accessor that carries a non-null Unsafe instance, since the
        // lookups run on that instance's class.
        if (accessor != null && accessor.unsafe != null) {
            try {
                Class<?> clazz = accessor.unsafe.getClass();
                int seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(5,
                        seed * 2 % seed == 0 ? "" : StringDecoder.decodeWithKey("", 112)), Field.class);
                seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(4,
                        seed * 2 % seed == 0 ? "" : StringDecoder.decodeName(47, "")), Object.class, Long.TYPE);
                // Both Unsafe methods must exist and a Buffer address field must also be found; a
                // missing field makes this false without throwing.
                memoryAccess = bufferAddressField() != null;
            } catch (Throwable e) {
                // A failed lookup is logged as a warning and only clears this flag, so class
                // initialization still completes.
                logError(e);
                memoryAccess = false;
            }
        } else {
            memoryAccess = false;
        }
        hasMemoryAccess = memoryAccess;

        // Needs the Unsafe methods for array layout and typed reads and writes at an offset.
        boolean fieldAccess;
        if (accessor != null && accessor.unsafe != null) {
            try {
                Class<?> clazz = accessor.unsafe.getClass();
                int seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(1,
                        seed * 3 % seed != 0 ? StringDecoder.decodeRange("", 97, 32) : ""), Field.class);
                seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(4,
                        seed * 2 % seed != 0 ? StringDecoder.decodeRange("", 89, 5) : ""), Class.class);
                seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(3,
                        seed * 2 % seed != 0 ? StringDecoder.decodeShift("", 71, 87) : ""), Class.class);
                seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(5,
                        seed * 2 % seed != 0 ? StringDecoder.decodeName(113, "") : ""), Object.class, Long.TYPE);
                seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(2,
                        seed * 3 % seed == 0 ? "" : StringDecoder.decodeWithKey("", 126)),
                        Object.class, Long.TYPE, Integer.TYPE);
                seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(3,
                        seed * 2 % seed == 0 ? "" : StringDecoder.decodeShift("", 60, 31)), Object.class, Long.TYPE);
                seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(2,
                        seed * 2 % seed == 0 ? "" : StringDecoder.decode(89, "")),
                        Object.class, Long.TYPE, Long.TYPE);
                seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(4,
                        seed * 2 % seed == 0 ? "" : StringDecoder.decodeMixed("", 113, 113)), Object.class, Long.TYPE);
                seed = StringDecoder.nextSeed();
                clazz.getMethod(StringDecoder.decodeName(1,
                        seed * 3 % seed == 0 ? "" : StringDecoder.decodeShift("", 45, 7)),
                        Object.class, Long.TYPE, Object.class);
                // Reached only when all nine method lookups succeed; one missing method leaves
                // field access off.
                fieldAccess = true;
            } catch (Throwable e) {
                logError(e);
                fieldAccess = false;
            }
        } else {
            fieldAccess = false;
        }
        hasFieldAccess = fieldAccess;

        // For example, with hasFieldAccess false this stores -1 and accessor is never consulted.
        byteArrayBaseOffset =
                !hasFieldAccess ? -1 : arrayBaseOffset(byte[].class);

        // These results are discarded; with hasFieldAccess false each call returns -1 without
        // touching accessor.
        arrayBaseOffset(boolean[].class);
        arrayIndexScale(boolean[].class);
        arrayBaseOffset(int[].class);
        arrayIndexScale(int[].class);
        arrayBaseOffset(long[].class);
        arrayIndexScale(long[].class);
        arrayBaseOffset(float[].class);
        arrayIndexScale(float[].class);
        arrayBaseOffset(double[].class);
        arrayIndexScale(double[].class);
        arrayBaseOffset(Object[].class);
        arrayIndexScale(Object[].class);

        // The field is looked up a second time here and made accessible only when an accessor
        // exists, since accessor may be null even when the field is found.
        Field address = bufferAddressField();
        if (address != null && accessor != null) {
            accessor.makeAccessible(address);
        }
    }

    /**
     * Looks for a first declared field name on java.nio.Buffer and accepts it without checking its
     * type; if that lookup fails, it tries a second name and accepts it only when the field's type
     * is long. Lookup exceptions are swallowed, and null means neither field was usable.
     */
    public static Field bufferAddressField() {
        int state = NativeBuffers.state;
        int seed = StringDecoder.currentSeed();
        String name = StringDecoder.decodeRange(seed * 4 % seed != 0 ? StringDecoder.decodeMixed("", 38, 104)
                : "", 3, 39);
        Field field = null;
        try {
            field = Buffer.class.getDeclaredField(name);
        } catch (Throwable e) {
        }
        if (field == null) {
            int fallbackSeed = StringDecoder.currentSeed();
            String fallbackName = StringDecoder.decodeRange(fallbackSeed * 5 % fallbackSeed == 0 ? ""
                    : StringDecoder.decodeOffset(107, 63, ""), 3, 96);
            Field fallback = null;
            try {
                fallback = Buffer.class.getDeclaredField(fallbackName);
            } catch (Throwable e) {
            }
            if (fallback != null && fallback.getType() == long.class) {
                return fallback;
            }
            return null;
        }
        return field;
    }

    /**
     * Returns -1 instead of calling accessor when field access was not confirmed.
     */
    public static int arrayIndexScale(Class<?> clazz) {
        if (hasFieldAccess) {
            return accessor.arrayIndexScale(clazz);
        }
        return -1;
    }

    // Writes one byte by rewriting the aligned int that holds it.
    public static void putByteBigEndian(Object target, long offset, byte value) {
        long wordOffset = ~3L & offset;
        int word = accessor.getInt(target, wordOffset);
        int shift = (~(int) offset & 3) << 3;
        // Masking value with 0xff stops sign extension, since byte -1 would otherwise set every
        // higher bit; the ~(255 << shift) mask clears only the old byte before the new one is ORed
        // in.
        accessor.putInt(target, wordOffset, (value & 0xff) << shift | word & ~(255 << shift));
    }

    /**
     * Same as putByteBigEndian but the shift grows with the offset: offset 6 gives (6 & 3) << 3 =
     * 16, so bits 16 to 23.
     */
    public static void putByteLittleEndian(Object target, long offset, byte value) {
        long wordOffset = ~3L & offset;
        int word = accessor.getInt(target, wordOffset);
        int shift = ((int) offset & 3) << 3;
        accessor.putInt(target, wordOffset, (value & 0xff) << shift | word & ~(255 << shift));
    }

    /**
     * Unsafe.allocateInstance creates the object without running any constructor; its checked
     * InstantiationException is rethrown unchecked as IllegalStateException.
     */
    public static <T> T allocateInstance(Class<T> clazz) {
        try {
            return (T) unsafe.allocateInstance(clazz);
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This helper and the ones below pass straight through to accessor, which is null when no
     * accessor was selected.
     */
    public static long getLong(Object target, long offset) {
        return accessor.getLong(target, offset);
    }

    public static void putLong(Object target, long offset, long value) {
        accessor.putLong(target, offset, value);
    }

    public static void putDouble(Object target, long offset, double value) {
        accessor.putDouble(target, offset, value);
    }

    public static int getInt(Object target, long offset) {
        return accessor.getInt(target, offset);
    }

    public static float getFloat(Object target, long offset) {
        return accessor.getFloat(target, offset);
    }

    public static boolean getBoolean(Object target, long offset) {
        return accessor.getBoolean(target, offset);
    }

    public static double getDouble(Object target, long offset) {
        return accessor.getDouble(target, offset);
    }

    public static Object getObject(Object target, long offset) {
        return accessor.getObject(target, offset);
    }

    /**
     * Any failure of the privileged UnsafeAction, including a security refusal, is swallowed and
     * yields null.
     */
    public static Unsafe getUnsafe() {
        Unsafe unsafe = null;
        try {
            unsafe = AccessController.doPrivileged(new UnsafeAction());
        } catch (Throwable e) {
        }
        return unsafe;
    }

    public static int arrayBaseOffset(final Class<?> clazz) {
        return !hasFieldAccess ? -1 : accessor.arrayBaseOffset(clazz);
    }

    /**
     * Logs a warning whose text is a fixed prefix followed by String.valueOf(e), so a null
     * throwable prints as "null"; logp supplies explicit source class and method names instead of
     * letting the logger infer them.
     */
    public static void logError(Throwable e) {
        Logger logger = Logger.getLogger(MemoryAccess.class.getName());
        Level level = Level.WARNING;
        String cause = String.valueOf(e);
        int length = cause.length();
        // The extra 71 only presizes the builder for the prefix; a longer prefix would still fit
        // by growing.
        StringBuilder builder = new StringBuilder(length + 71);
        int seed = StringDecoder.runSeed();
        StringBuilder message = builder.append(StringDecoder.decodeMessage(54, 2,
                seed * 5 % seed == 0 ? "" : StringDecoder.decode(77, ""))).append(cause);
        int classSeed = StringDecoder.runSeed();
        String sourceClass = StringDecoder.decodeMessage(97, 2,
                classSeed * 3 % classSeed != 0 ? StringDecoder.decodeMixed("", 17, 32) : "");
        int methodSeed = StringDecoder.runSeed();
        logger.logp(level, sourceClass,
                StringDecoder.decodeMessage(107, 5,
                        methodSeed * 2 % methodSeed == 0 ? "" : StringDecoder.decodeWithKey("", 111)),
                message.toString());
    }

    // Reads one byte out of the aligned int that holds it.
    public static boolean getBooleanBigEndian(Object target, long offset) {
        return (byte) (accessor.getInt(target, ~3L & offset) >>> (int) ((~offset & 3L) << 3) & 0xff) != 0;
    }

    /**
     * Little-endian form: offset 5 shifts by (5 & 3) << 3 = 8 bits.
     */
    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return (byte) (accessor.getInt(target, ~3L & offset) >>> (int) ((offset & 3L) << 3) & 0xff) != 0;
    }
}
