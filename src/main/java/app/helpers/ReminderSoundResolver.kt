package app.helpers

import android.content.Context
import android.net.Uri
import app.content.model.Category
import app.content.model.SoundOption
import app.content.model.Theme

// Choices for reminders, themes and categories: a saved sound id to its sound, a user's categories, and the first
// theme or category (in the given order) that the user may use, free ones only without a subscription.
class ReminderSoundResolver {
    companion object {

        @JvmStatic
        fun resolve(sounds: List<SoundOption>, soundId: String): SoundOption =
            sounds.firstOrNull { it.soundId == soundId } ?: SoundOption.SystemSound.INSTANCE

        // A raw sound resource as the uri a notification channel plays.
        @JvmStatic
        fun soundUri(context: Context, resId: Int): Uri = Uri.parse("android.resource://${context.packageName}/$resId")

        // The categories of the user's improvement areas, area by area
        @JvmStatic
        fun sortCategories(categories: List<Category.ServerCategory>, areas: List<Long>): List<Category.ServerCategory> =
            areas.flatMap { area -> categories.filter { it.improvementArea == area } }

        @JvmStatic
        fun pickTheme(themes: List<Theme.ServerTheme>, premium: Boolean): Theme.ServerTheme =
            themes.first { premium || !it.isPremium }

        @JvmStatic
        fun pickCategory(categories: List<Category>, premium: Boolean): Category =
            categories.first { premium || !it.isPremium }

        // onboarding's default reminder: the categories of the chosen areas (a subscriber's), or a selection
        @JvmStatic
        fun filterCategories(categories: List<Category>, areas: List<Long>): List<Category.ServerCategory> =
            sortCategories(categories.filterIsInstance<Category.ServerCategory>(), areas)

        @JvmStatic
        fun selectCategories(categories: List<Category>, affirmations: Boolean): CategorySelection =
            CategorySelection(categories, affirmations)
    }
}
