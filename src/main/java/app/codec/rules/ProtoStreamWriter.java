package app.codec.rules;

import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes objects as protobuf through their registered encoders. Each field's number and integer kind come from the
 * ProtoField among its descriptor's properties; nested objects are written length-delimited.
 */
public final class ProtoStreamWriter implements n.g.d.p.f {
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;
    private static final int FIXED32 = 5;

    private OutputStream out;
    private final Map<Class<?>, n.g.d.p.e> objectEncoders;
    private final Map<Class<?>, n.g.d.p.e> valueEncoders;
    private final n.g.d.p.e fallbackEncoder;
    private final FieldWriter valueWriter = new FieldWriter(this);

    public ProtoStreamWriter(OutputStream out, Map objectEncoders, Map valueEncoders, n.g.d.p.e fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /** Writes value as a top-level message through the object encoder registered for its class. */
    public ProtoStreamWriter encode(Object value) throws IOException {
        if (value == null) {
            return this;
        }
        n.g.d.p.e encoder = objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + value.getClass());
        }
        try {
            encoder.a(value, this);
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
        return this;
    }

    public ProtoStreamWriter addValue(n.g.d.p.d field, Object value, boolean skipDefault) {
        try {
            if (value == null) {
                return this;
            } else if (value instanceof CharSequence) {
                byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
                if (!skipDefault || bytes.length != 0) {
                    writeBytes(field, bytes);
                }
            } else if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    addValue(field, item, false);
                }
            } else if (value instanceof Double) {
                double number = (Double) value;
                if (!skipDefault || number != 0.0) {
                    writeKey(tagOf(field).tag(), FIXED64);
                    out.write(littleEndian(8).putDouble(number).array());
                }
            } else if (value instanceof Float) {
                float number = (Float) value;
                if (!skipDefault || number != 0.0f) {
                    writeKey(tagOf(field).tag(), FIXED32);
                    out.write(littleEndian(4).putFloat(number).array());
                }
            } else if (value instanceof Number) {
                addLong(field, ((Number) value).longValue(), skipDefault);
            } else if (value instanceof Boolean) {
                addInt(field, (Boolean) value ? 1 : 0, skipDefault);
            } else if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                if (!skipDefault || bytes.length != 0) {
                    writeBytes(field, bytes);
                }
            } else if (objectEncoders.get(value.getClass()) != null) {
                writeNested(objectEncoders.get(value.getClass()), field, value, skipDefault);
            } else if (valueEncoders.get(value.getClass()) != null) {
                valueWriter.built = false;
                valueWriter.descriptor = field;
                valueWriter.inline = skipDefault;
                valueEncoders.get(value.getClass()).a(value, valueWriter);
            } else if (value instanceof Enum) {
                addInt(field, ((Enum<?>) value).ordinal(), true);
            } else {
                writeNested(fallbackEncoder, field, value, skipDefault);
            }
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ProtoStreamWriter addInt(n.g.d.p.d field, int value, boolean skipDefault) {
        if (skipDefault && value == 0) {
            return this;
        }
        ProtoField tag = tagOf(field);
        try {
            switch (tag.encoding()) {
                case SIGNED:
                    writeKey(tag.tag(), VARINT);
                    writeVarint(((value << 1) ^ (value >> 31)) & 0xffffffffL);
                    break;
                case FIXED:
                    writeKey(tag.tag(), FIXED32);
                    out.write(littleEndian(4).putInt(value).array());
                    break;
                default:
                    writeKey(tag.tag(), VARINT);
                    writeVarint(value);
            }
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ProtoStreamWriter addLong(n.g.d.p.d field, long value, boolean skipDefault) {
        if (skipDefault && value == 0) {
            return this;
        }
        ProtoField tag = tagOf(field);
        try {
            switch (tag.encoding()) {
                case SIGNED:
                    writeKey(tag.tag(), VARINT);
                    writeVarint((value << 1) ^ (value >> 63));
                    break;
                case FIXED:
                    writeKey(tag.tag(), FIXED64);
                    out.write(littleEndian(8).putLong(value).array());
                    break;
                default:
                    writeKey(tag.tag(), VARINT);
                    writeVarint(value);
            }
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ProtoField tagOf(n.g.d.p.d field) {
        ProtoField tag = (ProtoField) field.b.get(ProtoField.class);
        if (tag == null) {
            throw new EncodingException("Field has no ProtoField: " + field.a);
        }
        return tag;
    }

    private static ByteBuffer littleEndian(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Writes the value's fields once to count them, then the key, the length and the fields. */
    private void writeNested(n.g.d.p.e encoder, n.g.d.p.d field, Object value, boolean skipDefault) throws IOException {
        ByteCountingStream counter = new ByteCountingStream();
        OutputStream target = out;
        out = counter;
        try {
            encoder.a(value, this);
        } finally {
            out = target;
        }
        if (skipDefault && counter.count == 0) {
            return;
        }
        writeKey(tagOf(field).tag(), LENGTH_DELIMITED);
        writeVarint(counter.count);
        encoder.a(value, this);
    }

    private void writeBytes(n.g.d.p.d field, byte[] bytes) throws IOException {
        writeKey(tagOf(field).tag(), LENGTH_DELIMITED);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    private void writeKey(int number, int wireType) throws IOException {
        writeVarint((number << 3) | wireType);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7fL) != 0) {
            out.write((int) (value & 0x7f) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    @Override
    public n.g.d.p.f h(n.g.d.p.d field, Object value) {
        return addValue(field, value, true);
    }

    @Override
    public n.g.d.p.f g(String name, Object value) {
        return addValue(n.g.d.p.d.b(name), value, true);
    }

    @Override
    public n.g.d.p.f c(n.g.d.p.d field, int value) {
        return addInt(field, value, true);
    }

    @Override
    public n.g.d.p.f b(n.g.d.p.d field, long value) {
        return addLong(field, value, true);
    }

    @Override
    public n.g.d.p.f a(n.g.d.p.d field, boolean value) {
        return addInt(field, value ? 1 : 0, true);
    }

    @Override
    public n.g.d.p.f d(String name, int value) {
        return addInt(n.g.d.p.d.b(name), value, true);
    }
}
