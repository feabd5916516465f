/*
 * Remembers per URL string when a fetch stops being fresh. record stamps now plus the configured
 * age, and needsRefresh is true for URLs never recorded or whose expiry has passed.
 */
package app.network.throttle

import unnamed.StringDecoder
import okhttp3.Request
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Throttles repeated requests within a given time interval.
 */
class RequestThrottle(
    private val maxAgeMillis: Long,
    private val unit: TimeUnit,
) {
    /**
     * Value equality over both fields, with hashCode kept consistent with it.
     */
    class Entry(val url: String, val expiresAt: Long) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            return url == other.url && expiresAt == other.expiresAt
        }

        override fun hashCode(): Int {
            var result = url.hashCode()
            result = 31 * result + expiresAt.hashCode()
            return result
        }

        override fun toString(): String =
            "${StringDecoder.n0(124, 3, StringDecoder.m0().let { if (it * 3 % it == 0) "" else StringDecoder.D(55, "") })}$url${StringDecoder.n0(69, 5, StringDecoder.m0().let { if (it * 3 % it != 0) StringDecoder.D(35, "") else "" })}$expiresAt)"
    }

    private val entries = ConcurrentHashMap<String, Entry>()

    fun record(request: Request) {
        // The age is counted in unit, not necessarily milliseconds: DEFAULT's 10 MINUTES becomes
        // 600000 ms.
        val timeout = unit.toMillis(maxAgeMillis)
        val expiration = Calendar.getInstance().timeInMillis + timeout
        // Recording the same URL again replaces its entry and pushes the expiry forward.
        entries[request.url.toString()] = Entry(request.url.toString(), expiration)
    }

    fun needsRefresh(request: Request) =
        entries[request.url.toString()].let {
            if (it == null) {
                true
            } else {
                // The comparison is strict, so at exactly expiresAt the entry still counts as
                // fresh; recorded at t, a refresh is due from t+600001 with DEFAULT.
                Calendar.getInstance().timeInMillis > it.expiresAt
            }
        }

    companion object {
        val DEFAULT = RequestThrottle(
            maxAgeMillis = 10,
            unit = TimeUnit.MINUTES,
        )
    }
}
