/*
 * Chooses a default theme, starts preloading its image into Glide's cache, then saves the user
 * with the onboarding areas, premium flag and theme id.
 */
package com.cyrirel.manifest.ui.sections.onboarding

import app.helpers.ReminderSoundResolver
import app.onboarding.OnboardingState
import app.remote.ImageOptions
import app.user.SaveUserRequest
import com.bumptech.glide.Glide

class ThemeSelectionCoroutine(
    private val model: OnboardingViewModel,
    private val premium: Boolean,
    private val state: OnboardingState
) {
    suspend operator fun invoke() {
        val themes =
            model.affirmationsRepository.getThemes()
        // A theme with exactly this name wins; only when none matches does the resolver pick one
        // using the premium flag.
        val defaultTheme = themes.find { it.name == "96_purple_pink_clouds" } ?: ReminderSoundResolver.pickTheme(themes, premium)
        // Warm the image cache for the chosen theme
        Glide.with(model.remoteDataSource.context)
            .load(defaultTheme.image)
            .apply(ImageOptions())
            .preload()
        // Glide's preload is asynchronous, so saving does not wait for the image to load.
        model.userRepository.saveUser(
            SaveUserRequest(
                state.areas, premium, defaultTheme.themeId
            )
        )
    }
}
