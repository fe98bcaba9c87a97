package app.user3

import app.helpers.TimeFormatter
import app.subscription2.AppSubscriptionState

internal object ToDomainMapper : (AppSubscriptionState) -> Domain {
    override fun invoke(state: AppSubscriptionState): Domain = TimeFormatter.toDomain(state)
}
