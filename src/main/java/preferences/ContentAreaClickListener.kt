package preferences

import androidx.lifecycle.viewModelScope
import b4.ItemClickHandler
import com.cyrirel.manifest.ui.sections.profile.content.ContentPreferencesActivity
import kotlinx.coroutines.launch
import ui.areas.AreaViewModel

/** A tap on a problem area: toggles it and saves the chosen ones ([ItemClickHandler]). */
class ContentAreaClickListener(private val activity: ContentPreferencesActivity) : (AreaViewModel) -> Unit {

    override fun invoke(item: AreaViewModel) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { ItemClickHandler(viewModel, item)() }
    }
}
