/*
 * Forwards only the theme of each UserEntity to the wrapped String collector.
 */
package app.user3

import app.user2.UserEntity
import kotlinx.coroutines.flow.FlowCollector

class ThemeCollector(private val collector: FlowCollector<String>) :
    FlowCollector<UserEntity> {

    override suspend fun emit(value: UserEntity) {
        collector.emit(value.theme)
    }
}
