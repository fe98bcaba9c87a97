package syncjob

/** The stored subscription status (one row), as the value written by [SubscriptionMapper.toStatusValue]. */
data class SubscriptionStatusHolder(
    val status: String,
    val id: Int = 0
)
