/*
 * Applies a theme to the main screen. It loads the theme's image as the background and, for server
 * and own themes, sets the style of the status bar icons.
 */
package com.cyrirel.manifest.ui.sections.main

import android.view.Window
import app.content.model.Theme
import app.helpers.AppHelpers
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector

class BackgroundImageLoader(private val activity: MainActivity) : FlowCollector<Theme> {

    override suspend fun emit(value: Theme) {

        // Only server and own themes carry an image, so any other theme gives null.
        val url: String? = when (value) {
            is Theme.ServerTheme -> value.image
            is Theme.OwnTheme -> value.image
            else -> null
        }
        Glide.with(activity.applicationContext)
            .load(url)
            .centerCrop()
            .dontAnimate()
            .into(activity.binding.backgroundView)

        // Server themes choose icon darkness through paintIcon, while own themes always pass
        // false.
        if (value is Theme.ServerTheme) {
            AppHelpers.applyDarkIcons(
                activity.binding,
                activity.window,
                value.paintIcon
            )
        } else if (value is Theme.OwnTheme) {
            AppHelpers.applyDarkIcons(activity.binding, activity.window, false)
        } else if (value is Theme.RandomTheme) {


        }
    }
}
