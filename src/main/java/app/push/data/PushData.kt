/*
 * Holds a push message's urgency flag, string payload and optional Bundle.
 */
package app.push.data

import android.os.Bundle

data class PushData @JvmOverloads constructor(val urgent: Boolean, val payload: Map<String, String>, val bundle: Bundle?)
