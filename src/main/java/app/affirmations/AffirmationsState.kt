package app.affirmations

import app.welritra.AffirmationListItem

/** The own affirmations, as the list shows them. */
data class AffirmationsState(val affirmations: List<AffirmationListItem.AffirmationItem>)
