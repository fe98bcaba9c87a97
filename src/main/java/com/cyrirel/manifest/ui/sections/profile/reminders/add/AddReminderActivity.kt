/*
 * Builds the add/edit reminder form and connects it to AddReminderViewModel. onCreate inflates the
 * layout, registers two result launchers, and gives the save, close, delete, sound and type
 * buttons and the three pickers' steppers their ReminderClickListener instances, told apart by
 * integer code. It then adds one tappable view per weekday, starts four collectors that pause
 * while the screen is not started, and logs an analytics event describing the edit mode. Other
 * screens open it through createIntent, which packs the EditMode into the intent.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders.add

import app.reminder.ui.ActivityResultListener
import app.reminder.ui.AddReminderCategoriesCollector
import app.reminder.ui.AddReminderCloseCollector
import app.reminder.ui.AddReminderSetupCollector
import app.reminder.ui.AddReminderSoundCollector
import app.reminder.ui.BaseReminderActivity
import editor.EditMode
import app.reminder.ui.ReminderClickListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import android.app.Activity as BaseActivity
import com.cyrirel.manifest.R
import databinding.ActivityAddReminderBinding
import app.analytics.profile.ProfileViewReminderSettingsEvent
import itembinding.IncludeReminderDayBinding
import java.time.format.TextStyle
import java.util.Locale
import app.reminder.ui.ReminderDayClickListener
import app.helpers.AppHelpers
import app.helpers.TimeFormatter
import app.helpers.getDaysOfWeek

class AddReminderActivity : BaseReminderActivity() {

    lateinit var binding: ActivityAddReminderBinding

    val viewModel: AddReminderViewModel by viewModels()
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>
    lateinit var secondPickerLauncher: ActivityResultLauncher<Intent>

    override fun finish() {
        super.finish()
        // Slides the screen out downward when it closes.
        overridePendingTransition(R.anim.enter_slide_to_bottom, R.anim.exit_slide_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding =
            ActivityAddReminderBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)

        // Both launchers are registered before STARTED, as the result API requires, and differ
        // only by the index 0 or 1.
        pickerLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultListener(this, 0)
            )

        secondPickerLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultListener(this, 1)
            )

        binding.endPicker.label.text = getString(R.string.onb_end_at)
        binding.countPicker.label.text = getString(R.string.onb_how_many)
        binding.btnSave.setOnClickListener(
            ReminderClickListener(this, 2)
        )
        binding.btnClose.setOnClickListener(
            ReminderClickListener(this, 0)
        )
        binding.btnDelete.setOnClickListener(
            ReminderClickListener(this, 5)
        )
        binding.btnSound.setOnClickListener(
            ReminderClickListener(this, 4)
        )
        binding.btnType.setOnClickListener(
            ReminderClickListener(this, 3)
        )

        // The picker steppers use codes 6 to 10, with 1 for the count picker's decrement.
        binding.startPicker.increment.setOnClickListener(
            ReminderClickListener(this, 6)
        )
        binding.startPicker.decrement.setOnClickListener(
            ReminderClickListener(this, 7)
        )

        binding.endPicker.increment.setOnClickListener(
            ReminderClickListener(this, 8)
        )
        binding.endPicker.decrement.setOnClickListener(
            ReminderClickListener(this, 9)
        )

        binding.countPicker.increment.setOnClickListener(
            ReminderClickListener(this, 10)
        )
        binding.countPicker.decrement.setOnClickListener(
            ReminderClickListener(this, 1)
        )

        // Day order is whatever getDaysOfWeek returns for the default locale. Labels always use
        // Locale.US, so MONDAY gives "Mon" and then "Mo".
        val dayOfWeeks = TimeFormatter.getDaysOfWeek(Locale.getDefault())

        for (day in dayOfWeeks) {
            // Inflated without a parent, so the item root's layout_ attributes are ignored and the
            // container supplies default layout params on addView.
            val item =
                IncludeReminderDayBinding.inflate(LayoutInflater.from(this), null, false)
            binding.daysContainer.addView(item.root)
            // Two-letter day label
            item.tvName.text = day.getDisplayName(TextStyle.SHORT, Locale.US).take(2)
            // Each listener gets its own item binding together with the full day list.
            item.root.setOnClickListener(
                ReminderDayClickListener(item, this, dayOfWeeks)
            )
        }

        lifecycleScope.launchWhenStarted(AddReminderSetupCollector(this))
        lifecycleScope.launchWhenStarted(AddReminderSoundCollector(this))
        lifecycleScope.launchWhenStarted(AddReminderCategoriesCollector(this))
        lifecycleScope.launchWhenStarted(AddReminderCloseCollector(this))

        // Reading viewModel here creates it if needed, and the event is logged on every onCreate,
        // including recreation.
        with(viewModel) {
            analytics.logger.logEvent(ProfileViewReminderSettingsEvent(AppHelpers.describeMode(mode)))
        }

    }

    companion object {

        const val defaultIndex = 0

        private const val EXTRA_MODE = "mode"

        /**
         * putExtra compiles only because EditMode matches a Parcelable or Serializable overload.
         * The key is private, so createIntent is its only writer here.
         */
        fun createIntent(activity: BaseActivity, mode: EditMode) =
            Intent(activity, AddReminderActivity::class.java)
                .putExtra(EXTRA_MODE, mode)

    }
}
