package app.welritra

import androidx.lifecycle.viewModelScope
import app.config.AnalyticsTracker
import app.helpers.TimeFormatter.Companion.isSubscribed
import app.subscription2.AppSubscriptionState
import app.welritra.AffirmationListItem.AffirmationItem
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// The past affirmations screen's members that its activity and view model call (as the click
// handlers beside them run the jobs: the store on IO, the list and analytics on Main).

suspend fun WelriTraViewModel.welriTraInit() = WelriTraInitJob(this)()

fun WelriTraViewModel.onLikeClick(item: AffirmationItem) {
    viewModelScope.launch(Dispatchers.IO) { SaveLikeJob(this@onLikeClick, item)() }
    viewModelScope.launch(SupervisorJob() + Dispatchers.Main) { LikeAffirmationJob(this@onLikeClick, item)() }
}

fun WelriTraViewModel.onUnlikeClick(item: AffirmationItem) {
    viewModelScope.launch(Dispatchers.IO) { DeleteLikeJob(this@onUnlikeClick, item)() }
    viewModelScope.launch(SupervisorJob() + Dispatchers.Main) { UnlikeAffirmationJob(this@onUnlikeClick, item)() }
}

fun WelriTraViewModel.onSeeOlderClick() {
    viewModelScope.launch { SeeOlderJob(this@onSeeOlderClick)() }
}

fun AnalyticsTracker.trackScreenView() = logEvent()

/** A subscriber sees all the past affirmations. */
fun AppSubscriptionState.isPremium(): Boolean = isSubscribed()
