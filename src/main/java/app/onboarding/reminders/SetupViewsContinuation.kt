/*
 * Binds the reminder screen to actionFlow: each emission rewrites the start, end and count labels
 * and switches between the single-time layout and the range layout.
 */
package app.onboarding.reminders

import androidx.transition.TransitionManager
import app.helpers.TimeFormatter
import app.helpers.setVisible
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.sections.onboarding.reminder.OnbReminderFragment
import kotlinx.coroutines.flow.collectIndexed

suspend fun OnbReminderFragment.setupViews() {
    // Throws if the binding is null, so this must run while the fragment's view exists.
    val binding = this.binding!!
    viewModel.actionFlow.collectIndexed { index, state ->
        run {
            binding.startPicker.text.text = TimeFormatter.formatTime(
                requireActivity(),
                state.schedule.start.toLocalTime()
            )
            binding.endPicker.text.text = TimeFormatter.formatTime(
                requireActivity(),
                state.schedule.end.toLocalTime()
            )
            binding.countPicker.text.text = getString(R.string.reminders_count, state.schedule.count)

            // Animate layout changes for every update after the initial one
            if (index > 0) {
                // This starts after the text updates, so only the title and end-picker visibility
                // changes below are animated; null selects the default transition.
                TransitionManager.beginDelayedTransition(binding.root, null)
            }

            // Count 1 shows the reminder-time title and hides the end picker; count 2 or more
            // shows the start-at title and the end picker.
            binding.startPicker.title.text = if (state.schedule.count > 1) {
                getString(R.string.onb_start_at)
            } else {
                getString(R.string.reminder_time)
            }
            binding.endPicker.root.setVisible(state.schedule.count > 1)
        }
    }
}
