package app.helpers

import app.affirmations.AffirmationSource
import app.content.model.Category

/** A category's name, as the analytics events take it. */
fun describeCategory(category: Category): String = AppHelpers.describeSource(category)

/** Where the own affirmations screens were opened from, as the analytics events take it. */
fun describeSection(source: AffirmationSource): String = AppHelpers.describeSection(source)
