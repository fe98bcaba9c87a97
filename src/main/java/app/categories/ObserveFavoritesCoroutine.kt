/*
 * Collects the view model's favoritesEvents until cancelled. Every event opens FavoritesActivity,
 * marked as coming from categories, with a right-to-left slide transition.
 */
package app.categories

import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesActivity
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesSource
import kotlinx.coroutines.flow.collect

internal suspend fun observeFavorites(activity: CategoriesActivity) {
    activity.viewModel.favoritesEvents.collect {
        activity.startActivity(
            FavoritesActivity.createIntent(
                activity,
                FavoritesSource.CATEGORIES
            )
        )
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }
}
