package app.reminder.ui

import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel
import java.time.DayOfWeek
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The add/edit screen's actions as its listeners launch them (the view model, the values, a continuation they pass
// as null), each running its suspend function.

class InitReminderCoroutine(private val viewModel: AddReminderViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initReminderCoroutine()
}

class SubtractCountAction(private val viewModel: AddReminderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.MinusCountAction()
}

// The save button.
class ResetScheduleAction(private val viewModel: AddReminderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveClickCoroutine()
}

class CategoryClickAction(private val viewModel: AddReminderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.CategoryClickAction()
}

class AddStartClickCoroutine(private val viewModel: AddReminderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addStartClickCoroutine()
}

class MinusStartAction(private val viewModel: AddReminderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.MinusStartAction()
}

class AddEndClickCoroutine(private val viewModel: AddReminderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addEndClickCoroutine()
}

class MinusEndAction(private val viewModel: AddReminderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.MinusEndAction()
}

class AddCountClickCoroutine(private val viewModel: AddReminderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addCountClickCoroutine()
}

class DeleteConfirmedAction(private val viewModel: AddReminderViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.DeleteConfirmedAction()
}

class DaysChangedAction(
    private val viewModel: AddReminderViewModel,
    private val days: List<DayOfWeek>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.DaysChangedAction(days)
}

// The categories picker's result (category ids).
class CategoriesChangedCoroutine(
    private val viewModel: AddReminderViewModel,
    private val categories: List<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.categoriesChangedCoroutine(categories)
}

// The sound picker's result (a sound id).
class SoundSelectedAction(
    private val viewModel: AddReminderViewModel,
    private val sound: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.soundChangedCoroutine(sound)
}
