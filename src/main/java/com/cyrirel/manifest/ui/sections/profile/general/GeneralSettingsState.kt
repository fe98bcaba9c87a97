package com.cyrirel.manifest.ui.sections.profile.general

import app.subscription2.AppSubscriptionState

/** What the general settings screen shows: the user's subscription state. */
data class GeneralSettingsState(val user: AppSubscriptionState)

/** A store subscription on this platform can be managed in the store; other states show the terms. */
val AppSubscriptionState.canManageSubscription: Boolean
    get() = subscriptions.android.isNotEmpty()
