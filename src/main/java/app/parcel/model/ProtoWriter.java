/*
 * Serializes objects into protocol buffer wire format on an OutputStream. encode dispatches on the
 * value's runtime type: strings, byte arrays, numbers, booleans, collections and maps are written
 * directly, while other classes go to encoders looked up by exact class in valueEncoders or
 * objectEncoders, then ProtoElement, Enum and finally a fallback encoder. Each field key is the
 * tag from the descriptor's ProtoField annotation shifted left three bits and ORed with the wire
 * type, and integer fields choose plain varint, zigzag varint or fixed width by the annotation's
 * encoding ordinal. Nested messages are written by running their encoder twice, once against a
 * counting stream to learn the length prefix and once for real, which is why out is a mutable
 * field.
 */
package app.parcel.model;

import com.google.firebase.encoders.EncodingException;
import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;
import app.codec.rules.ProtoField;
import app.proto.wire.ProtoElement;

import app.util.text.TextHelper;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import unnamed.StringDecoder;

/**
 * Take a POJO -> Protocol Buffer serializer.
 */
public final class ProtoWriter implements n.g.d.p.f {
    /**
     * One reused writer handed to objectEncoders; encode overwrites its travelerId, trackerId and
     * nullEntry before each use, so a single instance serves every such call.
     */
    public final SealableWriter context = new SealableWriter(this);
    /**
     * Encoders keyed by exact Class; a subclass of a registered class is not found because lookups
     * use getClass.
     */
    public final Map valueEncoders;
    public final Map objectEncoders;
    /**
     * Used for values that no other branch of encode handles, written as a nested message.
     */
    public final n.g.d.p.e rawFallbackEncoder;
    /**
     * Set to MapEntryEncoder.INSTANCE in the static block and used to write each Map entry as a
     * nested message.
     */
    public final static n.g.d.p.e noopEncoder;
    /**
     * Replaced by encodeNested with a counting stream during its measuring pass and restored
     * afterwards.
     */
    public OutputStream out;
    /**
     * Descriptor built in the static block with ProtoField tag 1 and DEFAULT encoding; fieldTwo
     * below uses tag 2.
     */
    public static final n.g.d.p.d fieldOne;
    public static final n.g.d.p.d fieldTwo;
    /**
     * Standard protocol buffer wire types, stored in the low three bits of every field key.
     */
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_FIXED32 = 5;

    public ProtoWriter(OutputStream outputStream, Map encoders, Map objectEncoders, n.g.d.p.e rawValueEncoder) {
        this.out = outputStream;
        this.valueEncoders = encoders;
        this.objectEncoders = objectEncoders;
        this.rawFallbackEncoder = rawValueEncoder;
    }

    /**
     * Protocol buffer fixed-width values (fixed32, fixed64, float, double) are little-endian,
     * hence the byte order.
     */
    public static ByteBuffer littleEndianBuffer(int capacity) {
        return ByteBuffer.allocate(capacity).order(ByteOrder.LITTLE_ENDIAN);
    }

    public final ProtoWriter encodeInt64(n.g.d.p.d field, long value, boolean ignoreDefault) {
        try {
            // With ignoreDefault, a zero writes nothing at all, not even the key.
            if (ignoreDefault && value == 0)
                return this;
            ProtoField fieldAnnotation = protoFieldOf(field);
            final AnnotationKind kind = fieldAnnotation.encoding();
            // Ordinal 0 writes a plain varint, 1 a zigzag varint and 2 a fixed 64-bit value; any
            // other ordinal writes nothing.
            switch (kind.ordinal()) {
                case 1:
                    // For tag 3 the key is 3<<3|0 = 24, a single byte.
                    writeVarint32(fieldAnnotation.tag() << 3 | WIRETYPE_VARINT);
                    // Zigzag maps signed to unsigned so small negatives stay short: -1 becomes
                    // (-2)^(-1) = 1, 1 becomes 2^0 = 2, and -2 becomes (-4)^(-1) = 3.
                    writeVarint64((value + value) ^ (value >> 63));
                    break;
                case 2:
                    writeVarint32(fieldAnnotation.tag() << 3 | WIRETYPE_FIXED64);
                    out.write(littleEndianBuffer(8).putLong(value).array());
                    break;
                case 0:
                    writeVarint32(fieldAnnotation.tag() << 3 | WIRETYPE_VARINT);
                    writeVarint64(value);
                    break;
            }
            return this;
        } catch (Throwable t) {
            // The original throwable, including a checked IOException from out, propagates
            // unchanged rather than wrapped.
            throw sneakyThrow(t);
        }
    }

