/*
 * Implements LogSink by passing each log call to the Firebase Crashlytics instance as a custom
 * key, a log line, a recorded exception or the user id. The separators inside the log lines come
 * from StringDecoder calls.
 */
package app.logging

import app.sdk.log.LogFormat
import app.sdk.log.LogSink
import app.sdk.log.LogTag
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.StringDecoder
import java.util.concurrent.ConcurrentMap

class CrashLogger : LogSink {

	override fun writeEntry(key: String, value: String) {
		FirebaseCrashlytics.getInstance()
			.core
			.keys
			.setCustomKey(key, value)
	}

	override fun writeLog(tag: String, cache: ConcurrentMap<String, String>?, level: LogFormat) {
		if (cache != null) {
			// Writes one log line for each cache entry, combining level, tag, key and value. An
			// empty cache writes nothing, unlike a null cache.
			for (key in cache.keys) {
				FirebaseCrashlytics.getInstance()
					.log("[${level.name}${StringDecoder.unmask(15, 1, "")}$tag${StringDecoder.unmask(65, 4, "")}$key${StringDecoder.unmask(90, 2, "")}${cache[key]}")
			}
		} else {
			FirebaseCrashlytics.getInstance()
				.log("[${level.name}${StringDecoder.unmask(101, 2, "")}$tag")
		}
	}

	override fun writeError(error: Throwable, tag: LogTag) {
		// Handled and expected errors become plain log lines with the message. Any other tag is
		// recorded as a new Throwable that wraps the error as its cause.
		if (tag == LogTag.HANDLED || tag == LogTag.EXPECTED) {
			FirebaseCrashlytics.getInstance()
				.log("[$tag${StringDecoder.reveal("", 4, 89)}${LogFormat.ERROR}${StringDecoder.reveal("", 5, 115)}${error.message}")
		} else {
			FirebaseCrashlytics.getInstance()
				.recordException(
					Throwable(
						StringDecoder.reveal("", 2, 40) + tag.name,
						error,
					)
				)
		}
	}

	override fun writeTag(tag: String) {
		FirebaseCrashlytics.getInstance()
			.setUserId(tag)
	}

}
