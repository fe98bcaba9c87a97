/*
 * Holds the content preference screen's repositories, analytics and an outside coroutine scope. It
 * starts a loader on Dispatchers.IO as soon as it is constructed.
 */
package com.cyrirel.manifest.ui.sections.profile.content

import categories.AffirmationsRepository
import app.config.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import ui.areas.AreaViewModel
import base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import b4.ContentPreferenceLoader
import app.user.UserRepository

class ContentPreferenceViewModel(
    val userRepository: UserRepository,
    val affirmationsRepository: AffirmationsRepository,
    val analytics: AnalyticsTracker,
    val appScope: CoroutineScope
) : BaseViewModel() {

    /**
     * replay = 1 keeps the latest list, so a collector that subscribes later, such as a recreated
     * activity, gets it immediately.
     */
    val mutableAreas: MutableSharedFlow<List<AreaViewModel>> = MutableSharedFlow(replay = 1)
    val areas = mutableAreas.asSharedFlow()

    init {
        // The loader receives the launching coroutine's scope, so work it starts there is
        // cancelled with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) { ContentPreferenceLoader(this@ContentPreferenceViewModel)(this) }
    }
}
