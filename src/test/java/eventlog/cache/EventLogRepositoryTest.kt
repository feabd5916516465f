package eventlog.cache

import app.entry.LogEntry
import app.session.repository.LoadMode
import app.session.repository.SessionRepository.EmptyResultReason
import app.session.repository.SessionRepository.EventCount
import app.session.repository.SessionRepository.EventCountQuery
import app.session.repository.SessionRepository.EventLogDraft
import app.session.repository.SessionRepository.EventLogQuery
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.dorlevan.android.implementation.event_record_codi.data.local.room.db.EventLogEntityDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventLogRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun twoInsertedItemsAreListedAndCounted() = runBlocking {
        val repository = EventLogDatabaseHolder.getInstance(context, false)
        val first = repository.fetchItem(EventLogDraft("opened", Date(1000))).first().data!!
        val second = repository.fetchItem(EventLogDraft("closed", Date(2000))).first().data!!

        val listed = repository.listItems(EventLogQuery(null, null, LoadMode.DEFAULT)).first()
        assertTrue(listed.success)
        assertEquals(listOf(first, second), listed.data)
        assertEquals(LogEntry(first.sequence, "opened", Date(1000)), first)
        assertEquals(EventCount(2), repository.countItems(EventCountQuery(null)).first().data)
    }

    @Test
    fun boundsOrderAndCountsSinceACursorAndAnEmptyLogFails() = runBlocking {
        val database = EventLogEntityDatabase.getDatabase(context)
        val repository = EventLogRepository(context, database)
        val empty = repository.listItems(EventLogQuery(null, null, LoadMode.DEFAULT)).first()
        assertFalse(empty.success)
        assertNull(empty.data)
        assertTrue(empty.error is EmptyResultReason)

        val sequences = listOf("a", "b", "c").map { repository.fetchItem(EventLogDraft(it, Date(0))).first().data!!.sequence }
        suspend fun titles(from: Long?, to: Long?, mode: LoadMode) =
            repository.listItems(EventLogQuery(from, to, mode)).first().data!!.map { it.title }
        assertEquals(listOf("c", "b", "a"), titles(null, null, LoadMode.LATEST))
        assertEquals(listOf("b", "c"), titles(sequences[1], null, LoadMode.OLDEST))
        assertEquals(listOf("b", "a"), titles(null, sequences[1], LoadMode.LATEST))
        assertEquals(listOf("a", "b"), titles(sequences[0], sequences[1], LoadMode.INITIAL))
        assertEquals(EventCount(1), repository.countItems(EventCountQuery(sequences[1])).first().data)
        database.database.close()
    }
}
