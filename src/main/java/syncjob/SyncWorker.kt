/*
 * Defines a subscription sync worker whose subclasses apply a status, flush, and load or save
 * records; syncWith drives one pass over a snapshot.
 */
package syncjob

abstract class SyncWorker {

    open suspend fun process(status: SubscriptionStatusHolder) {
        applyChanges(status)
    }

    open suspend fun syncWith(snapshot: SubscriptionSnapshot) {
        runSync(this, snapshot)
    }

    /**
     * Applies the status, flushes, then saves the records, calling each step on the worker
     * argument rather than on this.
     */
    suspend fun runSync(worker: SyncWorker, snapshot: SubscriptionSnapshot) {
        worker.applyChanges(snapshot.status)
        worker.flush()
        worker.saveRecords(snapshot.records)
    }

    abstract suspend fun applyChanges(status: SubscriptionStatusHolder)
    abstract suspend fun flush()
    abstract suspend fun loadState(): SubscriptionStatusHolder?
    abstract suspend fun loadRecords(): List<SubscriptionEntity>
    abstract suspend fun saveRecords(records: List<SubscriptionEntity>)
}
