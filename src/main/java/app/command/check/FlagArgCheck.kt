/*
 * Under major 0x25c and minor 0x4, the first argument is passed to the dispatcher's trackEvent and
 * 0 is returned. When that argument is null or blank, the result is 0x6a and nothing is sent.
 */
package app.command.check

class FlagArgCheck : app.sdk.config.ConfigCalculator {

    override fun getMinor(): Int {
            return 0x4
        }
    override fun getMajor(): Int {
            return 0x25c
        }

    private val code = 0x6a

    // Returns 0 once the value was handed on, otherwise the error code
    override fun compute(
        currentConfig: app.sdk.CardRecord,
        currentArgs: kotlin.collections.List<String>?,
        previousArgs: kotlin.collections.List<String>?
    ): Int {

        val event = currentArgs?.get(0x0)

        // Every character at or below a space is trimmed, so a value of only spaces, tabs or
        // control characters counts as blank.
        if (event != null && event.trim { it <= ' ' }.isNotEmpty()) {
            app.logging2.LogDispatcher.instance.trackEvent(event)
            return 0x0
        }
        return this.code
    }
}
