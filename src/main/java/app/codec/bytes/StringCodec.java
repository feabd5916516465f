package app.codec.bytes;

/** A way of turning text into bytes, registered by name in registry.CipherRegistry. */
public interface StringCodec {
}
