/*
 * Reformats a date string into the given SimpleDateFormat pattern, and returns the input unchanged
 * when it cannot be parsed.
 */
package app.match.format

import app.scan.document.core.recognition.error.FormatError
import app.sdk.SdkConfig
import app.sdk.log.LogTag
import java.text.SimpleDateFormat
import java.util.Calendar

class DateFormatter(val pattern: String) : StringTransform {


    override fun format(value: String): String {
        return try {
            val f = value.split("")
            val c = Calendar.getInstance().apply {
                set(f[0].toInt(), f[1].toInt() - 1, f[2].toInt())
            }
            SimpleDateFormat(pattern).format(c.time)
        } catch (e: Exception) {
            // Logging errors are swallowed so that the input still comes back.
            try { SdkConfig.instance.logger.writeError(e, LogTag.fromName(FormatError.DEFAULT.name)) } catch (ignored: Exception) {}
            value
        }
    }
}
