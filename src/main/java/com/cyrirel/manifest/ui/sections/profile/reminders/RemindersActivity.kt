/*
 * Builds a screen with a vertical list of reminders and connects it to a retained
 * RemindersViewModel. onCreate inflates the layout and builds the list adapter from five handler
 * objects, each given the activity. It attaches listeners to the add and close buttons, launches
 * lifecycle-bound routines, and registers three result launchers. Finally it starts two jobs in
 * the ViewModel's own scope, so those jobs are tied to the ViewModel rather than to this activity.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrirel.manifest.R
import databinding.ActivityRemindersBinding
import java.util.Objects
import kotlinx.coroutines.launch
import app.reminders2.ActivityResultHandler
import app.reminders2.GeneratedComponentActivity
import app.reminders2.ItemTouchCallback
import app.reminders2.ReminderClickHandler
import app.reminders2.ReminderDefaultsHandler
import app.reminders2.ReminderDeleteHandler
import remindersui.ReminderListAdapter
import app.reminders2.ReminderRefreshHandler
import app.reminders2.ReminderToggleHandler
import app.reminders2.RemindersClickListener
import remindersui.RemindersOnCreateJob
import remindersui.RemindersOnStartJob
import app.reminders2.SetupViewsAddRoutine
import app.reminders2.SetupViewsRemindersRoutine
import app.reminders2.SetupViewsSubscribeRoutine
import app.reminders2.SetupViewsTextRoutine
import app.reminders2.SetupViewsUnlockRoutine

class RemindersActivity : GeneratedComponentActivity() {

    lateinit var binding: ActivityRemindersBinding

    val viewModel: RemindersViewModel by viewModels()
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>
    lateinit var secondPickerLauncher: ActivityResultLauncher<Intent>
    lateinit var thirdPickerLauncher: ActivityResultLauncher<Intent>

    /**
     * Calling overridePendingTransition right after super.finish() replaces the default closing
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the layout has to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding =
            ActivityRemindersBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(binding.root)

        val adapter = ReminderListAdapter(
            ReminderClickHandler(this),
            ReminderToggleHandler(this),
            ReminderDefaultsHandler(this),
            ReminderRefreshHandler(this),
            ReminderDeleteHandler(this)
        )

        // Both buttons share one listener class and differ only by the integer code, 1 or 0.
        binding.btnAdd.setOnClickListener(
            RemindersClickListener(this, 1)
        )
        binding.btnClose.setOnClickListener(
            RemindersClickListener(this, 0)
        )
        with(binding.reminders) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = ItemTouchCallback()
            this.adapter = adapter
        }

        // Each of these routines pauses while the activity is below STARTED and is cancelled when
        // the activity is destroyed.
        lifecycleScope.launchWhenStarted(SetupViewsRemindersRoutine(this, adapter))
        lifecycleScope.launchWhenStarted(SetupViewsAddRoutine(this))
        // This one uses launchWhenCreated, so unlike its neighbours it keeps running while the
        // activity is stopped.
        lifecycleScope.launchWhenCreated(SetupViewsSubscribeRoutine(this))
        lifecycleScope.launchWhenStarted(SetupViewsTextRoutine(this))
        lifecycleScope.launchWhenStarted(SetupViewsUnlockRoutine(this))
        // Reading the lazy delegate makes sure the ViewModel is created here during onCreate, not
        // on first use inside a routine.
        Objects.requireNonNull(viewModel)

        // The launchers are registered in onCreate, before STARTED, as the result API requires.
        // They share one contract instance and differ only by the index 0, 1 or 2.
        val listener = ActivityResultContracts.StartActivityForResult()
        pickerLauncher =
            registerForActivityResult(listener, ActivityResultHandler(this, 0))

        secondPickerLauncher =
            registerForActivityResult(listener, ActivityResultHandler(this, 1))

        thirdPickerLauncher =
            registerForActivityResult(listener, ActivityResultHandler(this, 2))

        // The outer coroutine runs once per activity instance when the activity first starts. The
        // inner job lives in viewModelScope, so stopping or destroying the activity does not
        // cancel it.
        lifecycleScope.launchWhenStarted {
            viewModel.viewModelScope.launch(block = RemindersOnStartJob(viewModel))
        }
        // Runs on every onCreate, including after recreation, against the same retained ViewModel.
        viewModel.viewModelScope.launch(block = RemindersOnCreateJob(viewModel))
    }

    companion object {
        const val defaultIndex = 0
    }
}
