package app.categories

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity
import app.helpers.AffirmationMapper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal suspend fun ExtractLabel(activity: CategoriesActivity) {
    activity.viewModel.state
        .distinctUntilChangedBy { it.subscribed }
        .collect {
            AffirmationMapper.setVisible(activity.binding.tvUnlock, !it.subscribed)
        }
}
