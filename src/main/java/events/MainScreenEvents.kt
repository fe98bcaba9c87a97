package events

import app.data.MessageTemplate

// The main screen's analytics events.

class SwipeEvent(affirmation_id: String, source: String, content: String, style: String) : MessageTemplate(
    "main", "main_swipe",
    mapOf("affirmation_id" to affirmation_id, "source" to source, "content" to content, "style" to style)
)

object SwipeLockedEvent : MessageTemplate("main", "main_swipe_locked", emptyMap())

class AffirmationViewed(id: String, style: String, source: String) : MessageTemplate(
    "main", "main_view_affirmation", mapOf("affirmation_id" to id, "style" to style, "source" to source)
)

/** Where a shared affirmation went. */
class ShareEvent(destination: String) : MessageTemplate("main", "main_share_to", mapOf("destination" to destination))
