package app.session.repository

import app.entry.LogEntry
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Flow-based access to event log data. Every emission is wrapped in an [EventLogResult].
 */
interface SessionRepository {
    /**
     * Loads the log entries selected by [query].
     */
    fun listItems(query: EventLogQuery): Flow<EventLogResult<List<LogEntry>>>

    /**
     * Loads a single log entry for [draft].
     */
    fun fetchItem(draft: EventLogDraft): Flow<EventLogResult<LogEntry>>

    /**
     * Counts the log entries selected by [query].
     */
    fun countItems(query: EventCountQuery): Flow<EventLogResult<EventCount>>

    data class EventLogResult<DATA>(
        /** Whether the result represents success. */
        val success: Boolean,
        /** Loaded data, if any. */
        val data: DATA?,
        /** Error, if any. */
        val error: Throwable? = null,
    )

    class NetworkError(cause: Exception) : Exception(cause)
    class EmptyResultReason : Exception()

    data class EventLogQuery(
        val fromSequence: Long?,
        val toSequence: Long?,
        val mode: LoadMode,
    ) {
        val isInitialLoad: Boolean
            get() = mode == LoadMode.INITIAL
    }

    data class EventLogDraft(
        val title: String,
        val created: Date,
    )

    data class EventCountQuery(
        val since: Long?,
    )

    data class EventCount(
        val count: Int,
    )
}
