/*
 * Computes a digest over selected entries of the app's own package archive and uses it to set the
 * default state of one item in the base refresh settings. readZipEntries hashes each matching
 * archive entry, computeApkHash chains those hashes in a fixed order and digests the result, and
 * getDefaultStates compares that digest with savedHash. Within this class savedHash is set only in
 * createStates, from currentHash, so no comparison runs before that. Every computed hash also
 * passes through storeHash to scheduleCheck, which posts a delayed RetryRunnable the first time
 * and reports later values to Tracker. onStateChanged picks the outcome text that mapValue and
 * getValueNames expose.
 */
package app.settings2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.activation.ArchiveTools;
import app.config.DigestEngine;
import app.config.lookup.Tracker;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import unnamed.StringDecoder;

public class IntegrityChecker extends BaseRefreshSettings
{
    /**
     * Set in the constructor and replaced on each onStateChanged; mapValue and getValueNames
     * return whatever it holds at call time.
     */
    public String outcome;
    /**
     * Reference digest for comparisons; while it is null, getDefaultStates computes a hash but
     * never disables the item.
     */
    public String savedHash = null;
    /**
     * Latest digest passed to storeHash, or null when none could be computed or isAllowed refused.
     */
    public String currentHash = null;
    /**
     * Becomes true once getDefaultStates has compared against savedHash, which moves
     * onStateChanged to its second branch.
     */
    public boolean hashChecked = false;
    /**
     * Static, so the flag is shared by every instance in the process: only the first scheduleCheck
     * while it is unset posts the delayed task.
     */
    public static boolean delayPosted;

    /**
     * Holds a single entry and is passed to buildList by buildSummary.
     */
    public static final Map<String, String> settings;

    static {
        HashMap<String, String> map = new HashMap<>();
        int seed = StringDecoder.guardSeed();
        map.put(StringDecoder.decodeChunk(seed * 3 % seed == 0 ? "" : StringDecoder.decodeShort(42, ""), 4, 115), "");
        settings = map;
    }

    /**
     * Hands nine decoded strings to the base class, then sets the initial outcome and marks the
     * settings as ready.
     */
    public IntegrityChecker(Context context) {
        super(context,
                StringDecoder.decodeHead(2, isNonMultiple(StringDecoder.guardBase(), 4) ? StringDecoder.decodeTail("", 85, 1) : ""),
                StringDecoder.decodeHead(1, isNonMultiple(StringDecoder.guardBase(), 3) ? StringDecoder.decodeLong(116, 99, "") : ""),
                StringDecoder.decodeHead(5, isNonMultiple(StringDecoder.guardBase(), 5) ? StringDecoder.decodeChunk("", 126, 50) : ""),
                StringDecoder.decodeHead(4, isNonMultiple(StringDecoder.guardBase(), 3) ? StringDecoder.decodeBlock("", 50, 36) : ""),
                StringDecoder.decodeHead(3, isNonMultiple(StringDecoder.guardBase(), 4) ? StringDecoder.decodeBlock("", 78, 124) : ""),
                StringDecoder.decodeHead(1, isNonMultiple(StringDecoder.guardBase(), 5) ? StringDecoder.decodeShort(120, "") : ""),
                StringDecoder.decodeHead(2, isNonMultiple(StringDecoder.guardBase(), 3) ? StringDecoder.decodeWide("", 9) : ""),
                StringDecoder.decodeHead(3, isNonMultiple(StringDecoder.guardBase(), 4) ? StringDecoder.decodeOffset(24, 53, "") : ""),
                StringDecoder.decodeHead(4, isNonMultiple(StringDecoder.guardBase(), 4) ? StringDecoder.decodeLong(51, 13, "") : ""));
        int guard = StringDecoder.guardBase();
        outcome = StringDecoder.decodeHead(4, guard * 2 % guard == 0 ? "" : StringDecoder.decodeLong(48, 103, ""));
        ready = true;
    }

