/*
 * Holds the HashAlgorithm given at construction in a public, reassignable field.
 */
package app.crypto.request;

import app.crypto.hash.HashAlgorithm;

public class EncryptedRequest {

    public HashAlgorithm handler;

    public EncryptedRequest(HashAlgorithm hashAlgorithm) {
        this.handler = hashAlgorithm;
    }
}
