package app.helpers

import app.content.model.Category

// Picks the category of the default reminder when none of its saved categories is known any more:
// the first server category the user may use (free ones only without a subscription).
object CategoryPicker {

    @JvmStatic
    fun pickDefault(categories: List<Category>, isPremium: Boolean): Category =
        categories.filterIsInstance<Category.ServerCategory>().first { isPremium || !it.isPremium }
}
