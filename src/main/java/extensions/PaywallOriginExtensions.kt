package extensions

import app.helpers.AppHelpers
import app.purchase.flow.SubscriptionScreenAction

/** The origin's label in the paywall's analytics events. */
fun SubscriptionScreenAction.analyticsName(): String = AppHelpers.describeOrigin(this)
