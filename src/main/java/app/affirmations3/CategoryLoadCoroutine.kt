/*
 * Exposes the view model's current-category affirmations call as one suspending load.
 */
package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel

class CategoryLoadCoroutine(private val viewModel: MainViewModel) {

    suspend fun load() = viewModel.getCurrCategoryAffirmations.invoke()
}
