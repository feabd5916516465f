/*
 * Hashes a string with a digest that DigestConfig.type selects and returns the finished digest
 * bytes. The string is encoded with a charset whose name StringDecoder builds. If that encoding
 * throws, it falls back to the platform default charset.
 */
package app.crypto.hash;

import crypto.digest.DigestConfig;
import crypto.digest.Digest;
import crypto.digest.impl.JcaDigest;
import crypto.digest.impl.Sha512Digest;

import unnamed.StringDecoder;

public class Sha256Hasher implements HashAlgorithm {

    public byte[] digest(String data) {
        Digest mDigest;
        // Ordinal 0 selects JcaDigest and ordinal 1 selects Sha512Digest.
        int i = DigestConfig.type.ordinal();
        byte[] r = null;
        if (i == 0) {
            mDigest = new JcaDigest();
        } else {
            mDigest = i != 1 ? null : (Digest) new Sha512Digest();
        }
        try {
            int seed = StringDecoder.rotationSeed();
            r = data.getBytes(StringDecoder.decodeByRotation(seed * 2 % seed == 0 ? "" : StringDecoder.decodeBySlice("", 15, 85), 3));
        } catch (Exception e) {
            r = data.getBytes();
        }
        mDigest.update(r, 0, r.length);
        byte[] data2 = new byte[mDigest.getDigestSize()];
        // The array is sized by getDigestSize, so doFinal fills it exactly from offset 0.
        mDigest.doFinal(data2, 0);
        return data2;
    }
}
