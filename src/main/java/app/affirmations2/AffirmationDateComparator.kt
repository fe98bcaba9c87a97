/*
 * Compares date and affirmation pairs by the date alone, so two pairs with equal dates compare as
 * 0 whatever their affirmations.
 */
package app.affirmations2

import java.time.LocalDateTime
import app.content.model.Affirmation

// Orders by date, newest first.
class AffirmationDateComparator : Comparator<Pair<LocalDateTime, Affirmation>> {
    override fun compare(
        o1: Pair<LocalDateTime, Affirmation>,
        o2: Pair<LocalDateTime, Affirmation>
    ): Int {
        return compareValues(o2.first, o1.first)
    }
}
