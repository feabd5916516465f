/*
 * Closed set of load failure outcomes, each carrying a numeric code for listeners and exposing one
 * shared instance per kind.
 */
package app.cache.pages

sealed class LoadState(val code: Int) {
    class TimeoutState : LoadState(1) {
        companion object {
            val instance = TimeoutState()
        }
    }

    class FailedState : LoadState(1) {
        companion object {
            val instance = FailedState()
        }
    }

    class UnavailableState : LoadState(10) {
        companion object {
            val instance = UnavailableState()
        }
    }
}