    // Takes the guard value once so it can be tested inside the super call.
    private static boolean isNonMultiple(int value, int factor) {
        // The product is tested against the guard, for example value 4 and factor 3 give 12 % 4 ==
        // 0, so the result is false.
        return value * factor % value != 0;
    }

    /**
     * Returns null when the code path is missing or the archive cannot be read fully, otherwise
     * the hex digest of all collected entry hashes joined in order.
     */
    public final String computeApkHash() {
        String apkPath = context.getPackageCodePath();
        if (apkPath == null) return null;
        HashMap<String, String> entryHashes = new HashMap<>();
        ArrayList<String> classesNames = new ArrayList<>();
        if (!readZipEntries(apkPath, entryHashes, classesNames)) return null;
        int guard = StringDecoder.guardValue();
        // The chain starts from the hash of one fixed entry, so its position does not depend on
        // the sort applied to classesNames.
        String merged = entryHashes.get(StringDecoder.decodeShort(2, guard * 4 % guard == 0 ? "" : StringDecoder.decodeShort(99, "")));
        // Appending in the sorted order of classesNames keeps the merged string, and so the
        // digest, the same across runs.
        for (String name : classesNames) merged = merged.concat(entryHashes.get(name));
        DigestEngine digest = new DigestEngine();
        // getBytes uses the platform default charset; the merged text is hex, so the bytes match
        // on any ASCII-compatible charset.
        digest.update(merged.getBytes(), 0, merged.getBytes().length);
        byte[] digested = new byte[digest.getDigestSize()];
        byte[] input = digest.messageDigest.digest();
        System.arraycopy(input, 0, digested, 0, input.length);
        return ArchiveTools.instance.toHexString(digested);
    }

    /**
     * Reads the stream in 8192-byte chunks until read returns zero or less, and returns a
     * lowercase hex digest, or null on an IOException; the stream is left open, so a
     * ZipInputStream can move on to its next entry.
     */
    public final String digestStream(InputStream is) {
        DigestEngine digest = new DigestEngine();
        byte[] buf = new byte[8192];
        int read;
        try {
            while( (read = is.read(buf)) > 0 ) digest.update(buf, 0, read);
            byte[] res = new byte[digest.getDigestSize()];
            byte[] in = digest.messageDigest.digest();
            System.arraycopy(in, 0, res, 0, in.length);
            return ArchiveTools.instance.toHexString(res).toLowerCase();
        }
        catch (IOException exc) { return null; }
    }

    /**
     * Forwards the hash, or an empty string for null, to scheduleCheck before recording it, so
     * currentHash is not updated if scheduling throws; such exceptions are only logged.
     */
    public final void storeHash(String hash) {
        try {
            if (hash != null) {
                scheduleCheck(hash);
                currentHash = hash; }
            else {
                scheduleCheck("");
                currentHash = null; } }

        catch (Exception e) {
            LogDispatcher.instance.writeError(e, LogTag.ERROR);
            int guard = StringDecoder.guardCount();
            StringDecoder.decodeSegment(66, 3, guard * 2 % guard == 0 ? "" : StringDecoder.decodeMid("", 67));
            int nextGuard = StringDecoder.guardCount();
            StringDecoder.decodeSegment(47, 1, nextGuard * 5 % nextGuard != 0 ? StringDecoder.decodeTail("", 61, 11) : ""); }
    }

