/*
 * Keeps a table of formatted text entries keyed by small integers, and turns numeric action codes
 * into calls on the activation and service-lookup layers. rebuild first sets the public key fields
 * from the settings id and Localizer translations, then joins them with StringDecoder output to
 * form each entry. The constructor runs rebuild once and registers the instance with
 * Localizer.listeners, and onChanged runs it again. resolveCode reads and writes Tracker slots:
 * code 160 becomes a selector taken from slot 109, and each branch either stores a message in slot
 * 112 and returns the number parsed from slot 111, or calls a factory or Activator.
 */
package app.router;

import app.activation.Activator;
import app.config.BaseSettings;
import app.config.lookup.Listener;
import app.config.lookup.Localizer;
import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import app.pages.PersistentStore;
import java.util.Hashtable;
import unnamed.StringDecoder;

/**
 * Implements Listener so that Localizer can trigger a full rebuild through onChanged.
 */
public class ConfigTable implements Listener {
    /**
     * Settings id from BaseSettings passed through Activator.padWithLength with 2; set by rebuild
     * and appended into entries 1, 17, 19, 25, 28, 30 and the first entry whose key is parsed.
     */
    public String keyA;
    /**
     * Translated StringDecoder text passed through padWithLength with 2; it is the part after the
     * prefix in entries 5, 6, 7, 9, 10, 13, 14, 15, 20, 32 and 33.
     */
    public String keyB;
    /**
     * Translated text given to Activator.padString with a space and 10; appended into entries 5,
     * 7, 10, 13, 14, 15, 20, 30 and the first parsed-key entry.
     */
    public String keySuffix;
    /**
     * Formed like keySuffix from its own translated text; used in entries 6, 7, 9, 10, 13, 14, 15,
     * 20, 32, 33 and the first parsed-key entry.
     */
    public String keyC;
    /**
     * Formed like keySuffix; only entries 6, 32 and 33 contain it, each time placed before keyC.
     */
    public String keyD;
    /**
     * Raw Hashtable from Integer keys to String values; rebuild replaces the whole object on every
     * run, so a reference taken before a rebuild keeps the older contents.
     */
    public Hashtable entries;

    /**
     * rebuild runs before the instance joins Localizer.listeners, so the fields and entries are
     * already set before any notification can reach this object through that list.
     */
    public ConfigTable(PersistentStore store) {
        this.rebuild();
        Localizer.listeners.addElement(this);
    }

