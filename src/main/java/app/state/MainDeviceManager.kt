package app.state

import app.user.AuthState
import app.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * What the main screen asks of the device: whether it is registered with the server (the notifications
 * popup waits for that) and the settings changes after which the screen's state is built again (a new theme).
 */
class MainDeviceManager(private val userRepository: UserRepository) {

    suspend fun observeSettings(): Flow<Pair<String?, Boolean>> =
        userRepository.observeThemeIds().map { it to true }

    suspend fun isAuthorized(): Boolean = userRepository.getAuthState() is AuthState.Authorized
}
