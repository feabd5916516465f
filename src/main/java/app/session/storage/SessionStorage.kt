/*
 * Stores per-key tokens in encrypted shared preferences: generateToken saves the Base64 text of 32
 * random bytes under the key, and fetchToken returns the stored text's bytes or throws when none
 * exists. Each read or write reopens the preferences, encrypting keys with AES256-SIV and values
 * with AES256-GCM.
 */
package app.session.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.errors.ErrorHandler
import app.errors.ErrorReporter
import java.security.SecureRandom
import unnamed.StringDecoder

class SessionStorage(
    private val errorHandler: ErrorHandler = ErrorReporter,
) {

    fun generateToken(context: Context, key: String): ByteArray {
        val randomBytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        // The token text is the Base64 form of the random bytes.
        val newToken = Base64.encodeToString(randomBytes, Base64.NO_WRAP)
        storeToken(context, key, newToken)
        // Returns the Base64 text's bytes rather than the raw random bytes, so the result matches
        // what fetchToken later returns for this key.
        return newToken.toByteArray()
    }

    fun fetchToken(context: Context, key: String): ByteArray {
        return readToken(context, key)?.toByteArray()
            ?: throw MissingTokenException()
    }

    fun openPreferences(context: Context): SharedPreferences {
        // The preferences file name is decoded at runtime.
        val seed = StringDecoder.seed()
        return EncryptedSharedPreferences.create(
            StringDecoder.decode(7, 5, if (seed * 3 % seed != 0) StringDecoder.transform(112, 44, "") else ""),
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun readToken(context: Context, key: String): String? =
        openPreferences(context).getString(key, null)

    /**
     * Returns true once the edit is queued, because apply writes asynchronously; only exceptions
     * raised while opening or editing are reported, at STORAGE level, and yield false.
     */
    fun storeToken(context: Context, key: String, value: String): Boolean {
        return try {
            openPreferences(context).edit()
                .putString(key, value)
                .apply()

            true
        } catch (e: Exception) {
            errorHandler.report(e, ErrorHandler.ErrorLevel.STORAGE)
            false
        }
    }

    class MissingTokenException : Exception()
}
