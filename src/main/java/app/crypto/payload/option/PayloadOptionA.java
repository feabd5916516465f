package app.crypto.payload.option;

import app.crypto.builder.CipherBuilder;
import app.crypto.config.CipherConfig;

// Encrypts a text with a raw key through the app's cipher builder.
public class PayloadOptionA implements PayloadProcessor {

    public final CipherConfig config;

    public PayloadOptionA(CipherConfig config) {
        this.config = config;
    }

    public byte[] encode(String text, byte[] key) {
        return new CipherBuilder(config).setKey(key).setInput(text).encrypt();
    }
}
