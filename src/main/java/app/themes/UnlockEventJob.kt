/*
 * Opens the subscription screen for every action that chosenTheme emits, then replaces the default
 * activity transition with a slide-to-top animation.
 */
package app.themes

import android.content.Intent
import app.purchase.flow.SubscriptionScreenAction
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.subscription.SubscriptionActivity
import com.cyrirel.manifest.ui.sections.themes.ThemesActivity

suspend fun ThemesActivity.unlockEvents() = viewModel.chosenTheme
    .collect { action ->
        val intent: Intent = SubscriptionActivity.createIntent(this, action)
        // Both branches launch the same intent, which was built from the action.
        when (action) {
            is SubscriptionScreenAction.ShowOffersAction -> subscriptionLauncher.launch(intent)
            is SubscriptionScreenAction.ShowSupportAction -> subscriptionLauncher.launch(intent)
        }
        // This runs after the launch so that the opened screen uses the custom animation.
        overridePendingTransition(R.anim.enter_slide_to_top, R.anim.exit_slide_to_top)
    }
