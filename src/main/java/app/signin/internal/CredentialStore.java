/*
 * Stores a signed-in account and its sign-in options as strings in one SharedPreferences file, and
 * reads them back. saveSignIn writes three entries: one whose value is the account's j, and two
 * whose keys buildKey makes from a prefix plus that same j. getAccount and getOptions read a
 * stored value, use it as the suffix of a built key, and parse the string found under that key.
 * removeSignIn removes entries the same way, and clear2 wipes the whole file. Every read and write
 * goes through one lock per instance, and getInstance hands out a single shared instance guarded
 * by a static lock.
 */
package app.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

import unnamed.StringDecoder;

/**
 * A storage for user credentials.
 */
@KeepForSdk
public class CredentialStore {

    @KeepForSdk
    public static CredentialStore getInstance(Context context) {
        // A null context fails here, before the lock is taken.
        Preconditions.checkNotNull(context);
        Lock classLock = staticLock;
        classLock.lock();

        CredentialStore store;
        try {
            // The check and the creation both happen under staticLock, so two threads can't each
            // build an instance; later calls return the first instance whatever context they pass.
            if(instance == null) {
                instance = new CredentialStore(context.getApplicationContext());
            }

            store = instance;
        } finally {
            staticLock.unlock();
        }

        return store;
    }

    @KeepForSdk
    public void saveSignIn(GoogleSignInAccount account, GoogleSignInOptions options) {
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        // The account's j is stored under its own key first; the two writes below use it as the
        // suffix of their keys, and readers need it to find them.
        int seed = StringDecoder.prefsSeed();
        this.putString2(StringDecoder.prefsText(seed * 2 % seed != 0
                ? StringDecoder.prefsText("", 26, 102) : "", 3, 36), account.j);
        Preconditions.checkNotNull(account);
        Preconditions.checkNotNull(options);
        String accountKey = account.j;
        int accountSeed = StringDecoder.prefsSeed();
        // The string from account.C0() goes under the prefix-plus-j key; the next write does the
        // same with options.C0().
        this.putString2(buildKey(StringDecoder.prefsText(accountSeed * 3 % accountSeed != 0
                ? StringDecoder.prefsText("", 10, 16) : "", 1, 125), accountKey), account.C0());
        int optionsSeed = StringDecoder.prefsSeed();
        this.putString2(buildKey(StringDecoder.prefsText(optionsSeed * 4 % optionsSeed == 0
                ? "" : StringDecoder.binderText(113, 53, ""), 4, 11), accountKey), options.C0());
    }

    @VisibleForTesting
    public CredentialStore(Context context) {
        int seed = StringDecoder.prefsSeed();
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone; the context is
        // used only here and is not kept.
        this.preferences = context.getSharedPreferences(StringDecoder.prefsText(seed * 4 % seed == 0 ? ""
                : StringDecoder.stubText("", 113), 3, 71), 0);
    }

    /**
     * Joins prefix and suffix with nothing between them, so "abc" and "42" give "abc42". A null
     * suffix is appended as "null", and a null prefix throws from prefix.length().
     */
    public static final String buildKey(String prefix, String suffix) {
        StringBuilder builder = (new StringBuilder(prefix.length() + 1 + String.valueOf(suffix).length())).append(prefix).append("");
        return builder.append(suffix).toString();
    }

    @KeepForSdk
    public void clear2() {
        this.lock.lock();

        try {
            // apply() writes to disk in the background, but the in-memory map changes at once, so
            // a following getString already sees the cleared file.
            this.preferences.edit().clear().apply();
        } finally {
            this.lock.unlock();
        }

    }

