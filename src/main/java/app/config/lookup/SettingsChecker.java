package app.config.lookup;

import app.activation.ArchiveTools;

/**
 * The activation store of crypto.otp.OtpGenerator: the activated keys, hashes, secret, counter and dates in the app's
 * numbered slots (ArchiveTools.Activator.controller, the store the counters keep theirs in). A write with persist also
 * goes to the preferences; a read with cached takes the process's copy first. Nothing in the app activates it:
 * OtpGenerator.engine stays null and each of its calls refuses with status 2.
 */
public class SettingsChecker {

    static final int PRIMARY = 1, HASH = 2, ID = 4, KEY_HASH = 5, VERSION = 6, SECRET = 9, SALT = 10;

    /** What transform gives for a source. */
    public enum Mode {
        SALT;

        public static Mode of(int index) {
            return values()[index];
        }
    }

    public final ArchiveTools.SlotStore slots = ArchiveTools.Activator.controller;

    public void writeValue(String value, boolean persist, int slot) {
        slots.store(value, false, slot);
        if (persist) {
            slots.store(value, true, slot);
        }
    }

    public String readValue(boolean cached, int slot) {
        String value = cached ? slots.memory.get(slot) : null;
        return value != null ? value : slots.load(true, slot);
    }

    public void storeKey(String key, boolean persist) {
        writeValue(key, persist, PRIMARY);
    }

    public String readPrimary(boolean cached) {
        return readValue(cached, PRIMARY);
    }

    public void verifyHash(String hash, boolean persist) {
        writeValue(hash, persist, HASH);
    }

    public String readSecret(boolean cached) {
        return readValue(cached, HASH);
    }

    public void verifyEncrypted(String secret, boolean persist) {
        writeValue(secret, persist, SECRET);
    }

    public String readCached(boolean cached) {
        return readValue(cached, SECRET);
    }

    public void verifyKey(String keyHash) {
        writeValue(keyHash, true, KEY_HASH);
    }

    public String readKeyName() {
        return readValue(true, KEY_HASH);
    }

    public void verifyString(String id) {
        writeValue(id, true, ID);
    }

    public void verifyIntValue(int version) {
        writeValue(String.valueOf(version), true, VERSION);
    }

    /** Keeps the salt made for a source. */
    public void storeVerified(String salt, String source) {
        writeValue(salt, true, SALT);
    }

    public String transform(Mode mode, boolean cached, String source) {
        return readValue(cached, SALT + mode.ordinal());
    }
}
