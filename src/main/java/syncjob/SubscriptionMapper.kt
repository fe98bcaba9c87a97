package syncjob

import com.cyrirel.panda.sdk.domain.subscriptions.Subscription
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus

/** Maps the subscription service's types to the stored subscription rows and back. */
object SubscriptionMapper {

    private const val SUCCESS = "success"
    private const val EMPTY = "empty"

    fun toStatusValue(status: SubscriptionStatus): String =
        if (status is SubscriptionStatus.Success) SUCCESS else EMPTY

    fun fromStatusValue(value: String): SubscriptionStatus =
        if (value == SUCCESS) SubscriptionStatus.Success else SubscriptionStatus.Empty

    val entityMapper: (SubscriptionEntity) -> Subscription = { Subscription(it.id, it.productId) }

    fun platformMapper(subscription: Subscription, platform: String): SubscriptionEntity =
        SubscriptionEntity(subscription.id, subscription.productId, platform)
}
