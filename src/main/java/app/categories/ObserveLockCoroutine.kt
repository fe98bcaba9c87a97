package app.categories

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity
import kotlinx.coroutines.flow.collect

internal suspend fun buildTouchForwarder(activity: CategoriesActivity, adapter: EditMode) {
    activity.viewModel.state.collect {
        adapter.setItems(it.items)
    }
}
