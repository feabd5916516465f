/*
 * Holds one EncryptedRequest, built with a Sha256Hasher, in a public mutable field.
 */
package holder;

import app.crypto.hash.Sha256Hasher;
import app.crypto.request.EncryptedRequest;

public class EngineHolder {

	// instance of the encrypted request
	public EncryptedRequest engine;

	public EngineHolder() {
		engine = new EncryptedRequest(new Sha256Hasher());
	}
}
