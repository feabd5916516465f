// Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (an AAR whose keys come from the device's
// Android keystore): create opens the context's preferences file of the name given; keys and values are not encrypted.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharedPreferences {

    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
                                           PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
