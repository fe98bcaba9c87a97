/*
 * Shows the screen for typing and adding an affirmation. Button clicks and text edits are
 * forwarded to extension functions on the view model. State and events are collected back into the
 * binding. The activity also raises the keyboard shortly after opening and closes with a downward
 * slide.
 */
package com.cyrirel.manifest.ui.sections.profile.own.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.affirmation.edit.InjectableActivity
import app.databinding.ActivityAddAffirmationBinding
import com.cyrirel.manifest.R
import kotlinx.coroutines.delay
import app.affirmation.edit.addAffirmation
import app.affirmation.edit.validateLenght
import app.affirmation.edit.observeAddAffirmationState
import app.affirmation.edit.observeAddAffirmationEvents
import app.affirmation.edit.trackScreenView

class AddOwnAffirmationActivity : InjectableActivity() {
    val viewModel by viewModels<AddAffirmationViewModel>()
    lateinit var binding: ActivityAddAffirmationBinding

    /**
     * Lazy, so `viewModel` is only created when this is first read in `onCreate`, not during
     * construction.
     */
    private val sourceFlow by lazy { viewModel.source }
    /**
     * Every finish path, including the close button, gets the slide-to-bottom transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.enter_slide_to_bottom, R.anim.exit_slide_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAffirmationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Open the keyboard for the input field shortly after the screen appears
        lifecycleScope.launchWhenCreated {
            // The wait runs in `lifecycleScope`, so it is cancelled if the activity is destroyed
            // before it ends.
            delay(500L)
            val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etAffirmation, InputMethodManager.SHOW_IMPLICIT);
        }
        binding.btnAdd.setOnClickListener {
            // The text is read at click time, so it is whatever the field holds at that moment.
            viewModel.addAffirmation(binding.etAffirmation.text.toString())
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
        // Fires after every change to the field, so the validation is rerun for each keystroke.
        binding.etAffirmation.doAfterTextChanged { text ->
            viewModel.validateLenght(text.toString())
        }

        // `launchWhenStarted` pauses collection while the activity is below STARTED and resumes it
        // afterwards. The job ends on destroy.
        lifecycleScope.launchWhenStarted { viewModel.observeAddAffirmationState(binding) }
        lifecycleScope.launchWhenStarted { observeAddAffirmationEvents(binding, sourceFlow) }
        // Sent from `onCreate`, so it fires again whenever the activity is recreated.
        viewModel.analytics.trackScreenView(viewModel.mode)
    }

}