    public final ProtoWriter encodeInt32(n.g.d.p.d field, int value, boolean ignoreDefault) {
        try {
            if (ignoreDefault && value == 0)
                return this;
            ProtoField fieldAnnotation = protoFieldOf(field);
            final AnnotationKind kind = fieldAnnotation.encoding();
            // Same ordinal choices as encodeInt64, but the fixed case writes four bytes with wire
            // type 5.
            switch (kind.ordinal()) {
                case 1:
                    writeVarint32(fieldAnnotation.tag() << 3 | WIRETYPE_VARINT);
                    // 32-bit zigzag: -3 gives (-6)^(-1) = 5.
                    writeVarint32((value + value) ^ (value >> 31));
                    break;
                case 2:
                    writeVarint32(fieldAnnotation.tag() << 3 | WIRETYPE_FIXED32);
                    out.write(littleEndianBuffer(4).putInt(value).array());
                    break;
                case 0:
                    writeVarint32(fieldAnnotation.tag() << 3 | WIRETYPE_VARINT);
                    // A negative int passes through the unsigned shifts of writeVarint32 and takes
                    // five bytes; -1 drains four 7-bit groups and then writes 0x0F.
                    writeVarint32(value);
                    break;
            }
            return this;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final n.g.d.p.f encode(n.g.d.p.d field, Object value, boolean ignoreDefault) {
        try {
            // Null values are skipped whatever ignoreDefault says.
            if (value == null)
                return this;
            if (value instanceof CharSequence) {
                final CharSequence seq = (CharSequence) value;
                if (ignoreDefault && seq.length() == 0) {
                    return this;
                }
                // Strings are length-delimited: key, then the byte count in CHARSET, then the
                // bytes; the count is of bytes, not characters.
                writeVarint32((tagOf(field) << 3) | WIRETYPE_LENGTH_DELIMITED);
                final byte[] bytes = seq.toString().getBytes(CHARSET);
                writeVarint32(bytes.length);
                out.write(bytes);
                return this;
            } else if (value instanceof Collection) {
                Collection protocolBufferTypes = (Collection) value;
                // Each element is written as its own field with the same tag, and with
                // ignoreDefault false so zero or empty elements still appear; an empty collection
                // writes nothing.
                for (Object entry : protocolBufferTypes) {
                    encode(field, entry, false);
                }
                return this;
            } else if (value instanceof Map) {
                Map protocolBufferTypes = (Map) value;
                for (Object entry : protocolBufferTypes.entrySet()) {
                    // Each entry becomes a length-delimited nested message under this field,
                    // written by noopEncoder; ignoreDefault false keeps entries that encode to
                    // zero bytes.
                    encodeNested(noopEncoder, field, entry, false);
                }
                return this;
            } else if (value instanceof Double) {
                double v = (Double) value;
                if (!ignoreDefault || v != 0.0) {
                    writeVarint32((tagOf(field) << 3) | WIRETYPE_FIXED64); // doubles are always 64bit wide
                    out.write(littleEndianBuffer(8).putDouble(v).array());
                }
                return this;
            } else if (value instanceof Float) {
                float v = (Float) value;
                if (!ignoreDefault || v != 0.0f) {
                    writeVarint32((tagOf(field) << 3) | WIRETYPE_FIXED32); // floats are always 32bit wide
                    out.write(littleEndianBuffer(4).putFloat(v).array());
                }
                return this;
            } else if (value instanceof Number) {
                // Any other Number, Integer included, goes through the 64-bit path via longValue,
                // so its wire form follows the annotation's ordinal there.
                return encodeInt64(field, ((Number) value).longValue(), ignoreDefault);
            } else if (value instanceof Boolean) {
                boolean v = (Boolean) value;
                // A boolean is the varint 1 or 0; with ignoreDefault, false is omitted.
                return encodeInt32(field, v ? 1 : 0, ignoreDefault);
            } else if (value instanceof byte[]) {
                final byte[] bytes = (byte[]) value;
                if (ignoreDefault && bytes.length == 0) {
                    return this;
                }
                writeVarint32((tagOf(field) << 3) | WIRETYPE_LENGTH_DELIMITED);
                writeVarint32(bytes.length);
                out.write(bytes);
                return this;
            } else {
                // Lookup by exact runtime class; valueEncoders wins over objectEncoders when a
                // class is registered in both.
                n.g.d.p.e encoder = (n.g.d.p.e) valueEncoders.get(value.getClass());
                if (encoder != null) {
                    return encodeNested(encoder, field, value, ignoreDefault);
                } else {
                    final n.g.d.p.b enc = (n.g.d.p.g) objectEncoders.get(value.getClass());
                    if (enc != null) {
                        final SealableWriter writer = context;
                        // The shared context gets the target field and the ignoreDefault flag
                        // before the encoder writes through it.
                        writer.travelerId = false;
                        writer.trackerId = field;
                        writer.nullEntry = ignoreDefault;
                        enc.a(value, context);
                        return this;
                    }
                    if (value instanceof ProtoElement) {
                        // ProtoElement and Enum values are written by their number or ordinal with
                        // ignoreDefault forced true, so a value of 0 is always omitted.
                        final int ordinal = ((ProtoElement) value).getNumber();
                        return encodeInt32(field, ordinal, true);
                    } else if (value instanceof Enum<?>) {
                        final int ordinal = ((Enum<?>) value).ordinal();
                        return encodeInt32(field, ordinal, true);
                    }
                    return encodeNested(rawFallbackEncoder, field, value, ignoreDefault);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A descriptor without a ProtoField annotation has no tag, so writing such a field throws
     * EncodingException.
     */
    public static int tagOf(n.g.d.p.d field) {
        final ProtoField key = (ProtoField) field.b.get(ProtoField.class);
        if (key != null) {
            return key.tag();
        }
        int i = StringDecoder.salt();
        throw new EncodingException(StringDecoder.unscramble(i * 4 % i == 0 ? "" : StringDecoder.decipher(28, 47, ""), 125, 1));
    }

    /**
     * Like tagOf but returns the whole annotation, so callers can read its encoding as well as its
     * tag.
     */
    public static ProtoField protoFieldOf(n.g.d.p.d field) {
        final ProtoField key = (ProtoField) field.b.get(ProtoField.class);
        if (key != null) {
            return key;
        }
        int i = StringDecoder.seed();
        throw new EncodingException(StringDecoder.decode(3, i * 2 % i != 0 ? StringDecoder.deobfuscate("", 48) : ""));
    }

    /**
     * Top-level entry point: the root object's fields go straight to out with no key or length
     * prefix; null writes nothing, and an unregistered class throws EncodingException naming the
     * class.
     */
    public final ProtoWriter encodeObject(Object object) throws IOException {
        if (object == null) {
            return this;
        }
        n.g.d.p.b encoder = (n.g.d.p.e) this.valueEncoders.get(object.getClass());
        if (encoder != null) {
            encoder.a(object, this);
            return this;
        } else {
            String className = String.valueOf(object.getClass());
            int i = StringDecoder.nonce();
            throw new EncodingException(StringDecoder.unmask(i * 2 % i == 0 ? "" : StringDecoder.decodeString(32, ""), 4).concat(className));
        }
    }

    public final ProtoWriter encodeNested(n.g.d.p.e encoder, n.g.d.p.d field, Object value, boolean ignoreDefault) throws IOException {
        // First pass runs the encoder against a counting stream only to learn the message's byte
        // length for the prefix.
        final CountingOutputStream countingOutputStream = new CountingOutputStream();
        final long n;
        try {
            final OutputStream out2 = this.out;
            this.out = countingOutputStream;
            try {
                encoder.a(value, this);
            } finally {
                this.out = out2;
            }
            n = countingOutputStream.count;
        } catch (Throwable t) {
            try {
                countingOutputStream.close();
            } catch (Throwable t2) {
            }
            throw t;
        }
        countingOutputStream.close();
        // With ignoreDefault, a message that encodes to zero bytes is left out entirely.
        if (ignoreDefault && n == 0L) {
            return this;
        }
        writeVarint32((tagOf(field) << 3) | WIRETYPE_LENGTH_DELIMITED); // nested objects are always length prefixed
        writeVarint64(n);
        // The second pass writes the same content for real, so the encoder runs twice and must
        // produce identical bytes both times for the length prefix to match; nesting multiplies
        // this, so an encoder two nested levels down runs four times.
        encoder.a(value, this);
        return this;
    }

    public final void writeVarint64(long protocolBufferType) throws IOException {
        // Emits seven bits per byte, low bits first, setting bit 7 on every byte but the last: 300
        // becomes 0xAC 0x02. The unsigned shift lets negative values finish, after ten bytes.
        while ((protocolBufferType & ~0x7f) != 0) {
            final int currentByte = (int) protocolBufferType & 0x7f;
            out.write(currentByte | 128);
            protocolBufferType >>>= 7;
        }
        out.write((int) protocolBufferType & 0x7f);
    }

    /**
     * Same scheme for 32-bit values, used for every field key and length prefix as well as int
     * values.
     */
    public final void writeVarint32(int protocolBufferType) throws IOException {
        while ((protocolBufferType & ~0x7f) != 0) {
            final int currentByte = protocolBufferType & 0x7f;
            out.write(currentByte | 128);
            protocolBufferType >>>= 7;
        }
        out.write(protocolBufferType & 0x7f);
    }

    /**
     * All six interface overrides pass ignoreDefault true, so zeros, false, empty strings and
     * empty byte arrays are omitted when written through them.
     */
    @Override
    public final n.g.d.p.f g(String name, Object value) {
        return encode(n.g.d.p.d.b(name), value, true);
    }

    @Override
    public final n.g.d.p.f c(n.g.d.p.d fieldDescriptor, int value) {
        return encodeInt32(fieldDescriptor, value, true);
    }

    @Override
    public final n.g.d.p.f b(n.g.d.p.d fieldDescriptor, long value) {
        return encodeInt64(fieldDescriptor, value, true);
    }

    @Override
    public final n.g.d.p.f a(n.g.d.p.d field, boolean value) {
        return encodeInt32(field, value ? 1 : 0, true);
    }

    @Override
    public final n.g.d.p.f h(n.g.d.p.d field, Object value) {
        return encode(field, value, true);
    }

    @Override
    public final n.g.d.p.f d(String name, int value) {
        return encodeInt32(n.g.d.p.d.b(name), value, true);
    }

    // Rethrows checked I/O errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(t) so the compiler sees the branch end; the method
        // itself never returns because it always throws.
        throw (T) thrown;
    }

    /**
     * Charset for string bytes, resolved once from a decoded name in the static block.
     */
    public final static Charset CHARSET;

    static {
        int i = StringDecoder.salt();
        CHARSET = Charset.forName(StringDecoder.unscramble(i * 2 % i != 0 ? StringDecoder.unmask("", 2) : "", 42, 1));
        int j = StringDecoder.salt();
        String fieldOneName = StringDecoder.unscramble(j * 4 % j != 0 ? StringDecoder.decodeText(83, 120, "") : "", 118, 5);
        // The descriptor's annotation map holds one entry, an AnnotationEntry with tag 1 and
        // DEFAULT encoding keyed by its annotation type, wrapped by TextHelper.copyUnmodifiable.
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        fieldOne = new n.g.d.p.d(fieldOneName, hashMap == null ? Collections.emptyMap() : TextHelper.copyUnmodifiable(hashMap), null);
        int k = StringDecoder.salt();
        String fieldTwoName = StringDecoder.unscramble(k * 2 % k != 0 ? StringDecoder.decodeText(4, 23, "") : "", 36, 2);
        Annotation annotation2 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        fieldTwo = new n.g.d.p.d(fieldTwoName, hashMap2 == null ? Collections.emptyMap() : TextHelper.copyUnmodifiable(hashMap2), null);
        noopEncoder = MapEntryEncoder.INSTANCE;
    }
}
