package com.cyrirel.manifest.ui.sections.themes.own

import app.analytics.themes.ThemesViewPreviewImageEvent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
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
        k0.w_2.a(window, false)
        super.onCreate(savedInstanceState)
        binding = ReminderItemBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.btnClose.setOnClickListener(ThemePreviewClickListener(this, 0))
        binding.btnSave.setOnClickListener(ThemePreviewClickListener(this, 1))

        e.h_2.q(this).j(PreviewSetupCoroutine(this, null))
        val request = Glide.with(applicationContext)
            .load(intent.getStringExtra("image"))
            .c()
        request.into(binding.ivTheme)
        viewModel.analytics.logger.log(ThemesViewPreviewImageEvent)


    }

    private val viewModelDelegate = viewModels<OwnThemeViewModel>()

    private val viewModel: OwnThemeViewModel
        get() = viewModelDelegate.value
}
