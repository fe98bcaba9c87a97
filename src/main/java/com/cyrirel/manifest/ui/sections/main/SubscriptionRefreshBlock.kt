/*
 * Builds the main screen state and emits it once to the collector after checking whether the app
 * was launched from a reminder. If so, and the repository returns that affirmation, the state is
 * copied with the affirmation put in front of items and stored as reminderAffirmation; otherwise
 * the basic state is emitted unchanged.
 */
package com.cyrirel.manifest.ui.sections.main

import app.affirmations3.HomeViewState
import app.affirmations3.LaunchState
import app.affirmations3.MainScreenState
import app.affirmations3.copy
import app.splash.NavigationTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SubscriptionRefreshBlock(
    private val target: MainViewModel
) : suspend (FlowCollector<MainScreenState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MainScreenState>) {
        val basicState = target.buildScreenState()
        // Opened from a reminder: look up the affirmation it points to
        val reminderAffirmation = withContext(Dispatchers.IO) {
            // The lookup runs on Dispatchers.IO, and a launch source that is not a splash state,
            // or a splash target that is not a reminder, exits early with null.
            val splashState = target.source as? LaunchState.SplashState ?: return@withContext null
            val splashSource = splashState.splashSource as? NavigationTarget.Reminder
                ?: return@withContext null

            target.affirmationsRepository.getById(splashSource.affirmationId)
        }

        // In the copy below, distinct() keeps only the first of any equal entries, so the
        // reminder's card stays at the front.
        if (reminderAffirmation == null) {
            collector.emit(basicState)
        } else {
            // The reminder's affirmation goes first in the list
            val updatedState = basicState.copy(
                items = (listOf(
                    HomeViewState.AffirmationState(
                        reminderAffirmation,
                        basicState.theme
                    )
                ) + basicState.items).distinct(),
                reminderAffirmation = reminderAffirmation
            )
            collector.emit(updatedState)
        }
    }
}
