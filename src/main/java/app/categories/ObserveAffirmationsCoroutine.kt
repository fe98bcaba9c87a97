/*
 * Suspends for as long as the view model's affirmationEvents flow runs. Each event, whatever its
 * value, opens OwnAffirmationsActivity with the onboarding source and a right-to-left slide.
 */
package app.categories

import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity
import com.cyrirel.manifest.ui.sections.profile.own.OwnAffirmationsActivity
import kotlinx.coroutines.flow.collect
import app.affirmations.AffirmationSource

internal suspend fun ProcessIntents(activity: CategoriesActivity) {
    activity.viewModel.affirmationEvents.collect {
        activity.startActivity(
            OwnAffirmationsActivity.createIntent(
                activity,
                AffirmationSource.OnboardingSource.INSTANCE
            )
        )
        // This must follow startActivity directly to apply to that transition.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
