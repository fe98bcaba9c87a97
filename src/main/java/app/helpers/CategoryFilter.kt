package app.helpers

import app.content.model.Category
import app.user.User

// The categories a user can have selected: the favourites, the own affirmations and the server ones.
object CategoryFilter {

    fun forUser(user: User, categories: List<Category.ServerCategory>): List<Category> =
        listOf(Category.LikedCategory.INSTANCE, Category.OwnCategory.INSTANCE) + categories
}
