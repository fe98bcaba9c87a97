/*
 * Each invocation emits one Unit on the view model's mutableActions, a data-free signal.
 */
package app.profile.coroutines

import com.cyrirel.manifest.ui.sections.profile.ProfileViewModel

class UnlockClickJob(private val viewModel: ProfileViewModel) {

    suspend operator fun invoke() {
        viewModel.mutableActions.emit(Unit)
    }
}