    @KeepForSdk
    public GoogleSignInAccount getAccount() {
        int seed = StringDecoder.accountSeed();
        String accountKey = this.getString(StringDecoder.accountText(51, 4,
                seed * 4 % seed != 0 ? StringDecoder.binderText(38, 107, "") : ""));
        // An empty or missing value means nothing was saved, so null is returned without a second
        // lookup.
        if(!TextUtils.isEmpty(accountKey)) {
            int jsonSeed = StringDecoder.accountSeed();
            String json = this.getString(buildKey(StringDecoder.accountText(62, 5,
                    jsonSeed * 5 % jsonSeed == 0 ? "" : StringDecoder.keyText(103, "")), accountKey));
            if(json != null) {
                try {
                    // A string that fails to parse counts as missing: the JSONException is
                    // swallowed and the method falls through to return null.
                    GoogleSignInAccount account = GoogleSignInAccount.B0(json);
                    return account;
                } catch (JSONException e) {
                }
            }
        }

        return null;
    }

    @KeepForSdk
    public GoogleSignInOptions getOptions() {
        int seed = StringDecoder.optionsSeed();
        String accountKey = this.getString(StringDecoder.optionsText(45, 2,
                seed * 5 % seed != 0 ? StringDecoder.accountText(102, 41, "") : ""));
        // Same two-step lookup as getAccount; a missing key, a missing entry or bad JSON all give
        // null.
        if(!TextUtils.isEmpty(accountKey)) {
            int jsonSeed = StringDecoder.optionsSeed();
            String json = this.getString(buildKey(StringDecoder.optionsText(20, 3,
                    jsonSeed * 3 % jsonSeed != 0 ? StringDecoder.optionsText(81, 105, "") : ""), accountKey));
            if(json != null) {
                try {
                    GoogleSignInOptions options = GoogleSignInOptions.B0(json);
                    return options;
                } catch (JSONException e) {
                }
            }
        }

        return null;
    }

    public final String getString(String key) {
        this.lock.lock();

        try {
            // Returns null rather than an empty string when the key is absent, and callers test
            // for both.
            String value = this.preferences.getString(key, null);
            return value;
        } finally {
            this.lock.unlock();
        }
    }

    public final void remove2(String key) {
        this.lock.lock();

        try {
            this.preferences.edit().remove(key).apply();
        } finally {
            this.lock.unlock();
        }

    }

    public final void removeSignIn() {
        int seed = StringDecoder.optionsSeed();
        // The stored value is read before its own entry is removed, because it is needed
        // afterwards to build the other two keys.
        String accountKey = this.getString(StringDecoder.optionsText(78, 4,
                seed * 5 % seed != 0 ? StringDecoder.spareText("", 120, 15) : ""));
        int defaultSeed = StringDecoder.optionsSeed();
        this.remove2(StringDecoder.optionsText(27, 3,
                defaultSeed * 2 % defaultSeed != 0 ? StringDecoder.accountText(117, 102, "") : ""));
        if(!TextUtils.isEmpty(accountKey)) {
            int accountSeed = StringDecoder.optionsSeed();
            this.remove2(buildKey(StringDecoder.optionsText(34, 4,
                    accountSeed * 4 % accountSeed == 0 ? "" : StringDecoder.stubText("", 26)), accountKey));
            int optionsSeed = StringDecoder.optionsSeed();
            this.remove2(buildKey(StringDecoder.optionsText(30, 1,
                    optionsSeed * 5 % optionsSeed != 0 ? StringDecoder.spareText("", 85, 16) : ""), accountKey));
        }

    }

    /**
     * In SharedPreferences, putString with a null value acts like remove, so a null value deletes
     * the key.
     */
    public final void putString2(String key, String value) {
        this.lock.lock();

        try {
            this.preferences.edit().putString(key, value).apply();
        } finally {
            this.lock.unlock();
        }

    }

    public final SharedPreferences preferences;

    /**
     * Serialises every access to preferences for this instance only; a second object built through
     * the public constructor has its own lock.
     */
    public final Lock lock = new ReentrantLock();

    /**
     * Set lazily by getInstance and never reset.
     */
    public static CredentialStore instance;

    public static final Lock staticLock = new ReentrantLock();

}
