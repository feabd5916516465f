package app.codec.bytes;

/** One of the codecs of registry.CipherRegistry. */
public class AltStringCodec implements StringCodec {
}
