/*
 * Shows the unlock label only while the state reports the user as not subscribed.
 */
package app.categories

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy

internal suspend fun ExtractLabel(activity: CategoriesActivity) {
    activity.viewModel.state
        .distinctUntilChangedBy { it.subscribed }
        .collect {
            // distinctUntilChangedBy skips states with the same subscribed value, so the sequence
            // false, false, true updates the label twice.
            activity.binding.tvUnlock.isVisible = !it.subscribed
        }
}
