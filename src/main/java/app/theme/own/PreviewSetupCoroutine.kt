/*
 * Finishes the preview activity each time the view model's state flow emits a value.
 */
package app.theme.own

import com.cyrirel.manifest.ui.sections.themes.own.OwnThemePreviewActivity

class PreviewSetupCoroutine(private val activity: OwnThemePreviewActivity) {

    suspend fun execute() {
        activity.viewModel.state.collect {
            activity.finish()
        }
    }

}
