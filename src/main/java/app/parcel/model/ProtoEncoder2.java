/*
 * Produces a byte encoding of one EncodingContext and a string identifier from it. The context and
 * a mode are fixed at construction, while the options builder is shared across calls. Each
 * encodeBytes call sets two options and overwrites the context's header with a snapshot of them.
 * It then wraps the context in a ConfigSnapshot2 and encodes that wrapper, either to a string and
 * then bytes, or straight into an in-memory stream through ProtoWriter. getIdentifier reads the
 * header, so its result can change once encodeBytes has run.
 */
package app.parcel.model;

import app.codec.rules.StringChecks;
import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import unnamed.StringCodec;

public final class ProtoEncoder2 {
    public static ProtoEncoder2 forRequest(EncodingContext encodingContext) {
        return new ProtoEncoder2(encodingContext, 0);
    }

    /**
     * Its active and enabled fields are rewritten by every encodeBytes call before the snapshot is
     * taken.
     */
    public ConfigBuilder options = new ConfigBuilder();

    public final EncodingContext request;

    public final int mode;

    public ProtoEncoder2(EncodingContext encodingContext, int mode) {
        this.request = encodingContext;
        DetectorFactory.getInstance();
        this.mode = mode;
    }

    public final String getIdentifier() {
        String str;
        EncodingContext encodingContext = this.request;
        // A null context ends in a NullPointerException from throw null.
        if (encodingContext == null) {
            throw null;
        }
        ConfigSnapshot headerField = encodingContext.header;
        // A missing header and a null or empty category both lead to the StringCodec fallback.
        if (headerField == null || StringChecks.isNullOrEmpty(headerField.category)) {
            int seed = StringCodec.initialSeed();
            str = StringCodec.unscramble(41, 2, seed * 3 % seed != 0 ? StringCodec.unscramble(120, 77, "") : "");
        } else {
            str = Preconditions.checkNotNull(headerField.category);
        }
        return str;
    }

    public final byte[] encodeBytes(int encoding, boolean flag) {
        // encoding ^ 1 is 1 only for encoding 0. For example, 0 gives 1, so active is true, while
        // 1 gives 0 and 2 gives 3, so active is false.
        this.options.active = 1 == (encoding ^ 1);
        ConfigBuilder options = this.options;
        options.enabled = Boolean.FALSE;
        EncodingContext encodingContext = this.request;
        if (options == null) {
            throw null;
        }
        encodingContext.header = new ConfigSnapshot(options);
        try {
            DetectorFactory.getInstance();
            // Encoding 0 goes through the string encoder, any other value through the stream encoder.
            if (encoding == 0) {
                EncodingContext encodingContext2 = this.request;
                if (encodingContext2 == null) {
                    throw null;
                }
                ConfigSnapshot2 wrapperV2 = new ConfigSnapshot2(encodingContext2);
                n.g.d.p.j.e dataEncoder = new n.g.d.p.j.e();
                n.g.d.p.i.a configurator = EncoderConfig.INSTANCE;
                configurator.a(dataEncoder);
                // Set after configurator.a, so this value holds whatever the configurator set.
                dataEncoder.ignoreNullValues = true;
                String jsonString = new n.g.d.p.j.d(dataEncoder).encode(wrapperV2);
                int seed = StringCodec.startSeed();
                // getBytes throws UnsupportedEncodingException for an unknown charset name. The
                // outer catch rethrows it as UnsupportedOperationException with the original as
                // cause.
                return jsonString.getBytes(StringCodec.unmask(2, seed * 3 % seed != 0 ? StringCodec.unscramble(25, 109, "") : ""));
            }
            EncodingContext encodingContext2 = this.request;
            if (encodingContext2 == null) {
                throw null;
            }
            ConfigSnapshot2 wrapperV2 = new ConfigSnapshot2(encodingContext2);
            EncoderRegistry registry = new EncoderRegistry();
            n.g.d.p.i.a configurator = EncoderConfig.INSTANCE;
            configurator.a(registry);
            // Fresh copies give ProtoWriter maps apart from the registry's own.
            HashMap map = new HashMap<>(registry.encoders);
            HashMap map2 = new HashMap<>(registry.lazyEncoders);
            n.g.d.p.e valueEncoder = registry.fallbackEncoder;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                new ProtoWriter(byteArrayOutputStream, map, map2, valueEncoder).encodeObject(wrapperV2);
            }
            catch (IOException iOException) {
                // Write errors are ignored; whatever reached the buffer is returned.
            }
            return byteArrayOutputStream.toByteArray();
        }
        catch (UnsupportedEncodingException e) {
            int seed = StringCodec.startSeed();
            throw new UnsupportedOperationException(StringCodec.unmask(5, seed * 5 % seed == 0 ? "" : StringCodec.descramble("", 75, 86)), e);
        }
    }
}