    /**
     * Fills outHashes with name-to-digest pairs for matching entries and returns true only if the
     * whole archive was read, sorted and closed without an IOException.
     */
    public final boolean readZipEntries(String apkPath, HashMap<String, String> outHashes, ArrayList<String> classesNames) {
        ZipInputStream zis = null;
        boolean completed = false;
        try {
            zis = new ZipInputStream(new FileInputStream(apkPath));
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                int guard = StringDecoder.guardModulus();
                // ZipEntry.toString returns the entry name, so the match is a substring test on
                // the name against two decoded patterns.
                boolean matches = entry.toString().contains(StringDecoder.decodeOffset(110, 3, guard * 3 % guard == 0 ? "" : StringDecoder.decodeTail("", 106, 62)));
                if (!matches) {
                    int nextGuard = StringDecoder.guardModulus();
                    matches = entry.toString().contains(StringDecoder.decodeOffset(126, 1, nextGuard * 4 % nextGuard != 0 ? StringDecoder.decodeLong(125, 40, "") : ""));
                }
                if (matches) {
                    // Reading zis here consumes only the current entry's data, because
                    // ZipInputStream reports end of stream at each entry boundary.
                    String hash = digestStream(zis);
                    outHashes.put(entry.toString(), hash);
                    int classGuard = StringDecoder.guardModulus();
                    // Only names that also contain a third pattern are listed for chaining; every
                    // matching entry is still hashed.
                    if (entry.toString().contains(StringDecoder.decodeOffset(13, 4, classGuard * 3 % classGuard == 0 ? "" : StringDecoder.decodeHead(112, "")))) classesNames.add(entry.toString()); } }

            // Orders by length first and then lexically, so a name with 3 characters follows one
            // with 2: "x10" comes after "x2", unlike a plain string sort.
            Collections.sort(classesNames, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    if (lhs.length() == rhs.length()) return lhs.compareTo(rhs);
                    else if (lhs.length() > rhs.length()) return 1;
                    else return -1; } });
            // Reached only after every entry was processed; an IOException skips it and leaves the
            // result false.
            completed = true; }

        catch (IOException e) {
            LogDispatcher.instance.writeError(e, LogTag.ERROR); }

        finally { if (zis != null) { try { zis.close(); } catch (IOException e) {
            LogDispatcher.instance.writeError(e, LogTag.WARNING);
            // A failed close also makes the method report failure, even after a complete read.
            completed = false; } } }

        return completed;
    }

    /**
     * The first call while delayPosted is unset posts a RetryRunnable on the main looper with a
     * 150 ms delay; each later call reports the value to Tracker and clears ready instead.
     */
    public final void scheduleCheck(String value) {
        if (!delayPosted) {

            final Handler handler = new Handler(Looper.getMainLooper());
            Runnable task = new RetryRunnable(this, value, 150, 20);
            handler.postDelayed(task, 150);
            delayPosted = true;

        }

        else {
            Tracker.getInstance().report(150, value);
            ready = false;
        }

    }

    /**
     * Builds states in activeSet order, each false by default; only the item matching one decoded
     * name triggers hashing, and that also schedules a check through storeHash.
     */
    @Override
    public Map<String, Boolean> getDefaultStates() {
        Map<String, Boolean> states = new LinkedHashMap<>();
        for (String item : activeSet) {
            int guard = StringDecoder.guardToken();
            boolean disable = false;
            if (StringDecoder.decodeWide(guard * 2 % guard != 0 ? StringDecoder.decodeWide("", 26) : "", 2).equals(item)) {
                String hash = computeApkHash();
                storeHash(hash);
                if (savedHash != null) {
                    // The comparison ignores case, because computeApkHash does not lowercase its
                    // hex: saved "ab12" and computed "AB12" leave the item enabled, while a null
                    // hash disables it.
                    disable = (hash == null || !hash.equalsIgnoreCase(savedHash));
                    hashChecked = true; }
            }

            states.put(item, disable);
        }

        return states;
    }

    /**
     * hasEnabledState takes precedence over hashChecked; the third text is used only when neither
     * holds.
     */
    @Override
    public void onStateChanged() {
        if (hasEnabledState) {
            int guard = StringDecoder.guardFactor();
            outcome = StringDecoder.decodeLong(118, 4, guard * 2 % guard == 0 ? "" : StringDecoder.decodeHead(70, ""));
        }
        else if (hashChecked) {
            int guard = StringDecoder.guardFactor();
            outcome = StringDecoder.decodeLong(72, 4, guard * 5 % guard != 0 ? StringDecoder.decodeMid("", 115) : "");
        }
        else {
            int guard = StringDecoder.guardFactor();
            outcome = StringDecoder.decodeLong(119, 6, guard * 2 % guard == 0 ? "" : StringDecoder.decodeBlock("", 23, 12));
        }
    }

    /**
     * Returns a one-element set, which keeps insertion order.
     */
    @Override
    public Set<String> getAllItems() {
        int guard = StringDecoder.guardModulus();
        return new LinkedHashSet<>(Arrays.asList(StringDecoder.decodeOffset(122, 2, guard * 2 % guard == 0 ? "" : StringDecoder.decodeChunk("", 80, 34))));
    }

    /**
     * Delegates to buildList with a decoded label and the static settings map.
     */
    @Override
    public String buildSummary(Map<String, Boolean> states) {
        int guard = StringDecoder.guardModulus();
        return buildList(states, StringDecoder.decodeOffset(3, 3, guard * 4 % guard != 0 ? StringDecoder.decodeBlock("", 115, 122) : ""), settings);
    }

    /**
     * Returns outcome only for one decoded key; any other value, including null, yields null.
     */
    @Override
    public String mapValue(String value) {
        if (value != null) {
            int guard = StringDecoder.guardKey();
            if (value.equals(StringDecoder.decodeBlock(guard * 2 % guard == 0 ? "" : StringDecoder.decodeSegment(113, 46, ""), 5, 66))) return outcome;
        }
        return null;
    }

    /**
     * Builds a new single-entry map on each call, so later changes to outcome are not reflected in
     * maps already returned.
     */
    @Override
    public Map<String, String> getValueNames() {
        int guard = StringDecoder.guardModulus();
        Map<String, String> vn = new HashMap<>();
        vn.put(StringDecoder.decodeOffset(64, 2, guard * 2 % guard == 0 ? "" : StringDecoder.decodeMid("", 76)), outcome);
        return vn;
    }

    /**
     * With overrideState the first available currentHash is pinned as savedHash and one key is set
     * false; otherwise one key is set true only for a matching id and value.
     */
    @Override
    public Map<String, Boolean> createStates(boolean overrideState, String id, String value) {
        Map<String, Boolean> states = new LinkedHashMap<>();
        if (overrideState) {
            // Once savedHash is set it is kept, so later overrides do not replace the reference.
            if (savedHash == null && currentHash != null) savedHash = currentHash;
            int guard = StringDecoder.guardFactor();
            states.put(StringDecoder.decodeLong(18, 4, guard * 2 % guard == 0 ? "" : StringDecoder.decodeMid("", 107)),
                    false); }

        else {
            int receivedId;
            // A non-numeric id such as "abc" is logged as a warning and treated as -1, so the
            // empty map is returned.
            try { receivedId = Integer.parseInt(id); }
            catch (NumberFormatException e) {
                LogDispatcher.instance.writeError(e, LogTag.WARNING);
                receivedId = -1; }

            // Only id 593 with a non-null value that contains one of two decoded patterns goes on
            // to add the key.
            if (receivedId != 593 || value == null) return states;
            int guard = StringDecoder.guardFactor();
            if (!value.contains(StringDecoder.decodeLong(86, 5, guard * 4 % guard != 0 ? StringDecoder.decodeLong(67, 5, "") : ""))) {
                int nextGuard = StringDecoder.guardFactor();
                if (!value.contains(StringDecoder.decodeLong(41, 4, nextGuard * 2 % nextGuard != 0 ? StringDecoder.decodeHead(25, "") : ""))) return states;
            }
            int keyGuard = StringDecoder.guardFactor();
            states.put(StringDecoder.decodeLong(36, 1, keyGuard * 2 % keyGuard == 0 ? "" : StringDecoder.decodeHead(93, "")), true); }

        return states;
    }

    /**
     * When the base check refuses, storeHash(null) clears currentHash and passes an empty value to
     * scheduleCheck; the base result is returned unchanged.
     */
    @Override
    public boolean isAllowed(String packageName) {
        boolean res = super.isAllowed(packageName);
        if (!res) storeHash(null); return res;
    }

}
