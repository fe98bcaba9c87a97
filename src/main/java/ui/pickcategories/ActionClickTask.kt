package ui.pickcategories

import app.analytics.profile.ProfileClickSelectAllEvent
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * "Select all" (ActionClickListener kind 0): a subscriber gets every category selected; for others the label reads
 * "unlock all" and the paywall opens.
 */
internal class ActionClickTask(private val viewModel: PickCategoriesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableState.first()
        if (!state.subscribed) {
            viewModel.mutableEvents.emit(Unit)
            return
        }
        viewModel.analytics.tracker.trackEvent(ProfileClickSelectAllEvent.INSTANCE)
        viewModel.mutableState.emit(PickCategoriesState(state.subscribed, state.items.map { PickCategoryVm(it.category, it.locked, true) }))
    }
}
