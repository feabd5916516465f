/*
 * Runs a Room Callable for a suspending caller. If the database is open and already in a
 * transaction, the callable runs in place. Otherwise it moves to the transaction dispatcher or the
 * query dispatcher, chosen by inTransaction. executeInCoroutine launches the work as a separate
 * job and links cancellation to the CancellationSignal. executeWithContext switches dispatcher
 * with withContext.
 */
package room.coroutines

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

public object RoomCoroutines {
    @JvmStatic
    public suspend fun <R> executeInCoroutine(
        database: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal,
        callable: Callable<R>
    ): R {
        // Running in place keeps the callable on the thread that holds the open transaction
        // instead of dispatching it elsewhere.
        if (database.isOpen && database.inTransaction()) {
            return callable.call()
        }

        // Looked up from the caller's context; the value is not used further
        val contextElement = coroutineContext[TransactionContextElement.KEY]
        val context = if (inTransaction) database.transactionDispatcher else database.queryDispatcher

        // Either the callable's result or any Throwable it raises resumes the suspended caller.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<R> ->
            val job = GlobalScope.launch(context) {
                try {
                    val result: R = callable.call()
                    continuation.resumeWith(Result.success(result))
                } catch (throwable: Throwable) {
                    continuation.resumeWith(Result.failure(throwable))
                }
            }
            // The job runs in GlobalScope, so this handler is what stops it and signals the
            // CancellationSignal when the caller is cancelled.
            continuation.invokeOnCancellation {
                cancellationSignal.cancel()
                job.cancel()
            }
        }
    }

    @JvmStatic
    public suspend fun <R> executeWithContext(
        database: RoomDatabase,
        inTransaction: Boolean,
        callable: Callable<R>
    ): R {
        if (database.isOpen && database.inTransaction()) {
            return callable.call()
        }

        // Looked up from the caller's context; the value is not used further
        val contextElement = coroutineContext[TransactionContextElement.KEY]

        // withContext suspends until the callable finishes, rethrows its exception, and is
        // cancelled together with the caller's coroutine.
        return withContext(if (inTransaction) database.transactionDispatcher else database.queryDispatcher) {
            callable.call()
        }
    }
}
