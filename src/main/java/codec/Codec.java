/*
 * Marker interface with no methods; CipherCodec implements it.
 */
package codec;

public interface Codec {
}
