/*
 * When invoked, emits the ShowPrivacyAction subscription action on the view model's screen
 * actions.
 */
package app.welritra

import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel

class SeeOlderJob(
    private val viewModel: WelriTraViewModel
) {

    suspend operator fun invoke() {
        viewModel.screenActions.emit(SubscriptionScreenAction.ShowPrivacyAction.instance)
    }
}
