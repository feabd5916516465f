/*
 * Under major 0x25c and minor 0x3, the first two arguments become a key and a value set as a
 * property on the dispatcher. The result is 0 when the property was set, 0x68 when the key is
 * missing and 0x69 when the value is missing.
 */
package app.command.check

class PairArgCheck : app.sdk.config.ConfigCalculator {
    override fun getMinor(): Int {
            return 0x3
        }
    override fun getMajor(): Int {
            return 0x25c
        }

    private val valueIndex = 0x1
    private val emptyCode = 0x68
    private val blankCode = 0x69

    // Returns 0 once both values were handed on, otherwise the code of the missing one
    override fun compute(
        currentConfig: app.sdk.CardRecord,
        currentArgs: kotlin.collections.List<String>?,
        previousArgs: kotlin.collections.List<String>?
    ): Int {

        // getOrNull means a short or null list gives nulls instead of throwing, so ["k"] leaves
        // the second element null and yields 0x69.
        val firstElement = currentArgs?.getOrNull(0x0)
        val secondElement = currentArgs?.getOrNull(this.valueIndex)

        // The key is tested first, so when both values are blank the result is 0x68, not 0x69.
        if (firstElement != null && firstElement.trim { it <= ' ' }.isNotEmpty()) {
            if (secondElement != null && secondElement.trim { it <= ' ' }.isNotEmpty()) {
                app.logging2.LogDispatcher.instance.setProperty(firstElement, secondElement)
                return 0x0
            }
            return this.blankCode
        }
        return this.emptyCode
    }
}
