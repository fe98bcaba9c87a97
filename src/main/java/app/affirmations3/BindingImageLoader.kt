/*
 * Builds a share configuration from the displayed image drawable, the swiped affirmation and the
 * current theme's font color and font, then hands it to MainActivity.onShareRequested. The
 * companion launch disables the activity's buttons first, then runs invoke in the activity's
 * lifecycle scope.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainActivity
import app.content.model.Theme
import kotlinx.coroutines.flow.first
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.share.ShareAffirmationConfig

class BindingImageLoader(private val activity: MainActivity, private val swipeEvent: HomeViewState.AffirmationState) {
    suspend fun invoke() {
        // first() suspends until the UI state flow emits, then reads only that one snapshot.
        val currentEmitter = activity.viewModel.uiStateFlow.first()

        // Both theme kinds give the same config; any other Theme subtype throws
        // IllegalArgumentException.
        val config = when (val theme = currentEmitter.theme) {
            is Theme.OwnTheme -> ShareAffirmationConfig(
                activity.binding.image.drawable,
                swipeEvent.affirmation,
                theme.fontColor,
                theme.font)
            is Theme.ServerTheme -> ShareAffirmationConfig(
                activity.binding.image.drawable,
                swipeEvent.affirmation,
                theme.fontColor,
                theme.font
            )
            else -> throw IllegalArgumentException()
        }
        MainActivity.onShareRequested(activity, config)
    }

    companion object {
        // The share icon's click: buttons wait until the share is offered.
        fun launch(activity: MainActivity, item: HomeViewState.AffirmationState) {
            activity.setButtonsEnabled(false)
            // lifecycleScope cancels this work if the activity is destroyed before it finishes.
            activity.lifecycleScope.launch { BindingImageLoader(activity, item).invoke() }
        }
    }
}
