/*
 * Stores key/value strings in a RowCache built for the session id, optionally encrypting each
 * value with a key derived from a password. The constructor sets up the cache and the key, then,
 * when encryptedData is given, rewrites every stored value by decrypting it with a key derived
 * from encryptedData and re-encrypting it through setValue(). Afterwards getValue() and setValue()
 * decrypt and encrypt transparently with the key, and pass values through unchanged when it is
 * null. save() empties the cache with clearRows().
 */
package app.pages;

import java.util.Vector;

import app.activation.ArchiveTools;
import app.cache4.CipherUtil;
import app.config.ContextHolder;
import app.config.RowCache;
import app.config.lookup.ServiceLocator;
import unnamed.StringDecoder;

public class SessionPage extends StoreAccessor implements Persistable {
	public static SessionPage instance;
	public final String title;
	public RowCache session;
	public ScaledGallery.Mode mode;
	// key used to encrypt and decrypt stored values, null when values are kept plain
	public String key;

	public SessionPage(final String sessionId, final StringBuilder password, final int in, final ScaledGallery.Mode pwAlgo, final String encryptedData, final ScaledGallery.Mode keyAlgo) {
		int seed = StringDecoder.nextSeed();
		this.title = StringDecoder.decode(28, 5, seed * 2 % seed != 0 ? StringDecoder.unpack(18, 102, "") : "");

		// The cache starts with key vector {0} and value vector {1}.
		final Vector<Integer> defaultKeys = new Vector<Integer>();
		defaultKeys.addElement(0);

		final Vector<Integer> defaultValues = new Vector<Integer>();
		defaultValues.addElement(1);

		final ContextHolder manager = ServiceLocator.getProvider();
		final RowCache cache = new RowCache(manager.helper, sessionId, defaultKeys, defaultValues);
		cache.hasIdColumn = false;
		this.session = cache;

		this.mode = pwAlgo;

		// A pwAlgo other than NONE or ENCRYPTED leaves key at its default null, so values are kept
		// plain.
		if (pwAlgo == ScaledGallery.Mode.NONE) {
			this.key = null;
		} else if (pwAlgo == ScaledGallery.Mode.ENCRYPTED) {
			int pwSeed = StringDecoder.nextSeed();
			// The password's text is appended to a StringDecoder prefix and passed to
			// decodeSecond, and the result becomes the key used by getValue() and setValue().
			this.key = ArchiveTools.Activator.decodeSecond(StringDecoder.decode(42, 5, pwSeed * 5 % pwSeed != 0 ? StringDecoder.reveal("", 90) : "") + password);
		}

		// Rewriting runs only for non-null, non-empty encryptedData, and otherwise stored values
		// are left as they are.
		if(encryptedData != null && ! encryptedData.isEmpty()){
			String decryptedKey = null;
			if(keyAlgo== ScaledGallery.Mode.NONE){
				//use no keyAlgo
				decryptedKey = null;
			}else if(keyAlgo== ScaledGallery.Mode.ENCRYPTED){
				int keySeed = StringDecoder.nextSeed();
				decryptedKey = ArchiveTools.Activator.decodeSecond(StringDecoder.decode(19, 2, keySeed * 4 % keySeed == 0 ? "" : StringDecoder.decode(26, 50, "")) + encryptedData);
			}else{
				int errorSeed = StringDecoder.nextSeed();
				// Any other keyAlgo throws before a single value is touched.
				throw new RuntimeException(StringDecoder.decode(105, 2, errorSeed * 3 % errorSeed == 0 ? "" : StringDecoder.decode(13, 11, "")));
			}
			// super.getKeys() and super.getValue() return the raw stored strings, bypassing this
			// class's decryption. key must already be set at this point, because setValue() below
			// encrypts with it.
			Vector<Integer> keys = super.getKeys();
			for(final int key : keys){
				String value = super.getValue(key);
				if(null != decryptedKey){
					 // Decrypts with the encryptedData-derived key, and the value is then
					 // re-encrypted under this.key, or stored plain when that is null.
					 value = CipherUtil.decryptToString(value,decryptedKey);
				}
				// store again through this class's setter, which applies the current key
				this.setValue(key, value);
			}
		}

	}

	@Override
	public void save() {
		this.session.clearRows();
	}

	@Override
	public boolean isPersistent() {
		return true;
	}

	@Override
	public String getValue(final int i) {

		final String store = super.getValue(i);

		// A missing value stays null and is never passed to the cipher.
		if(null == store){
			return null;
		}

		if(this.key == null){
			return store;
		}

		final String result = CipherUtil.decryptToString(store, this.key);
		return result;
	}

	@Override
	public RowCache getStore() {
		return this.session;
	}

	@Override
	public void setValue(final int i, final String value) {
		// With a null key the value is stored as given, and otherwise its Base64 ciphertext is
		// stored.
		super.setValue(i, this.key != null ? CipherUtil.encryptToBase64(value, this.key) : value);
	}
}
