/*
 * Builds the reminder step of onboarding, with a start, an end and a count picker, each having
 * increase and decrease buttons. Views are found by hand and packed into a view binding that lives
 * from onCreateView to onDestroyView. Continue, back and the six picker buttons share
 * ReminderClickListener, told apart by codes 0 to 7. Once the view exists, the picker titles are
 * set, setupViews is started for when the fragment reaches STARTED, and a view event is tracked.
 */
package com.cyrirel.manifest.ui.sections.onboarding.reminder

import com.cyrirel.manifest.databinding.FragmentOnbReminderBinding as CategoryItemBinding
import bindings.PickerBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.onboarding.reminders.HiltFragmentBase as BaseFragment
import app.onboarding.reminders.ReminderClickListener
import app.onboarding.reminders.setupViews
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.common.StatusPaddingConstraintLayout
import com.google.android.material.button.MaterialButton
import java.util.Objects
import app.onboarding.events.OnbViewRemindersEvent

class OnbReminderFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it keeps the destroyed view
     * hierarchy from being held.
     */
    var binding: CategoryItemBinding? = null

    val viewModel: OnbRemindersViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_onb_reminder, null, false)
        val btnBack = root.findViewById<ImageView?>(R.id.btnBack)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.btnBack
            ))
        val btnContinue = root.findViewById<MaterialButton?>(R.id.btnContinue)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.btnContinue
            ))
        val countPickerView = root.findViewById<View?>(R.id.countPicker)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.countPicker
            ))
        // Wraps the included picker layout so its title and increase and decrease buttons can be
        // reached as fields.
        val countPicker = PickerBinding.bind(countPickerView)
        val endPickerView = root.findViewById<View?>(R.id.endPicker)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.endPicker
            ))
        val endPicker = PickerBinding.bind(endPickerView)
        val iv = root.findViewById<ImageView?>(R.id.iv)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.iv
            ))
        val startPickerView = root.findViewById<View?>(R.id.startPicker)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.startPicker
            ))
        val startPicker = PickerBinding.bind(startPickerView)
        val tvTitle = root.findViewById<TextView?>(R.id.tvTitle)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(
                R.id.tvTitle
            ))
        val statusPaddingConstraintLayout = root as StatusPaddingConstraintLayout
        // The binding is assembled from the views found above instead of being inflated by the
        // binding class.
        val binding = CategoryItemBinding(
            statusPaddingConstraintLayout,
            btnBack,
            btnContinue,
            countPicker,
            endPicker,
            iv,
            startPicker,
            tvTitle
        )
        // Codes: 0 continue, 1 back; 2 to 7 are set in onViewCreated for the picker buttons.
        // ReminderClickListener decides what each code does.
        btnContinue.setOnClickListener(ReminderClickListener(this, 0))
        btnBack.setOnClickListener(ReminderClickListener(this, 1))
        this.binding = binding
        return statusPaddingConstraintLayout
    }

    override fun onDestroyView() {
        // Reading viewModel resolves its lazy delegate, creating the view model if nothing else
        // has yet.
        Objects.requireNonNull(viewModel)
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // onViewCreated runs after onCreateView has returned the view, which has already set the
        // binding; the !! depends on that order.
        val viewBinding = binding!!
        viewBinding.endPicker.title.text = getString(R.string.onb_end_at)
        viewBinding.countPicker.title.text = getString(R.string.onb_how_many)
        viewBinding.startPicker.increaseButton.setOnClickListener(ReminderClickListener(this, 2))
        viewBinding.startPicker.decreaseButton.setOnClickListener(ReminderClickListener(this, 3))
        viewBinding.endPicker.increaseButton.setOnClickListener(ReminderClickListener(this, 4))
        viewBinding.endPicker.decreaseButton.setOnClickListener(ReminderClickListener(this, 5))
        viewBinding.countPicker.increaseButton.setOnClickListener(ReminderClickListener(this, 6))
        viewBinding.countPicker.decreaseButton.setOnClickListener(ReminderClickListener(this, 7))

        // launchWhenStarted holds the block until the fragment is at least STARTED and pauses it
        // below that state; the fragment's lifecycle, not the view's, scopes it.
        lifecycleScope.launchWhenStarted { setupViews() }
        // Runs on every onViewCreated, so the event is tracked again each time the view is
        // re-created.
        viewModel.analytics.analytics.track(OnbViewRemindersEvent.INSTANCE)
    }
}
