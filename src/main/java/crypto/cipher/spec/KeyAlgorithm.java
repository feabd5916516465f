package crypto.cipher.spec;

public enum KeyAlgorithm {
    DEFAULT("AES");

    public final String jcaName;

    KeyAlgorithm(String jcaName) {
        this.jcaName = jcaName;
    }
}
