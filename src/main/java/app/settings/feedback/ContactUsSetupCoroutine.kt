/*
 * Suspends while collecting view model messages, passing each one to a FeedbackEmailCollector
 * bound to this activity.
 */
package app.settings.feedback

import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsActivity

/**
 * Setup contact us feedback.
 */
suspend fun setupContactUs(activity: GeneralSettingsActivity) {
    activity.viewModel.messages.collect(
        FeedbackEmailCollector(activity)
    )
}
