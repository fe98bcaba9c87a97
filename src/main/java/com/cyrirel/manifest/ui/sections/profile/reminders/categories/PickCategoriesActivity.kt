/*
 * Shows a list of categories the user can select and hands the chosen ids back to the caller when
 * the screen closes. onCreate builds the list and two buttons and wires them to helper listeners
 * and two collectors that take this activity, while the view model owns the state. On finish the
 * selected ids are read from that state and returned under the "categories" extra with RESULT_OK.
 */
package com.cyrirel.manifest.ui.sections.profile.reminders.categories

import app.categories.CategoriesAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ActivityCategoriesPickerBinding
import insets.ApplyWindowInsetsListener
import kotlinx.coroutines.launch
import ui.pickcategories.ActionClickListener
import ui.pickcategories.CategoryToggleHandler
import ui.pickcategories.GeneratedComponentActivity
import ui.pickcategories.ReorderCallback
import ui.pickcategories.SetupSelectAllCollector
import ui.pickcategories.SubscriptionLaunchCollector

internal class PickCategoriesActivity : GeneratedComponentActivity() {

    private val viewModel: PickCategoriesViewModel by viewModels()

    private lateinit var binding: ActivityCategoriesPickerBinding

    companion object {
        const val stable = 0

        @JvmStatic
        fun getViewModel(activity: PickCategoriesActivity): PickCategoriesViewModel = activity.viewModel
    }

    override fun finish() {
        // The selected ids are read asynchronously, so the result is set before the real finish.
        lifecycleScope.launch {
            val result = Intent()
                .putExtra("categories", ArrayList(viewModel.selectedIds()))
            setResult(Activity.RESULT_OK, result)
            super.finish()
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once decor stops fitting system windows, the insets listener is what keeps the content
        // clear of the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCategoriesPickerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.getRoot())
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), ApplyWindowInsetsListener(this))

        val adapter = CategoriesAdapter(CategoryToggleHandler(this), 3)
        binding.apply {
            tvSelectAll.setOnClickListener(ActionClickListener(this@PickCategoriesActivity, 0))
            btnClose.setOnClickListener(ActionClickListener(this@PickCategoriesActivity, 1))

            categories.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(this@PickCategoriesActivity)
                itemAnimator = ReorderCallback()
            }
        }
        // Both collectors run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        lifecycleScope.launchWhenCreated(SetupSelectAllCollector(this, adapter, binding))

        lifecycleScope.launchWhenCreated(SubscriptionLaunchCollector(this))
    }


}
