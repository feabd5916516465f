/*
 * Holds one process-wide, nullable ScanResult, exposed to Java callers as a plain static field.
 */
package app.processing

import android.annotation.SuppressLint
import app.scan.model.ScanResult

class ProcessorHolder {
    companion object HolderBuilder {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var shared: ScanResult? = null
    }
}
