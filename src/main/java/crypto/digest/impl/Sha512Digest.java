package crypto.digest.impl;

public class Sha512Digest extends JcaDigest {

    public Sha512Digest() {
        super("SHA-512");
    }
}
