/*
 * Renders each value of the view model's stateFlow into the activity's binding. Every emission
 * rewrites the title, delete button, save button, day toggles, pickers, sound and categories
 * texts. From the second state on, the label and end-picker changes are animated.
 */
package app.reminder.ui

import androidx.core.view.children
import androidx.transition.TransitionManager
import app.helpers.categoriesText
import app.helpers.format
import app.helpers.setVisible
import app.helpers.soundTitle
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.CoroutineScope
import editor.EditMode

/**
 * Binds all UI state sections (title, delete button, days, times, count, sound, categories)
 * and animates the changes after the first state.
 */
class AddReminderSetupCollector(
    private val activity: AddReminderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        // collectIndexed supplies idx, which counts emissions starting at zero and is used only to
        // skip animating the first render.
        activity.viewModel.stateFlow.collectIndexed { idx, state ->
            val binding = activity.binding
            binding.title.text = if (state.mode is EditMode.New) {
                activity.getString(R.string.set_up_reminder)
            } else {
                activity.getString(R.string.edit_reminder)
            }
            binding.btnDelete.setVisible(state.showDelete)
            // Saving is possible only while at least one day is enabled; with all days off or an
            // empty list the button is disabled.
            binding.btnSave.isEnabled = state.days.any { it.enabled }
            // The days container's children are paired with state.days by position, so state.days
            // must have at least as many entries as there are child views.
            binding.daysContainer.children.forEachIndexed { index, view ->
                view.isActivated = state.days[index].enabled
            }
            binding.startPicker.value.text =
                activity.format(state.schedule.start.toLocalTime())
            binding.endPicker.value.text =
                activity.format(state.schedule.end.toLocalTime())
            binding.countPicker.value.text =
                activity.getString(R.string.reminders_count, state.schedule.count)
            binding.soundValue.text =
                state.sound.soundTitle(activity)
            binding.categoriesValue.text =
                state.categories.categoriesText()

            // Skipping idx 0 keeps the initial bind unanimated. A null transition means the
            // default one, and only changes made after this call are animated.
            if (idx > 0) {
                TransitionManager.beginDelayedTransition(binding.root, null)
            }
            // the start picker's label depends on whether several reminders are scheduled
            binding.startPicker.label.text =
                if (state.schedule.count > 1) {
                    activity.getString(R.string.onb_start_at)
                } else {
                    activity.getString(R.string.reminder_time)
                }
            // the end picker is only shown for more than one reminder
            binding.endPicker.root.setVisible(state.schedule.count > 1)
        }
    }
}
