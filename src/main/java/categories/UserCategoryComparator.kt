package categories

import app.content.model.Category
import app.user.User

// Orders the server categories: those of the user's improvement areas first, then by position.
class UserCategoryComparator(private val user: User) : Comparator<Category.ServerCategory> {

    override fun compare(a: Category.ServerCategory, b: Category.ServerCategory): Int =
        compareValuesBy(a, b, { it.improvementArea !in user.areas }, { it.position })
}
