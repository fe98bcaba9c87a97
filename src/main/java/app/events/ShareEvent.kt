package app.events

import app.data.MessageTemplate

/** An affirmation's share icon was tapped. */
class ShareEvent(id: String, theme: String, category: String) : MessageTemplate(
    "main", "main_share_affirmation", mapOf("affirmation_id" to id, "theme" to theme, "category" to category)
)
