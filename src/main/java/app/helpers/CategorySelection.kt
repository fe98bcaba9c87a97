package app.helpers

import app.content.model.Category

/**
 * A choice of the server categories for a user: with [affirmations] false the premium categories'
 * affirmations are left out, so only the free categories remain.
 */
class CategorySelection(private val categories: List<Category>, private val affirmations: Boolean) {

    fun resolve(): List<Category.ServerCategory> =
        categories.filterIsInstance<Category.ServerCategory>().filter { affirmations || !it.isPremium }
}
