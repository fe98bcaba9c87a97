package categories

import java.time.LocalDateTime

// A new own affirmation, as the add screen saves it.
data class AffirmationDraft(val id: String, val text: String, val createdAt: LocalDateTime)
