package syncjob

/** One stored subscription record of a platform ("android", "ios" or "web"). */
data class SubscriptionEntity(
    val id: String,
    val productId: String,
    val platform: String
)
