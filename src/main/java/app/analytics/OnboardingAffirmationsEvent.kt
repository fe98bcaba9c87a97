package app.analytics

import app.data.MessageTemplate

/** The own affirmations screen seen, opened from the categories screen. */
object OnboardingAffirmationsEvent : MessageTemplate("categories", "categories_view_added_affirmations", emptyMap())
