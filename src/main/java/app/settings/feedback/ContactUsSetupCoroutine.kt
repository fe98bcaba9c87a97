package app.settings.feedback

import com.cyrirel.manifest.ui.sections.profile.general.GeneralSettingsActivity

/**
 * Setup contact us feedback.
 */
private suspend fun setupContactUs(activity: GeneralSettingsActivity) {
    activity.getViewModel().messages.collect(
        FeedbackEmailCollector(activity)
    )
}
