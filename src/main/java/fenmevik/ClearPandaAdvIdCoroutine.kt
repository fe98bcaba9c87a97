/*
 * Runs refreshSession on the debug view model's user repository on the IO dispatcher, suspending
 * until it finishes.
 */
package fenmevik

import com.cyrirel.manifest.ui.sections.debug.DebugViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearPandaAdvIdCoroutine(
    private val viewModel: DebugViewModel
) {
    suspend fun clearPandaAdvId() {
        withContext(Dispatchers.IO) {
            viewModel.userRepository.refreshSession()
        }
    }
}
