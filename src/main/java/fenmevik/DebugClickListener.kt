package fenmevik

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyrirel.manifest.ui.sections.debug.DebugActivity
import kotlinx.coroutines.launch
import timber.log.Timber

/** The debug screen's buttons: 0 consumes the store purchases, 1 clears panda's advertising id. */
class DebugClickListener(private val activity: DebugActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.lifecycleScope.launch {
            try {
                when (index) {
                    0 -> ConsumeCoroutine(activity.viewModel).consume()
                    else -> ClearPandaAdvIdCoroutine(activity.viewModel).clearPandaAdvId()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
