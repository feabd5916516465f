/*
 * Under major 0x25c and minor 0x1, the first argument is sent through the dispatcher's log call at
 * ERROR level with no extras, and 0 is returned. When the argument is null or blank, the result is
 * 0x66.
 */
package app.command.check

class SingleArgCheck : app.sdk.config.ConfigCalculator {
    override fun getMinor(): Int {
            return 0x1
        }
    override fun getMajor(): Int {
            return 0x25c
        }

    private val code = 0x66

    // Returns 0 once the value was handed on, otherwise the error code
    override fun compute(
        currentConfig: app.sdk.CardRecord,
        currentArgs: kotlin.collections.List<String>?,
        previousArgs: kotlin.collections.List<String>?
    ): Int {

        val tracer = currentArgs?.get(0x0)

        // Any character at or below a space is trimmed, so " \t" counts as blank and gives 0x66.
        if (tracer != null && tracer.trim { it <= ' ' }.isNotEmpty()) {
            app.logging2.LogDispatcher.instance.log(tracer, null, app.sdk.log.LogLevel.ERROR)
            return 0x0
        }

        return this.code
    }
}
