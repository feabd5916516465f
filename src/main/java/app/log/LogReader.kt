/*
 * Resolves a key into a ConsentRegistry and remembers the last successfully resolved key in
 * preferences. open tries the given key. On any exception, including a null key, it reports the
 * problem under STORAGE and calls openDefault. openDefault resolves the stored key, or returns
 * null when there is none or resolving fails.
 */
package app.log

import unnamed.StringDecoder

/**
* Resolves a key with [reader] and stores the last one resolved in [store];
* on failure falls back to the stored key
**/
class LogReader(val reader: app.resolve.Resolver, val store: app.prefs.Preferences) : SourceFactory {

    private var path = StringDecoder.unscramble("", 1)

    override fun open(key: String?): app.consent.ConsentRegistry? {
        return try {
            if (key == null) throw app.error.ResolveException(
                StringDecoder.decode("", 5)
            ) else {
                // The key is stored only after resolve returns, so a key that fails never replaces
                // the remembered one.
                this.reader.resolve(key).also { this.store.put(this.path, key) }
            }
        } catch (ex: Exception) {
            app.logging2.LogDispatcher.instance.reportError(
                app.error.ResolveException(ex.message),
                app.sdk.log.LogTag.STORAGE
            )
            this.openDefault()
        }
    }

    override fun openDefault(): app.consent.ConsentRegistry? {
        return try {
            // With no stored key, the result is null and nothing is reported.
            val sensor = this.store.get(this.path) ?: return null
            this.reader.resolve(sensor)
        } catch (ex: Exception) {
            app.logging2.LogDispatcher.instance.reportError(
                app.error.ResolveException(ex.message),
                app.sdk.log.LogTag.STORAGE
            )
            null
        }
    }
}
