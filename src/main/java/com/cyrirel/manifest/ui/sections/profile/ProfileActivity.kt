/*
 * Builds the profile screen by inflating its layout by hand, wrapping the found child views in a
 * binding, and wiring each tappable view to a listener that receives this activity. The binding is
 * assigned before any listener or job is created, so code reached through the activity can use it.
 * Two lifecycle-scoped jobs then run with the activity as their argument, and an analytics event
 * is logged. Finishing plays a slide-to-bottom transition.
 */
package com.cyrirel.manifest.ui.sections.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.cyrirel.manifest.R
import com.cyrirel.manifest.ui.common.NavigationPlaceHolderView
import com.cyrirel.manifest.ui.common.StatusPlaceHolderView
import databinding.ProfileBinding
import profile.ProfileBaseActivity
import profile.ProfileClickListener
import profile.ProfileNavigation
import app.profile.coroutines.ProfileSetupButtonsJob
import app.profile.coroutines.ProfileSetupSubscriptionJob
import app.ui.ThrottledClickListener

class ProfileActivity : ProfileBaseActivity() {

    /**
     * Created lazily on first access and kept across configuration changes, unlike the activity
     * itself.
     */
    val viewModel: ProfileViewModel by viewModels()

    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileBinding

    override fun finish() {
        super.finish()
        // Called after super.finish() so the animation applies to this activity's exit.
        overridePendingTransition(
            R.anim.enter_slide_to_bottom,
            R.anim.exit_slide_to_bottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system no longer pads the content for the status and navigation bars, so the layout
        // draws behind them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // setup with view binding
        val view = LayoutInflater.from(this).inflate(R.layout.activity_profile, null, false)
        // finds a required child view or fails with its resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Arguments are positional and must follow the binding constructor's order. A missing id
        // fails here with its resource name. The cast throws ClassCastException if the layout root
        // is not a ConstraintLayout.
        binding = ProfileBinding(view as ConstraintLayout,
            requireChild<ImageView>(R.id.btnClose),
            requireChild<CardView>(R.id.btnSubscribe),
            requireChild<ImageView>(R.id.ivDiamond),
            requireChild<NavigationPlaceHolderView>(R.id.navigationHolder),
            requireChild<StatusPlaceHolderView>(R.id.statusHolder),
            requireChild<TextView>(R.id.tvAddAffirmation),
            requireChild<TextView>(R.id.tvAffirmations),
            requireChild<TextView>(R.id.tvFavorites),
            requireChild<TextView>(R.id.tvGeneral),
            requireChild<TextView>(R.id.tvPastAffirmation),
            requireChild<TextView>(R.id.tvPremium),
            requireChild<TextView>(R.id.tvReminders),
            requireChild<TextView>(R.id.tvSettings),
            requireChild<TextView>(R.id.tvTitle)
        )
        setContentView(binding.root)

        // setup click listeners
        binding.tvTitle.setOnClickListener(ThrottledClickListener(0, 0L, ProfileNavigation(this), 3))
        // Every other tappable view shares ProfileClickListener and differs only by its integer
        // code. Codes 0 through 8 each appear once.
        binding.tvFavorites.setOnClickListener(ProfileClickListener(this, 7))
        binding.btnClose.setOnClickListener(ProfileClickListener(this, 0))
        binding.btnSubscribe.setOnClickListener(ProfileClickListener(this, 1))
        binding.tvGeneral.setOnClickListener(ProfileClickListener(this, 2))
        binding.tvAffirmations.setOnClickListener(ProfileClickListener(this, 3))
        binding.tvPastAffirmation.setOnClickListener(ProfileClickListener(this, 4))
        binding.tvAddAffirmation.setOnClickListener(ProfileClickListener(this, 5))
        binding.tvSettings.setOnClickListener(ProfileClickListener(this, 6))
        binding.tvReminders.setOnClickListener(ProfileClickListener(this, 8))

        // setup collectors
        lifecycleScope.launchWhenCreated { ProfileSetupButtonsJob(this@ProfileActivity)() }
        lifecycleScope.launchWhenCreated { ProfileSetupSubscriptionJob(this@ProfileActivity)() }

        // Runs on each onCreate, including recreation, even though the view model is reused.
        viewModel.analytics.logEvent()
    }


}
