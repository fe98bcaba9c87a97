package com.cyrirel.manifest.ui.sections.profile.favorites

import app.content.model.Affirmation

/** A favourite's row: its affirmation, liked or not. */
data class CategoryAffirmationVm(val affirmation: Affirmation, val liked: Boolean)

fun Affirmation.toCategoryAffirmationVm() = CategoryAffirmationVm(this, true)

data class FavoritesState(val items: List<CategoryAffirmationVm>)
