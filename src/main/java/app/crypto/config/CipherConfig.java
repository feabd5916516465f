package app.crypto.config;

import app.crypto.mode.Mode;

public class CipherConfig {

    public final String algorithm;

    public CipherConfig(Mode mode) {
        this.algorithm = mode.transformation;
    }
}
