package fenmevik

import app.subscription2.AppSubscriptionState
import app.user.AuthState

/** What the debug screen shows about the user, the panda SDK, the subscription and attribution. */
data class DebugInfo(
    val user: AuthState,
    val pandaUserId: String?,
    val subscription: AppSubscriptionState,
    val conversionData: Map<String, Any>?,
    val fbc: String?,
    val fbp: String?,
)
