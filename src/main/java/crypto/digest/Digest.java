/*
 * Streaming hash contract: update feeds bytes, and doFinal writes the result at outOff.
 */
package crypto.digest;

public interface Digest {
    void doFinal(byte[] out, int outOff);
    int getDigestSize();
    void update(byte[] data, int offset, int length);
}
