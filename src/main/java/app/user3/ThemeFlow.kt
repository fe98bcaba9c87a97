/*
 * Maps a UserEntity flow to theme strings through a new ThemeCollector for each collection.
 * Repeated themes are still sent.
 */
package app.user3

import app.user2.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeFlow(private val upstream: Flow<UserEntity>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ThemeCollector(collector))
    }

}
