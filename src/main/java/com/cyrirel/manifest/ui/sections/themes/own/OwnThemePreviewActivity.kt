/*
 * Shows a full-screen preview of the image passed in the "image" intent extra. Glide loads it
 * center-cropped into the layout's image view, and a preview analytics event is logged through the
 * view model. The close and save buttons share one click-listener type, told apart by an integer
 * code. Further setup runs in a coroutine once the activity is started, and both finish paths play
 * the same slide-to-bottom transition.
 */
package com.cyrirel.manifest.ui.sections.themes.own

import app.analytics.themes.ThemesViewPreviewImageEvent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrirel.manifest.R
import com.bumptech.glide.Glide
import databinding.ReminderItemBinding
import app.theme.own.PreviewSetupCoroutine
import app.theme.own.ThemePreviewBaseActivity
import app.theme.own.ThemePreviewClickListener

class OwnThemePreviewActivity : ThemePreviewBaseActivity() {

    companion object {
        const val defaultCode = 0
    }

    lateinit var binding: ReminderItemBinding

    override fun finish() {
        super.finish()
        // This runs after super so that the slide animation replaces the default exit transition.
        overridePendingTransition(
            R.anim.enter_slide_to_bottom,
            R.anim.exit_slide_to_bottom
        )

    }

    override fun finishAffinity() {
        super.finishAffinity()
        overridePendingTransition(
            R.anim.enter_slide_to_bottom,
            R.anim.exit_slide_to_bottom
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate so the window draws behind the system bars, which
        // means the layout has to handle insets itself.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ReminderItemBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.btnClose.setOnClickListener(ThemePreviewClickListener(this, 0))
        binding.btnSave.setOnClickListener(ThemePreviewClickListener(this, 1))

        // The block starts only once the lifecycle reaches STARTED, pauses while it is below that,
        // and is cancelled on destroy.
        lifecycleScope.launchWhenStarted { PreviewSetupCoroutine(this@OwnThemePreviewActivity).execute() }
        val request = Glide.with(applicationContext)
            .load(intent.getStringExtra("image"))
            .centerCrop()
        request.into(binding.ivTheme)
        // This is the first read of viewModel, so the delegate creates the view model here.
        viewModel.analytics.logger.logEvent(ThemesViewPreviewImageEvent.instance)


    }

    private val viewModelDelegate = viewModels<OwnThemeViewModel>()

    val viewModel: OwnThemeViewModel
        get() = viewModelDelegate.value
}
