package com.cyrirel.manifest.ui.sections.profile.favorites

/** Where the favourites screen was opened from (the analytics' "source"). */
enum class FavoritesSource(val label: String) {
    CATEGORIES("categories"),
    PROFILE("profile")
}