    // Code 160 is first replaced by the selector stored under key 109.
    public int resolveCode(int code) {
        // Every branch below reads and writes slots on the one Tracker instance returned here.
        Tracker tracker = Tracker.getInstance();
        if (code == 160) {
            int selector;
            try {
                // If slot 109 is missing or not a number, the catch below takes over and the
                // selector switch is skipped.
                selector = Integer.parseInt(tracker.getText(109));
            }
            catch (Exception ex) {
                try {
                    // The ternary only picks the second argument of decodeAt; a guard of 0 would
                    // make % throw ArithmeticException, which this try catches like any other
                    // failure, ending in error 349.
                    int guard = StringDecoder.nextGuard();
                    // Slot 112 receives the text and the result comes from parsing slot 111, the
                    // same pattern the 115 and default branches use.
                    tracker.setValue(112, StringDecoder.decodeAt(6, guard * 2 % guard != 0 ? StringDecoder.mix(33, 36, "") : ""));
                    return Integer.parseInt(tracker.getText(111));
                }
                catch (Exception ex2) {
                    // When slot 111 also fails to parse, error 349 is reported and 0 is returned,
                    // so the caller gets 0 and not an exception.
                    tracker.reportError(349);
                    return 0;
                }
            }
            // Selectors 105, 106, 111 and 112 rewrite code and go on to the second switch; every
            // other selector returns or throws inside this switch. Example: slot 109 holding "106"
            // makes code 106, so the policy factory is refreshed below.
            switch (selector) {
                case 105: {
                    code = 105;
                    break;
                }
                case 106: {
                    code = 106;
                    break;
                }
                case 113: {
                    // If throwMissingCipher returns normally, throw null raises a
                    // NullPointerException, so this branch can never fall through into case 118.
                    ServiceLocator.throwMissingCipher();
                    throw null;
                }
                case 114: {
                    // Same shape as case 113: the helper's exception, or else a
                    // NullPointerException, ends the call.
                    ServiceLocator.throwMissingParser();
                    throw null;
                }
                case 118: {
                    // The status call is made only for its effect; 0 is returned and the second
                    // switch is not reached.
                    Activator.resolveStatus();
                    return 0;
                }
                case 115: {
                    // Slot 134 holds a candidate value that isSupported checks before any slot is
                    // changed.
                    String stored = tracker.getValue(134);
                    if (!tracker.isSupported(stored)) {
                        int guard = StringDecoder.nextGuard();
                        // For an unsupported value a message goes into slot 112 and slot 111 is
                        // parsed outside any try, so a NumberFormatException here, or an
                        // ArithmeticException from a guard of 0, reaches the caller.
                        tracker.setValue(112, StringDecoder.decodeAt(3, guard * 3 % guard == 0 ? "" : StringDecoder.rotate(40, 10, "")));
                        return Integer.parseInt(tracker.getText(111));
                    }
                    // Slots 138 and 139 are saved so they can be restored if applying the new
                    // values fails.
                    String keepA = tracker.getValue(138);
                    String keepB = tracker.getValue(139);
                    try {
                        // Slot 134 is copied into 138 and 135 into 139 before Localizer.init, so
                        // the catch can undo both if init throws.
                        tracker.setValue(138, tracker.getValue(134));
                        tracker.setValue(139, tracker.getValue(135));
                        Localizer.init(tracker.getValue(134));
                        int guard = StringDecoder.nextGuard();
                        // This message is written only when init returned without throwing.
                        tracker.setValue(112, StringDecoder.decodeAt(6, guard * 2 % guard != 0 ? StringDecoder.shift("", 34, 91) : ""));
                    }
                    catch (Exception ex) {
                        // Restoring both saved slots returns 138 and 139 to their earlier state,
                        // and then a different message is stored in slot 112.
                        tracker.setValue(138, keepA);
                        tracker.setValue(139, keepB);
                        int guard = StringDecoder.nextGuard();
                        tracker.setValue(112, StringDecoder.decodeAt(2, guard * 5 % guard != 0 ? StringDecoder.rotate(116, 35, "") : ""));
                    }
                    // Both the success and the failure path end here; unlike the default branch, a
                    // bad slot 111 is not caught.
                    return Integer.parseInt(tracker.getText(111));
                }
                case 111: {
                    code = 111;
                    break;
                }
                case 112: {
                    code = 112;
                    break;
                }
                // Any selector without a case, for example 107, stores a message in slot 112 and
                // returns the parsed slot 111.
                default: {
                    try {
                        int guard = StringDecoder.nextGuard();
                        tracker.setValue(112, StringDecoder.decodeAt(5, guard * 4 % guard != 0 ? StringDecoder.decode("", 39) : ""));
                        return Integer.parseInt(tracker.getText(111));
                    }
                    catch (Exception ex) {
                        // Error 461 tells this failure apart from error 349 in the parse-failure
                        // path above; 0 is returned.
                        tracker.reportError(461);
                        return 0;
                    }
                }
            }
        }
        // Reached with the original code when it was not 160, or with the selector copied into
        // code; codes 105, 106, 111 and 112 therefore act the same whether passed directly or
        // through slot 109.
        switch (code) {
            case 105: {
                return Activator.execute2();
            }
            case 106: {
                // getPolicyFactory is called twice: refresh runs first, then remaining supplies
                // the return value.
                ServiceLocator.getPolicyFactory().refresh();
                return ServiceLocator.getPolicyFactory().remaining();
            }
            case 111: {
                // Same refresh-then-remaining order as case 106, on the fallback factory.
                ServiceLocator.getFallbackFactory().refresh();
                return ServiceLocator.getFallbackFactory().remaining();
            }
            case 112: {
                // As in cases 113 and 114, throw null makes sure the call ends in an exception.
                ServiceLocator.throwMissingDecoder();
                throw null;
            }
        }
        // Any code without a case, for example 7, is returned unchanged and no Tracker slot is
        // touched.
        return code;
    }

