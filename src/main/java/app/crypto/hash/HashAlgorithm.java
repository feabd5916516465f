/*
 * Empty interface used as the type of hashers such as Sha256Hasher.
 */
package app.crypto.hash;

public interface HashAlgorithm {

}
