package app.reminder.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity
import itembinding.IncludeReminderDayBinding
import java.time.DayOfWeek
import kotlinx.coroutines.launch

/**
 * A day of the add/edit screen: switches the day on or off and hands the days switched on to the view model.
 * (app/affirmations3/ActionClickListener holds the same click as its mode 3, merged with clicks of lists that are
 * not in the build.)
 */
class ReminderDayClickListener(
    private val dayBinding: IncludeReminderDayBinding,
    private val activity: AddReminderActivity,
    private val daysOfWeek: List<DayOfWeek>
) : View.OnClickListener {
    override fun onClick(view: View) {
        dayBinding.root.isActivated = !dayBinding.root.isActivated
        val viewModel = activity.viewModel
        val days = daysOfWeek.filterIndexed { index, _ -> activity.binding.daysContainer.getChildAt(index).isActivated }
        viewModel.viewModelScope.launch(block = DaysChangedAction(viewModel, days, null))
    }
}
