/*
 * Builds the content preferences screen. It inflates the layout, binds its six child views and
 * fills a RecyclerView through a CategoriesAdapter whose clicks go to a listener holding this
 * activity. A collector given both the activity and that adapter runs while the screen is started.
 * On destroy, saving is handed to the view model's appScope, which is not tied to this activity.
 * Finishing slides in from the left and out to the right.
 */
package com.cyrirel.manifest.ui.sections.profile.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.categories.CategoriesAdapter
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.common.NavigationPlaceHolderView
import com.cyrirel.manifest.ui.common.StatusPlaceHolderView
import databinding.ContentPreferencesBinding
import kotlinx.coroutines.launch
import listeners.CloseClickListener
import preferences.ContentAreaClickListener
import preferences.ContentBaseActivity
import preferences.ContentItemAnimator
import b4.ScreenDestroySaver
import b4.SetupViewsCollector

class ContentPreferencesActivity : ContentBaseActivity() {

    val viewModel: ContentPreferenceViewModel by viewModels()
    /**
     * lateinit: assigned in onCreate before the collector starts, which may reach it through the
     * activity.
     */
    lateinit var binding: ContentPreferencesBinding

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.enter_from_left,
            R.anim.exit_to_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val view = LayoutInflater.from(this).inflate(R.layout.activity_content_preferences, null, false)
        // finds a required child view or fails with its resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Positional arguments must match the binding's constructor order. A missing id throws
        // with its resource name.
        binding = ContentPreferencesBinding(view as ConstraintLayout,
            requireChild<RecyclerView>(R.id.areasList),
            requireChild<ImageView>(R.id.btnClose),
            requireChild<NavigationPlaceHolderView>(R.id.navigationHolder),
            requireChild<StatusPlaceHolderView>(R.id.statusHolder),
            requireChild<TextView>(R.id.tvDesc),
            requireChild<TextView>(R.id.tvTitle))
        setContentView(binding.root)

        // setup areas
        val contentAdapter = CategoriesAdapter(ContentAreaClickListener(this), 1)

        // init views
        binding.btnClose.setOnClickListener(CloseClickListener(this))
        // The list and the collector share the same adapter instance, so data the collector hands
        // it is what the list shows.
        binding.areasList.adapter = contentAdapter
        binding.areasList.itemAnimator = ContentItemAnimator()

        // setup collectors
        lifecycleScope.launchWhenStarted { SetupViewsCollector(this@ContentPreferencesActivity, contentAdapter)() }

        // Logged on each onCreate, including recreation after a configuration change.
        viewModel.analytics.logEvent()
    }

    override fun onDestroy() {
        // Launched in appScope, not lifecycleScope, which is cancelled on destroy, so the save can
        // outlive the activity.
        viewModel.appScope.launch { ScreenDestroySaver(viewModel)() }
        super.onDestroy()
    }


}
