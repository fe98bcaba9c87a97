package app.components

import app.content.model.Category

// A new reminder's categories: the default category alone.
object ComponentLocator {
    fun categoriesOf(category: Category): List<Category> = listOf(category)
}
