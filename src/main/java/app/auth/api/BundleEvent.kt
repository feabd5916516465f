/*
 * Immutable event holding a name, string parameters and optional Bundle extras.
 */
package app.auth.api

import android.os.Bundle

data class BundleEvent(val name: String, val params: Map<String, String>, val extras: Bundle?)
