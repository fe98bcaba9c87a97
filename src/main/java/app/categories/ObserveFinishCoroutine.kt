/*
 * Finishes the categories activity on every event from the view model's finishEvents flow.
 */
package app.categories

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity
import kotlinx.coroutines.flow.collect

internal suspend fun observeFinish2(activity: CategoriesActivity) {
    activity.viewModel.finishEvents.collect {
        activity.finish()
    }
}
