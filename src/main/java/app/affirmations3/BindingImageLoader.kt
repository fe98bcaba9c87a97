package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainActivity
import app.content.model.Theme
import kotlinx.coroutines.flow.first
import app.share.ShareAffirmationConfig

class BindingImageLoader(private val activity: MainActivity, private val swipeEvent: HomeViewState.AffirmationState) {
    suspend fun invoke() {
        val currentEmitter = activity.viewModel.uiStateFlow.first()

        val config = when (currentEmitter.theme) {
    is Theme.RandomTheme -> throw IllegalArgumentException()
            is Theme.OwnTheme -> ShareAffirmationConfig(
                activity.binding.image.drawable,
                swipeEvent.affirmation,
                currentEmitter.theme.fontColor,
                currentEmitter.theme.font)
            is Theme.ServerTheme -> ShareAffirmationConfig(
                activity.binding.image.drawable,
                swipeEvent.affirmation,
                currentEmitter.theme.fontColor,
                currentEmitter.theme.font
            )
        }
        activity.onShareRequested(config)
    }
}
