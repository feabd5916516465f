/*
 * Serializes a MutableFieldSet to bytes in one of two formats chosen by the int passed to
 * serialize. Each serialize call first updates the options ConfigRecord and stores a new
 * SessionConfig built from it into the field set, then wraps that set in a FieldSet and encodes
 * it. For 0 it uses an encoder built from n.g.d.p.j.e as configured by EncoderConfig and converts
 * its string output to bytes; any other value streams the fields through ProtoStreamWriter.
 * getIdentifier reads the installId from the SessionConfig that serialize stored.
 */
package app.codec.rules;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class ProtoSerializer {
    /**
     * Overwritten by every serialize call; not final, so a caller can swap it between calls.
     */
    public ConfigRecord options;
    public final MutableFieldSet mutableFields;

    /**
     * If typeInfo is null or its installId is empty, returns a string from StringDecoder instead
     * of an id.
     */
    public final String getIdentifier() {
        MutableFieldSet fields = this.mutableFields;
        if (fields == null) {
            throw null;
        }
        SessionConfig config = fields.typeInfo;
        if (config == null || StringChecks.isNullOrEmpty(config.installId)) {
            int b = StringDecoder.nextGuardE();
            return StringDecoder.decodeH(3, 5, b * 4 % b == 0 ? "" : StringDecoder.decodeF(113, 91, ""));
        } else {
            return Preconditions.checkNotNull(config.installId);
        }
    }

    public final byte[] serialize(int i, boolean z) {
        UnsupportedEncodingException error;
        ConfigRecord record = this.options;
        boolean active = false;
        // True only for i == 0: i = 0 gives 0 ^ 1 = 1, i = 2 gives 3, so active marks the
        // string-encoder path.
        if (1 == (i ^ 1)) {
            active = true;
        }
        record.active = active;
        ConfigRecord record2 = this.options;
        record2.enabled = Boolean.FALSE;
        MutableFieldSet fields = this.mutableFields;
        if (record2 == null) {
            throw null;
        }
        // Rebuilt on each call from the record after the two writes above; getIdentifier reads
        // this value.
        fields.typeInfo = new SessionConfig(record2);
        try {
            SharedInstance.getInstance();
            if (i == 0) {
                MutableFieldSet fields2 = this.mutableFields;
                if (fields2 != null) {
                    FieldSet fieldSet = new FieldSet(fields2);
                    n.g.d.p.j.e builder = new n.g.d.p.j.e();
                    ((EncoderConfig) EncoderConfig.instance).a(builder);
                    builder.ignoreNullValues = true;
                    int b = StringDecoder.nextGuardF();
                    // getBytes with a charset name throws UnsupportedEncodingException if the name
                    // is unknown; that is caught and rethrown below.
                    return new n.g.d.p.j.d(builder).encode(fieldSet).getBytes(StringDecoder.decodeA(3, b * 2 % b != 0 ? StringDecoder.decodeB(112, "") : ""));
                }
                throw null;
            }
            MutableFieldSet fields3 = this.mutableFields;
            if (fields3 != null) {
                FieldSet fieldSet2 = new FieldSet(fields3);
                EncoderRegistry registry = new EncoderRegistry();
                ((EncoderConfig) EncoderConfig.instance).a(registry);
                HashMap hashMap = new HashMap(registry.registry);
                HashMap hashMap2 = new HashMap(registry.encoderClassCache);
                n.g.d.p.e encoder = registry.fallbackEncoder;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // An IOException stops encoding, and the bytes written before it are still
                    // returned.
                    new ProtoStreamWriter(byteArrayOutputStream, hashMap, hashMap2, encoder).encode(fieldSet2);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
            }
            throw null;
        } catch (UnsupportedEncodingException e2) {
            error = e2;
        }
        int b2 = StringDecoder.nextGuardF();
        throw new UnsupportedOperationException(StringDecoder.decodeA(1, b2 * 4 % b2 != 0 ? StringDecoder.decodeC("", 75, 30) : ""), error);
    }

    public ProtoSerializer(MutableFieldSet mutableFields, int i) {
        this.options = new ConfigRecord();
        this.mutableFields = mutableFields;
        SharedInstance.getInstance();
    }
}
