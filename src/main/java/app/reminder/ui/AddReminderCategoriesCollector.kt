/*
 * Turns each emission of the view model's daysFlow into a launch of the categories picker. Each
 * emitted item contributes its id, the ids travel as the "categories" extra through
 * secondPickerLauncher, and a slide animation follows every launch.
 */
package app.reminder.ui

import android.content.Intent
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity

/**
 * Opens the categories picker with the ids of the selected categories.
 */
import kotlinx.coroutines.CoroutineScope

class AddReminderCategoriesCollector(
    private val activity: AddReminderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        // collect suspends for as long as daysFlow stays active, so every later emission opens the
        // picker again.
        activity.viewModel.daysFlow.collect {
            val ids = ArrayList(it.map { ct ->
                ct.id
            }.toList())

            val intent = Intent(activity, PickCategoriesActivity::class.java)
                .putExtra("categories", ArrayList(ids))
            activity.secondPickerLauncher.launch(intent)
            // This is called right after launch so the slide animation replaces the default
            // activity transition.
            activity.overridePendingTransition(
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
        }
    }
}
