/*
 * Function object returning the key set of an affirmation map.
 */
package app.affirmations2

import app.content.model.Affirmation

object KeysOfMapFunction : (Map<String, Affirmation>) -> Set<String> {
    override fun invoke(map: Map<String, Affirmation>): Set<String> = map.keys
}
