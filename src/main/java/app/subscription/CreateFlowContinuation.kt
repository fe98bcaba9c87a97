/*
 * Turns a callable into a cold flow that runs it when collected and again after each invalidation
 * of the watched tables, emitting every result. The invalidation observer feeds a conflated
 * channel, so invalidations that arrive during a run merge into one rerun. Queries run on a
 * background dispatcher, results are emitted in the collector's context, and the observer is
 * removed when collection ends or is canceled.
 */
package app.subscription

import androidx.room.InvalidationTracker.Observer
import androidx.room.RoomDatabase
import app.util.getQueryDispatcher
import app.util.getTransactionDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

internal suspend fun <R> createFlowContinuation(
    tableNames: Array<String>,
    inTransaction: Boolean,
    db: RoomDatabase,
    callable: Callable<R>
) : Flow<R> = flow {
    val channel = Channel<Unit>(Channel.CONFLATED)
    val observer = object : Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) {
            channel.trySend(Unit)
        }
    }
    channel.trySend(Unit) // initial signal to perform first query.
    // A transaction dispatcher already in the collector's context wins over inTransaction, so
    // queries stay on that transaction's dispatcher.
    val transactionDispatcher = coroutineContext[TransactionContext.Key]?.dispatcher
    val backgroundContext = when {
        transactionDispatcher != null -> transactionDispatcher
        inTransaction -> db.getTransactionDispatcher()
        else -> db.getQueryDispatcher()
    }

    val context = coroutineContext
    withContext(backgroundContext) {
        db.invalidationTracker.addObserver(observer)
        try {
            for (nothing in channel) {
                // until the flow is canceled or the channel is closed.
                val result = callable.call()
                // Emitting from the background context would break the flow context preservation
                // rule, so each emit switches back to the collector's context captured before
                // withContext.
                withContext(context) {
                    emit(result)
                }
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
