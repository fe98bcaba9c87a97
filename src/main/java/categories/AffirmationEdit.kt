package categories

import java.time.LocalDateTime

// A changed text of an own affirmation, as the edit screen saves it.
data class AffirmationEdit(val id: String, val text: String, val editAt: LocalDateTime)
