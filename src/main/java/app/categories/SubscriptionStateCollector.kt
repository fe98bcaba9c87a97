/*
 * Keeps the category locks in step with subscription changes by feeding observed settings through
 * SubscriptionItemsMapper into the view model's current state.
 */
package app.categories

import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateCollector(private val vm: CategoriesViewModel) {

    private class SubscriptionStateForwarder(private val vm: CategoriesViewModel)
        : FlowCollector<CategoriesState> {

        override suspend fun emit(value: CategoriesState) {
            vm.currentState.emit(value)
        }
    }

    suspend operator fun invoke() {
        // Suspends for as long as the settings flow keeps emitting.
        vm.userRepository.observeSettings()
            .collect(SubscriptionItemsMapper(SubscriptionStateForwarder(vm), vm))
    }
}
