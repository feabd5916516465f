package room.coroutines

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoomCoroutinesTest {

    private val database = object : RoomDatabase(null) {}

    @Test
    fun outsideATransactionTheCallableRunsOnTheDatabaseDispatcherAndItsErrorReachesTheCaller() = runBlocking {
        val caller = Thread.currentThread()
        val worker = RoomCoroutines.executeInCoroutine(database, false, CancellationSignal(), Callable { Thread.currentThread() })
        assertNotSame(caller, worker)
        assertEquals(7, RoomCoroutines.executeWithContext(database, true, Callable { 7 }))

        val failure = runCatching {
            RoomCoroutines.executeInCoroutine(database, true, CancellationSignal(), Callable<Int> { throw IllegalStateException("no table") })
        }.exceptionOrNull()
        assertEquals("no table", failure?.message)
    }
}
