package crypto.digest.impl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import crypto.digest.Digest;

public class JcaDigest implements Digest {

    public final MessageDigest md;

    public JcaDigest() {
        this("SHA-256");
    }

    public JcaDigest(String algorithm) {
        try {
            md = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void doFinal(byte[] out, int outOff) {
        byte[] hash = md.digest();
        System.arraycopy(hash, 0, out, outOff, hash.length);
    }

    @Override
    public int getDigestSize() {
        return md.getDigestLength();
    }

    @Override
    public void update(byte[] data, int offset, int length) {
        md.update(data, offset, length);
    }
}
