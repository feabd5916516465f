package app.codec.bytes;

/** One of the codecs of registry.CipherRegistry. */
public class CharsetStringCodec implements StringCodec {
}
