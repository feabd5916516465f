/*
 * Encrypts bytes by loading a text value and a byte array into one shared EncryptedPayload and
 * running its process step. Because encrypt writes the engine's fields before processing, all
 * callers of one instance share that state. Payload failures leave as unchecked CipherException.
 */
package codec;

import app.crypto.error.DecryptionException;
import app.crypto.error.KeyException;
import app.crypto.payload.EncryptedPayload;
import app.crypto.payload.option.PayloadOption;
import exception.CipherException;

import unnamed.StringDecoder;

public class CipherCodec implements Codec {

    /**
     * Built once with the STANDARD option and reused by every encrypt call.
     */
    public final EncryptedPayload engine;

    public CipherCodec() {
        engine = new EncryptedPayload(new PayloadOption(PayloadOption.Option.STANDARD));
    }

    /**
     * Sets text, then bytes, then calls process; decryption and key failures are both rethrown as
     * CipherException with a message built by StringDecoder.
     */
    public byte[] encrypt(String declareStore, byte[] events) {
        try {
            engine.text = declareStore;
            engine.bytes = events;
            return engine.process();
        } catch (DecryptionException e) {
            // Seed arithmetic on a fresh StringDecoder seed picks the argument handed to
            // decodeCodecText with two fixed numbers.
            int seed = StringDecoder.codecSeed();
            throw new CipherException(
                    StringDecoder.decodeCodecText(seed *
                            4 % seed ==
                            0 ? ""
                            : StringDecoder.decodeRange(104,47,""),3,63)
            );
        } catch (KeyException e) {
            int seed = StringDecoder.codecSeed();
            throw new CipherException(
                    StringDecoder.decodeCodecText(seed *
                            2 % seed !=
                            0 ? StringDecoder.decodeSegment(107,76,"") : "",3,2)
            );
        }
    }
}
