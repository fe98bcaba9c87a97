/*
 * Runs clearUser on the debug view model's user repository on the IO dispatcher, suspending until
 * it returns.
 */
package fenmevik

import com.cyrirel.manifest.ui.sections.debug.DebugViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsumeCoroutine(private val viewModel: DebugViewModel) {
    suspend fun consume() {
        withContext(Dispatchers.IO) {
            viewModel.userRepository.clearUser()
        }
    }
}
