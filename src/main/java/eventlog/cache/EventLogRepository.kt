/*
 * Serves SessionRepository requests from a Room database: each flow method runs DAO work when
 * collected and emits a single EventLogResult. Listing goes through loadEvents, which picks a DAO
 * query from the sequence bounds, then maps stamps to LogEntry values. Inserts and counts also
 * wrap their DAO result the same way. None of the flows emit an error for DAO exceptions; a thrown
 * exception propagates to the collector.
 */
package eventlog.cache

import android.content.Context
import app.entry.LogEntry
import app.session.repository.SessionRepository
import app.session.repository.SessionRepository.EmptyResultReason
import app.session.repository.SessionRepository.EventCount
import app.session.repository.SessionRepository.EventCountQuery
import app.session.repository.SessionRepository.EventLogDraft
import app.session.repository.SessionRepository.EventLogQuery
import app.session.repository.SessionRepository.EventLogResult
import app.stamp.Stamp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.dorlevan.android.implementation.event_record_codi.data.local.room.db.EventLogEntityDatabase

class EventLogRepository(
    context: Context,
    private val database: EventLogEntityDatabase
): SessionRepository {

    /**
     * The DAO query is chosen by which bounds are set; for example fromSequence 10 with no
     * toSequence calls queryPage(10, descending).
     */
    suspend fun loadEvents(query: EventLogQuery): List<Stamp> {
        // If no pagination, load all
        if (query?.fromSequence == null && query?.toSequence == null) {
            // With neither bound, the whole table is read, ascending unless the query asks for
            // descending order.
            return database.eventLogDao().queryAll(query?.isDescending() ?: false)
        }

        // Pagination logic
        val startId = query.fromSequence
        val endId = query.toSequence
        return when {
            startId != null && endId != null -> {
                // Fixed range
                database.eventLogDao().queryByRange(startId, endId, query.isDescending())
            }
            startId != null -> {
                // Only a start bound
                database.eventLogDao().queryPage(startId, query.isDescending())
            }
            endId != null -> {
                // Only an end bound
                database.eventLogDao().queryBatch(endId, query.isDescending())
            }
            else -> emptyList()
        }

    }

    override fun listItems(query: EventLogQuery): Flow<EventLogResult<List<LogEntry>>> = flow {
        val stamps = loadEvents(query)

        // No rows yields success false with EmptyResultReason instead of an empty list, so
        // collectors must treat that result as "nothing found".
        if (stamps.isNotEmpty()) {
            emit(
                EventLogResult(
                    success = true,
                    data = stamps.map {
                        LogEntry(it.timestamp, it.label, it.date)
                    }
                )
            )
        } else {
            emit(
                EventLogResult(
                    success = false,
                    data = null,
                    error = EmptyResultReason()
                )
            )
        }
    }

    override fun fetchItem(draft: EventLogDraft): Flow<EventLogResult<LogEntry>> = flow {
        // The value insert returns becomes the emitted entry's sequence, while the title and
        // created time are copied straight from the draft.
        val stamp = database.eventLogDao().insert(
            Stamp(
                draft.title,
                draft.created,
                0L
            )
        )

        emit(
            EventLogResult(
                success = true,
                data = LogEntry(
                    sequence = stamp,
                    title = draft.title,
                    created = draft.created
                )
            )
        )
    }

    override fun countItems(countQuery: EventCountQuery): Flow<EventLogResult<EventCount>> = flow {
        val cursor = countQuery?.since

        // A null since counts every stored event; otherwise the DAO counts relative to that
        // cursor.
        val count = if (cursor == null) {
            database.eventLogDao().countAll()
        } else {
            database.eventLogDao().count(cursor)
        }
        emit(
            EventLogResult(
                success = true,
                data = EventCount(count),
                error = null
            )
        )
    }

}