    @Override
    public void onChanged(String keyName) {
        // keyName is ignored; any change rebuilds every field and every entry.
        this.rebuild();
    }

    // Refills the entry table from the current settings and localized texts.
    public final void rebuild() {
        // One guard variable is reassigned from nextSeed before each StringDecoder call, so each
        // call gets a fresh value.
        int guard;
        // A new table is created rather than clearing the old one, but the field points at it at
        // once, so anyone reading entries during a rebuild sees a partly filled table.
        this.entries = new Hashtable();
        // Settings must be a BaseSettings instance, or the cast throws ClassCastException before
        // any entry exists.
        this.keyA = Activator.padWithLength(((BaseSettings) Tracker.getInstance().getSettings()).getId(), 2);
        // All five key fields are set before any entry because the entries append them; moving an
        // entry above these lines would append stale or null values.
        this.keyB = Activator.padWithLength(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.mix(40, 6, ""), 3)), 2);
        this.keySuffix = Activator.padString(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard == 0 ? "" : StringDecoder.rotate(96, 8, ""), 2)), ' ', 10);
        this.keyC = Activator.padString(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.scramble("", 68, 20) : "", 3)), ' ', 10);
        this.keyD = Activator.padString(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.rotate(7, 52, "") : "", 5)), ' ', 10);
        // Entry 1: decoded prefix, keyA, then a padWithLength(…, 3) block made of decoded text and
        // a translation.
        String entry1 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard == 0 ? "" : StringDecoder.mask(37, ""), 4)).append(this.keyA).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.scramble("", 32, 11) : "", 3)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.swap("", 17, 60) : "", 1))).toString(), 3)).toString();
        // Hashtable rejects null values with NullPointerException, so each put needs a non-null
        // string; any throw leaves the later keys absent.
        this.entries.put(new Integer(1), entry1);
        // Entries 4, 29, 31, 100, 101, 102 and the second parsed-key entry each hold one
        // StringDecoder result and no key field.
        String entry4 = StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.scramble("", 26, 12) : "", 6);
        this.entries.put(new Integer(4), entry4);
        // Entry 5 layout: decoded prefix, keyB, a padWithLength(…, 3) block, keySuffix, decoded
        // tail.
        String entry5 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard == 0 ? "" : StringDecoder.scramble("", 77, 80), 1)).append(this.keyB).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.shift("", 26, 112), 5)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.shift("", 22, 91), 5))).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.fold("", 20) : "", 2)).toString(), 3)).append(this.keySuffix).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.scramble("", 103, 80) : "", 3)).toString();
        this.entries.put(new Integer(5), entry5);
        // Entry 6 appends keyD and then keyC, each after a decoded separator; entries 32 and 33
        // repeat this order.
        String entry6 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.mask(62, "") : "", 3)).append(this.keyB).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.mask(51, "") : "", 1)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.mix(96, 77, ""), 4))).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard == 0 ? "" : StringDecoder.scramble("", 68, 90), 1)).toString(), 3)).append(this.keyD).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.permute(88, 68, "") : "", 4)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.shift("", 11, 57) : "", 1)).toString();
        this.entries.put(new Integer(6), entry6);
        // Entries 7, 10 and 20 share one layout: prefix, keyB, padded decoded text with no
        // translation, keySuffix, separator, keyC, tail.
        String entry7 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.rotate(6, 8, ""), 3)).append(this.keyB).append(Activator.padWithLength(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.shift("", 125, 43), 2), 3)).append(this.keySuffix).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.mask(33, ""), 3)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.swap("", 69, 55) : "", 6)).toString();
        this.entries.put(new Integer(7), entry7);
        // Entry 9 leaves out keySuffix and goes straight from the padded block to keyC.
        String entry9 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.permute(33, 79, "") : "", 3)).append(this.keyB).append(Activator.padWithLength(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.permute(64, 92, "") : "", 6), 3)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.decodeAt(107, "") : "", 3)).toString();
        this.entries.put(new Integer(9), entry9);
        String entry10 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.swap("", 82, 99) : "", 3)).append(this.keyB).append(Activator.padWithLength(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.fold("", 38) : "", 2), 3)).append(this.keySuffix).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.decode("", 32), 5)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.shift("", 80, 62), 1)).toString();
        this.entries.put(new Integer(10), entry10);
        // Entries 13, 14 and 15 put a padded block that includes a translation between keyB and
        // keySuffix, followed by keyC.
        String entry13 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.scramble("", 42, 111) : "", 2)).append(this.keyB).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.fold("", 74) : "", 1)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.mask(89, "") : "", 3))).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.rotate(124, 36, ""), 5)).toString(), 3)).append(this.keySuffix).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.mix(123, 15, ""), 2)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.rotate(108, 101, "") : "", 5)).toString();
        this.entries.put(new Integer(13), entry13);
        String entry14 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.mask(112, "") : "", 3)).append(this.keyB).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard == 0 ? "" : StringDecoder.scramble("", 63, 125), 4)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.mix(62, 101, ""), 3))).toString(), 3)).append(this.keySuffix).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.fold("", 52), 3)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.swap("", 54, 11) : "", 4)).toString();
        this.entries.put(new Integer(14), entry14);
        String entry15 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard == 0 ? "" : StringDecoder.rotate(31, 65, ""), 3)).append(this.keyB).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.permute(51, 94, "") : "", 5)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.scramble("", 48, 4) : "", 5))).toString(), 3)).append(this.keySuffix).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.mix(114, 81, "") : "", 3)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.permute(75, 1, "") : "", 1)).toString();
        this.entries.put(new Integer(15), entry15);
        // Entry 16 uses no key field; it pads one decoded text with 2 and a translation with 3,
        // and entry 34 later reuses this same string.
        String entry16 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.scramble("", 13, 124), 1)).append(Activator.padWithLength(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.swap("", 77, 71) : "", 5), 2)).append(Activator.padWithLength(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.decode("", 65) : "", 2)), 3)).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.decodeAt(62, ""), 5)).toString();
        this.entries.put(new Integer(16), entry16);
        // Entries 17 and 19 follow entry 1's layout: keyA and then a padWithLength(…, 3) block.
        String entry17 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.mix(9, 27, "") : "", 5)).append(this.keyA).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.decode("", 17) : "", 5)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard == 0 ? "" : StringDecoder.decodeAt(117, ""), 3))).toString(), 3)).toString();
        this.entries.put(new Integer(17), entry17);
        String entry19 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard == 0 ? "" : StringDecoder.fold("", 103), 2)).append(this.keyA).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.rotate(67, 120, "") : "", 6)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.decode("", 42) : "", 3))).toString(), 3)).toString();
        this.entries.put(new Integer(19), entry19);
        String entry20 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.mix(94, 126, "") : "", 2)).append(this.keyB).append(Activator.padWithLength(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.shift("", 39, 9), 3), 3)).append(this.keySuffix).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.mix(96, 122, ""), 6)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard == 0 ? "" : StringDecoder.shift("", 83, 95), 6)).toString();
        this.entries.put(new Integer(20), entry20);
        // Entries 25 and 28 pad their block with 2 rather than 3 and add a decoded tail.
        String entry25 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard == 0 ? "" : StringDecoder.swap("", 102, 119), 3)).append(this.keyA).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.permute(55, 27, "") : "", 1)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.mask(4, ""), 5))).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.mix(27, 28, "") : "", 4)).toString(), 2)).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.swap("", 105, 122) : "", 2)).toString();
        this.entries.put(new Integer(25), entry25);
        // Only this entry appends keyA, keySuffix and keyC together, and its padded block comes
        // after keyC instead of after the first key.
        String firstParsedEntry = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.rotate(30, 101, ""), 4)).append(this.keyA).append(this.keySuffix).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard == 0 ? "" : StringDecoder.swap("", 37, 116), 4)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.fold("", 59) : "", 2)).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.swap("", 82, 65) : "", 3)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.mask(34, ""), 2))).toString(), 2)).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.scramble("", 30, 39) : "", 6)).toString();
        // The key comes from Integer.parseInt on decoded text, so a non-numeric result throws
        // NumberFormatException and stops the rebuild; a key equal to an earlier one, such as 5,
        // replaces that entry.
        this.entries.put(new Integer(Integer.parseInt(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.mix(64, 103, "") : "", 3))), firstParsedEntry);
        String secondParsedEntry = StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.decode("", 44), 5);
        // Same parsed-key rule; if both parsed keys are equal, secondParsedEntry replaces
        // firstParsedEntry, and any put after this line wins over a parsed key with the same
        // number.
        this.entries.put(new Integer(Integer.parseInt(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard == 0 ? "" : StringDecoder.decode("", 3), 5))), secondParsedEntry);
        String entry28 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard == 0 ? "" : StringDecoder.shift("", 113, 46), 5)).append(this.keyA).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard == 0 ? "" : StringDecoder.decode("", 95), 4)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.mask(118, ""), 4))).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.permute(16, 113, "") : "", 3)).toString(), 2)).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.rotate(113, 101, ""), 2)).toString();
        this.entries.put(new Integer(28), entry28);
        String entry29 = StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.mix(61, 10, "") : "", 4);
        this.entries.put(new Integer(29), entry29);
        // Entry 30 pads a translation directly with 3, then appends keySuffix and a tail.
        String entry30 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.scramble("", 72, 109) : "", 3)).append(this.keyA).append(Activator.padWithLength(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.permute(117, 67, "") : "", 4)), 3)).append(this.keySuffix).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard == 0 ? "" : StringDecoder.decode("", 27), 2)).toString();
        this.entries.put(new Integer(30), entry30);
        String entry31 = StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.decodeAt(61, "") : "", 5);
        this.entries.put(new Integer(31), entry31);
        // Entries 32 and 33 use entry 6's order of keyB, keyD, keyC.
        String entry32 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.mix(119, 38, "") : "", 5)).append(this.keyB).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.swap("", 32, 62) : "", 4)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.mask(51, "") : "", 4))).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.decode("", 102) : "", 3)).toString(), 3)).append(this.keyD).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard != 0 ? StringDecoder.scramble("", 112, 79) : "", 5)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard != 0 ? StringDecoder.swap("", 103, 100) : "", 3)).toString();
        this.entries.put(new Integer(32), entry32);
        String entry33 = new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.mask(55, "") : "", 5)).append(this.keyB).append(Activator.padWithLength(new StringBuilder(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.decodeAt(88, ""), 2)).append(Localizer.translate(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 4 % guard == 0 ? "" : StringDecoder.mix(92, 89, ""), 3))).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard == 0 ? "" : StringDecoder.rotate(97, 21, ""), 2)).toString(), 3)).append(this.keyD).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.shift("", 28, 86) : "", 3)).append(this.keyC).append(StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard != 0 ? StringDecoder.decode("", 14) : "", 2)).toString();
        this.entries.put(new Integer(33), entry33);
        // Entry 34 is read back from key 16, so it is the same String object; it must stay after
        // the put of 16, or get would return null and put would throw.
        String entry34 = (String) this.entries.get(new Integer(16));
        this.entries.put(new Integer(34), entry34);
        // Keys 100 to 102 each hold one decoded string, like entry 4.
        String entry100 = StringDecoder.decode((guard = StringDecoder.nextSeed()) * 2 % guard == 0 ? "" : StringDecoder.rotate(117, 70, ""), 3);
        this.entries.put(new Integer(100), entry100);
        String entry101 = StringDecoder.decode((guard = StringDecoder.nextSeed()) * 5 % guard == 0 ? "" : StringDecoder.mix(87, 49, ""), 1);
        this.entries.put(new Integer(101), entry101);
        String entry102 = StringDecoder.decode((guard = StringDecoder.nextSeed()) * 3 % guard != 0 ? StringDecoder.permute(85, 59, "") : "", 2);
        this.entries.put(new Integer(102), entry102);
    }
}
