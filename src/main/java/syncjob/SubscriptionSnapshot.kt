package syncjob

/** The subscription state fetched from the subscription service: the status and the records of every platform. */
class SubscriptionSnapshot(
    state: SubscriptionStatusHolder,
    subscriptions: List<SubscriptionEntity>
) {
    val status: SubscriptionStatusHolder = state
    val records: List<SubscriptionEntity> = subscriptions
}
