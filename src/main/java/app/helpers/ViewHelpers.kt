package app.helpers

import android.view.View
import app.helpers.TimeFormatter.Companion.isSubscribed
import app.subscription2.AppSubscriptionState

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun hasActiveSubscription(state: AppSubscriptionState): Boolean = state.isSubscribed()
