/*
 * Empty interface; EncryptedPayload casts its instance to PayloadOptionA before encoding.
 */
package app.crypto.payload.option;

public interface PayloadProcessor {
}
