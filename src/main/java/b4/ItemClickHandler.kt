/*
 * Handles a tap on an area row by toggling it, publishing the new list and saving the selected
 * area ids.
 */
package b4

import com.cyrirel.manifest.ui.sections.profile.content.ContentPreferenceViewModel
import app.helpers.toggle
import ui.areas.AreaViewModel
import kotlinx.coroutines.flow.first

class ItemClickHandler(private val viewModel: ContentPreferenceViewModel, private val clickedItem: AreaViewModel) {


    suspend operator fun invoke() {
        // first() takes one list from the flow and then stops collecting.
        val items = viewModel.areas.first()
        val updated = items.toggle(clickedItem)
        viewModel.mutableAreas.emit(updated)
        val saved = updated.filter { it.selected }.map { it.area.areaId }
        viewModel.userRepository.saveAreas(saved)
    }
}
