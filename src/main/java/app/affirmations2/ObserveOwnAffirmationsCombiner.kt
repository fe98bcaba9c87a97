/*
 * Merges affirmations with favorite ids through AffirmationMapper.combine, in the two-argument
 * transform shape that kotlinx.coroutines combine accepts.
 */
package app.affirmations2

import app.content.model.Affirmation
import app.helpers.AffirmationMapper

class ObserveOwnAffirmationsCombiner :
    suspend (List<Affirmation>, List<String>) -> List<Affirmation> {

    override suspend fun invoke(
        affirmations: List<Affirmation>,
        favorites: List<String>
    ): List<Affirmation> = AffirmationMapper.combine(affirmations, favorites)
}
