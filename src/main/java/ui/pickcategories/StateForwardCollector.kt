/*
 * Forwards subscription changes into the view model's state: the settings flow runs upstream on
 * the IO dispatcher, subscriptionMapCollector turns each value into a state with recomputed lock
 * flags, and that state is emitted into mutableState.
 */
package ui.pickcategories

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.CoroutineScope

private suspend fun PickCategoriesViewModel.stateForwardCollector() {
    userRepository.observeSettings().flowOn(Dispatchers.IO).collect(
        subscriptionMapCollector(object : FlowCollector<PickCategoriesState> {
            override suspend fun emit(value: PickCategoriesState) {
                mutableState.emit(value)
            }
        })
    )
}

internal class StateForwardCollector(private val viewModel: PickCategoriesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.stateForwardCollector()
}
