/*
 * Decides whether a flag is on by reading one named parameter from the store and comparing it,
 * ignoring case, with an expected value.
 */
package app.activation

import android.app.Activity
import app.config.lookup.Hook
import app.core2.AppController
import unnamed.StringDecoder

class ActivityFlag(val store: Hook, val activity: Activity) {
    var ready = false

    fun isEnabled(): Boolean {
        val nameSeed = StringDecoder.indexedSeed()
        val name = StringDecoder.decodeIndexed(
            63,
            1,
            if (nameSeed * 2 % nameSeed != 0) StringDecoder.decodeShifted("", 80, 32) else ""
        )
        // The cast requires store to be an AppController; any other Hook throws ClassCastException
        // here.
        val value = (store as AppController).getParameterValue(name)
        // A null or empty parameter counts as off without any comparison.
        if (value != null && !value.isEmpty()) {
            val expectedSeed = StringDecoder.indexedSeed()
            return value.equals(
                StringDecoder.decodeIndexed(
                    5,
                    2,
                    if (expectedSeed * 4 % expectedSeed == 0) "" else StringDecoder.decode(95, "")
                ), ignoreCase = true
            )
        }
        return false
    }
}
