/*
 * storeValue keeps one value per window in SharedPreferences, along with how many values were
 * offered, so each offered value has an equal chance of being the one kept. retrieveValue hands
 * back that value and its count once the window has passed, then starts a new window. Both methods
 * and resetWindow share the three preference keys. resetWindow writes the start time that
 * retrieveValue measures from.
 */
package app.analytics.internal;

import android.content.SharedPreferences;
import android.util.Pair;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import unnamed.StringDecoder;

/**
 * Rate limits a value that is cached in SharedPreferences for a period of
 * time. Uses the "resevoir sampling" technique to sample the values in this
 * period.
 */
public final class RateLimiter {
    public final AppPrefs owner;

    // Used to store the starting time of this "storage window".
    @VisibleForTesting
    public final String startTimeKey;

    // Used to store the count for this "storage window".
    public final String countKey;

    // Used to store the value for this "storage window".
    public final String valueKey;

    // The duration of this "storage window".
    public final long windowMillis;

    public final void storeValue(String value, long currentTimeMillis) {
        owner.resumeExecutor();
        // A zero start time means no window exists yet, so one is opened at the current time
        // before counting.
        if (owner.getPreferences().getLong(this.startTimeKey, 0) == 0) {
            resetWindow();
        }
        if (value == null) {
            // Null is stored as an empty string so it can still be sampled.
            value = "";
        }
        long count = owner.getPreferences().getLong(this.countKey, 0);
        // The first value of a window is always kept, and the count is set to 1.
        if (count <= 0) {
            SharedPreferences.Editor edit = owner.getPreferences().edit();
            edit.putString(this.valueKey, value);
            edit.putLong(this.countKey, 1);
            edit.apply();
            return;
        }
        long nextLong = this.owner.app.getUtils().getSecureRandom().nextLong();
        // Replaces the stored value with probability close to 1/(count+1). For count 3, j is 4,
        // and the masked random number, uniform over non-negative longs, falls below
        // Long.MAX_VALUE/4 about a quarter of the time.
        long j = count + 1;
        long j2 = Long.MAX_VALUE / j;
        SharedPreferences.Editor edit = owner.getPreferences().edit();
        if ((nextLong & 0x7FFFFFFFFFFFFFFFl) < j2) {
            edit.putString(this.valueKey, value);
        }
        // The count grows whether or not the value was replaced.
        edit.putLong(this.countKey, j);
        edit.apply();
    }

    public final android.util.Pair<String, Long> retrieveValue() {
        long abs;
        this.owner.resumeExecutor();
        this.owner.resumeExecutor();
        long j = this.owner.getPreferences().getLong(this.startTimeKey, 0);
        // With no start time, a window is opened and elapsed time is treated as 0. Since the
        // constructor requires a positive period, 0 is always below windowMillis, so null is
        // returned.
        if (j == 0) {
            resetWindow();
            abs = 0;
        } else {
            // Taking the absolute difference means a clock that moved backwards still counts as
            // elapsed time.
            abs = Math.abs(j - this.owner.app.getClock().currentTimeMillis());
        }
        long j2 = this.windowMillis;
        // Too early: with a 60000 ms window, 30000 ms elapsed returns null and keeps the sample.
        if (abs < j2) {
            return null;
        }
        // More than two windows elapsed means the sample is stale, so it is discarded and null
        // returned, e.g. 130000 ms elapsed with a 60000 ms window.
        if (abs > j2 + j2) {
            resetWindow();
            return null;
        }
        String string = this.owner.getPreferences().getString(this.valueKey, null);
        long j3 = this.owner.getPreferences().getLong(this.countKey, 0);
        // Resetting before returning means each sample is handed out at most once.
        resetWindow();
        if (string == null || j3 <= 0) {
            // When between one and two windows have passed but nothing is stored, the result is
            // AppPrefs.EMPTY_PAIR rather than null. This lets callers tell an empty window from
            // one that is not ready.
            return AppPrefs.EMPTY_PAIR;
        }
        return new android.util.Pair<>(string, Long.valueOf(j3));
    }

    /**
     * Drops the count and value and starts the window at the current clock time; apply writes to
     * disk asynchronously.
     */
    public final void resetWindow() {
        this.owner.resumeExecutor();
        long currentTimeMillis = this.owner.app.getClock().currentTimeMillis();
        SharedPreferences.Editor edit = owner.getPreferences().edit();
        edit.remove(this.countKey);
        edit.remove(this.valueKey);
        edit.putLong(this.startTimeKey, currentTimeMillis);
        edit.apply();
    }

    public RateLimiter(AppPrefs owner, long period) {
        this.owner = owner;
        int seed = StringDecoder.predicateSeed();
        Preconditions.checkNotEmpty(StringDecoder.decode(seed * 2 % seed == 0 ? ""
                : StringDecoder.scramble(114, 123, ""), 5, 102));
        // A non-positive period throws IllegalArgumentException.
        Preconditions.checkArgument(period > 0);
        int seed2 = StringDecoder.predicateSeed();
        // The three preference keys are produced by StringDecoder at construction and stay fixed
        // for this instance.
        this.startTimeKey = StringDecoder.decode(seed2 * 2 % seed2 != 0
                ? StringDecoder.decodeShifted("", 115, 43)
                : "", 3, 52);
        int seed3 = StringDecoder.predicateSeed();
        this.countKey = StringDecoder.decode(seed3 * 5 % seed3 == 0 ? "" : StringDecoder.obscure(106, ""),
                2, 5);
        int seed4 = StringDecoder.predicateSeed();
        this.valueKey = StringDecoder.decode(seed4 * 4 % seed4 == 0 ? ""
                : StringDecoder.scramble(77, 80, ""), 4, 39);
        this.windowMillis = period;
    }
}
