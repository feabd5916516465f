/*
 * Removes an app-private directory picked by a key, and tests keys against three fixed prefixes.
 * The two public methods share only the Context given at construction. Neither calls the other, so
 * a caller that wants to clear only keys with a known prefix must call hasValidPrefix first and
 * then clearDirectory.
 */
package app.core2;

import android.content.Context;

import java.io.File;

public class CacheCleaner {

    public final Context context;

    /**
     * Deletes the files directly inside the directory, then the directory itself
     *
     * @param dirKey dir name
     */
    public final void clearDirectory(String dirKey) {
        // when the key splits into two parts, the second one is the dir name
        int guard = unnamed.StringDecoder.withOffsetGuard();
        String[] pieces = dirKey.split(unnamed.StringDecoder.decodeWithOffset(guard * 3 % guard == 0 ? "" : unnamed.StringDecoder.decodeFromRange(81, 93, ""), 6, 79));
        // Keys that give one piece, or three or more pieces, are used unchanged as the directory
        // name; a null key throws NullPointerException at the split above.
        if (pieces.length == 2) {
            dirKey = pieces[1];
        }

        // Context.getDir creates the directory when it is absent, so a key with no existing
        // directory still ends in a create followed by a delete.
        File dir = context.getDir(dirKey, Context.MODE_PRIVATE);

        if (dir.isDirectory()) {
            String[] children = dir.list();

            if (children != null) {
                for (String child : children) {
                    // Only direct children are deleted; File.delete returns false without throwing
                    // for a non-empty subdirectory, and the result is ignored.
                    new File(dir.getAbsolutePath() + File.separator + child).delete();
                }
            }
        }

        // This fails silently and leaves the directory in place when any child above could not be
        // deleted.
        dir.delete();
    }

    public CacheCleaner(Context context) {
        this.context = context;
    }

    /**
     * Verify prefix
     *
     * @param dirKey dir name
     * @return true if has valid prefix
     */
    public final boolean hasValidPrefix(String dirKey) {
        int guard = unnamed.StringDecoder.fromRangeGuard();
        String firstSuffix = unnamed.StringDecoder.decodeFromRange(111, 2, guard * 4 % guard == 0 ? "" : unnamed.StringDecoder.decodeWithOffset("", 43, 5));
        guard = unnamed.StringDecoder.fromRangeGuard();
        String secondSuffix = unnamed.StringDecoder.decodeFromRange(67, 2, guard * 2 % guard == 0 ? "" : unnamed.StringDecoder.decodeFromOffset(35, 104, ""));
        guard = unnamed.StringDecoder.fromRangeGuard();
        String thirdSuffix = unnamed.StringDecoder.decodeFromRange(52, 2, guard * 3 % guard != 0 ? unnamed.StringDecoder.decodeFromStart(123, "") : "");

        guard = unnamed.StringDecoder.fromRangeGuard();
        // The three prefix checks run in this order and the first match returns true; each prefix
        // is a head from decodeFromRange joined to the matching suffix built above.
        if (dirKey.startsWith(unnamed.StringDecoder.decodeFromRange(8, 3, guard * 4 % guard != 0 ? unnamed.StringDecoder.decodeSlice("", 44) : "") + firstSuffix)) {
            return true;
        }
        guard = unnamed.StringDecoder.fromRangeGuard();
        if (dirKey.startsWith(unnamed.StringDecoder.decodeFromRange(115, 5, guard * 5 % guard == 0 ? "" : unnamed.StringDecoder.decodeWithOffset("", 49, 60)) + secondSuffix)) {
            return true;
        }
        guard = unnamed.StringDecoder.fromRangeGuard();
        return dirKey.startsWith(unnamed.StringDecoder.decodeFromRange(107, 3, guard * 2 % guard != 0 ? unnamed.StringDecoder.decodeFromRange(52, 67, "") : "") + thirdSuffix);
    }
}
