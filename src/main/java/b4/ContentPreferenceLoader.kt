/*
 * Fetches all areas on the default dispatcher while the user's saved area ids are read, then emits
 * one row per area, selected when its id is among the user's.
 */
package b4

import com.cyrirel.manifest.ui.sections.profile.content.ContentPreferenceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ui.areas.AreaViewModel

class ContentPreferenceLoader(private val viewModel: ContentPreferenceViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        /**
         * Load all problem areas and and set checked those
         * that are currently selected by user
         */
        val areasAsync = scope.async(Dispatchers.Default) {
            viewModel.affirmationsRepository.getAreas()
        }
        val userAreas = viewModel.userRepository.getUser().areas
        // Awaiting only after getUser lets both lookups run at the same time.
        val areas = areasAsync.await()
            .map { AreaViewModel(it, userAreas.contains(it.areaId)) }
        viewModel.mutableAreas.emit(areas)
    }

}
