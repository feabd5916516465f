/*
 * Under major 0x25c and minor 0x2, the first argument is treated as an error message. When it has
 * visible text, it is wrapped in a CodedException with code 0 and reported under the VALIDATION
 * tag, and 0 is returned. Otherwise the result is 0x67.
 */
package app.command.check

class NetworkProvider : app.sdk.config.ConfigCalculator {
    override fun getMinor(): Int {
            return 0x2
        }
    override fun getMajor(): Int {
            return 0x25c
        }

    private val code = 0x67

    // Returns 0 once the value was handed on, otherwise the error code
    override fun compute(
        currentConfig: app.sdk.CardRecord,
        currentArgs: kotlin.collections.List<String>?,
        previousArgs: kotlin.collections.List<String>?
    ): Int {

        val detail = currentArgs?.get(0x0)

        // The trim drops any character up to a space, so a detail of "\t " gives 0x67 and reports
        // nothing.
        if (detail != null && detail.trim { it <= ' ' }.isNotEmpty()) {
            app.logging2.LogDispatcher.instance.reportError(
                app.core2.CodedException(0x0, detail),
                cause = app.sdk.log.LogTag.VALIDATION
            )
            return 0x0
        }

        return this.code
    }
}
