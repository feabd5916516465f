package crypto.digest;

// Which digest app.crypto.hash.Sha256Hasher uses: JCA (SHA-256) or SHA-512.
public final class DigestConfig {

    public enum Type { JCA, SHA512 }

    public static Type type = Type.JCA;
}
