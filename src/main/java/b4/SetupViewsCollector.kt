/*
 * Pushes each areas list the view model emits into the adapter.
 */
package b4

import app.categories.CategoriesAdapter
import com.cyrirel.manifest.ui.sections.profile.content.ContentPreferencesActivity

class SetupViewsCollector(private val activity: ContentPreferencesActivity, private val observer: CategoriesAdapter) {

    suspend operator fun invoke() {
        // Suspends until the flow completes or the caller is cancelled.
        activity.viewModel.areas.collect {
            observer.submitList(it)
        }
    }

}
