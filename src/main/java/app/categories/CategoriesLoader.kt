/*
 * Builds the categories screen state in one pass and pushes it into the view model's current
 * state. Sorted categories, the current affirmation and the subscription settings load
 * concurrently and are combined once all three finish. If any load fails, coroutineScope cancels
 * the others and nothing is emitted.
 */
package app.categories

import app.content.model.Category
import app.helpers.TimeFormatter
import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CategoriesLoader(private val vm: CategoriesViewModel) {


    suspend operator fun invoke() = coroutineScope {
        val categories = async { vm.getSortedCategories() }
        val current = async { vm.getCurrCategoryAffirmations() }
        val subsciptions = async { vm.userRepository.getSettings() }

        val affirmation = current.await()
        val isSubscribed = with(TimeFormatter) { subsciptions.await().isSubscribed() }

        // The liked and own categories always come first, so three fetched categories give five
        // items. An item is selected when its id matches the current affirmation's category, and
        // locked when it is premium without a subscription.
        val categoryItems = (listOf(Category.LikedCategory.INSTANCE, Category.OwnCategory.INSTANCE) + categories.await()).map {
            CategoryItemVm(
                it,
                affirmation.category.id == it.id,
                it.isPremium() && !isSubscribed,
                it.isNew()
            )
        }

        vm.currentState.emit(CategoriesState(isSubscribed, categoryItems))
    }
}
