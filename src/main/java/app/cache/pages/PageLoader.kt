/*
 * Runs list loads through a Loader and turns each outcome into the plain callbacks PageHandler
 * supplies. On success the entry titles are joined and one entry's sequence is picked by mode; on
 * error the exception type is mapped to a LoadState. Every load gets its own LoadCallback holding
 * its request, callbacks and title.
 */
package app.cache.pages

import android.content.Context
import app.entry.LogEntry
import app.loader2.ClientRegistry
import app.loader2.Loader
import app.session.repository.LoadMode
import app.session.repository.SessionRepository

class PageLoader(
    context: Context,
    private val source: Loader = ClientRegistry.instance.forContext(context)
) {

    fun load(request: Loader.Request, onLoaded: (String, Long?) -> Unit, onError: (LoadState) -> Unit, title: String) {
        // The callback keeps the request so onSuccess can read its mode when choosing which
        // sequence to report.
        val callback = LoadCallback(request, onLoaded, onError, title)
        source.loadList(request, callback)
    }

    inner class LoadCallback(
        private val request: Loader.Request,
        private val onLoaded: (String, Long?) -> Unit,
        private val onError: (LoadState) -> Unit,
        private val title: String
    ) : Loader.Callback<List<LogEntry>> {

        override fun onSuccess(result: Loader.Result2<List<LogEntry>>) {
            val entries = result.value as List<LogEntry>?
            val names = joinNames(entries, title)

            // LATEST reports the last entry's sequence, any other mode the first one's
            val sequence = if (entries == null) {
                null
            } else if (request.kind == LoadMode.LATEST) {
                entries.last()?.sequence
            } else {
                entries.first()?.sequence
            }

            onLoaded(names, sequence)
        }

        override fun onError(e: Throwable) {
            // EmptyResultReason maps to code 1, NetworkError to code 10, and any other throwable
            // to FailedState with code 1.
            val state = when (e) {
                is SessionRepository.EmptyResultReason -> LoadState.TimeoutState.instance
                is SessionRepository.NetworkError -> LoadState.UnavailableState.instance
                else -> LoadState.FailedState.instance
            }
            onError(state)
        }
    }

    /**
     * The separator passed in is the request title, so titles "a" and "b" with title "/" give
     * "a/b"; a null or empty list gives "".
     */
    fun joinNames(
        list: List<LogEntry>?,
        separator: String?
    ): String {
        val sb = StringBuilder()
        if (list != null) {
            for ((index, entry) in list.withIndex()) {
                if (index != 0) {
                    sb.append(separator)
                }
                sb.append(entry.title)
            }
        }
        return sb.toString()
    }
}
