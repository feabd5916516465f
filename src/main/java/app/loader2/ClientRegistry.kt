package app.loader2

import android.content.Context
import app.booking.Reservation
import app.entry.LogEntry
import app.session.repository.SessionRepository
import app.session.repository.SessionRepository.EventLogResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

/** Hands out the loader of a context: the event-log repository that [ContextHolder] opens for it, behind [Loader]. */
class ClientRegistry {

    fun forContext(context: Context): Loader = RepositoryLoader(ContextHolder(context).getInstance())

    companion object {
        val instance = ClientRegistry()
    }

    /** Each call runs the matching repository query and reports its result, or its error, to the callback. */
    class RepositoryLoader(private val repository: SessionRepository) : Loader {

        override fun loadList(request: Loader.Request, callback: Loader.Callback<List<LogEntry>>) =
            deliver(callback) {
                repository.listItems(
                    SessionRepository.EventLogQuery(request.source?.toLongOrNull(), request.target?.toLongOrNull(), request.kind)
                )
            }

        override fun loadItem(context: Context, reservation: Reservation, callback: Loader.Callback<LogEntry>?) =
            deliver(callback) { repository.fetchItem(SessionRepository.EventLogDraft(reservation.venue, reservation.time.time)) }

        override fun loadConfig(key: Loader.Key2, callback: Loader.Callback<SessionRepository.EventCount>) =
            deliver(callback) { repository.countItems(SessionRepository.EventCountQuery(key.token?.toLongOrNull())) }

        private fun <T> deliver(callback: Loader.Callback<T>?, query: () -> Flow<EventLogResult<T>>) {
            try {
                runBlocking {
                    query().collect { result ->
                        val data = result.data
                        if (result.success && data != null) {
                            callback?.onSuccess(Loader.Result2(data))
                        } else {
                            callback?.onError(result.error ?: SessionRepository.EmptyResultReason())
                        }
                    }
                }
            } catch (e: Exception) {
                callback?.onError(e)
            }
        }
    }
}
