package listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import com.cyrirel.manifest.ui.sections.onboarding.iamready.IamReadyFragment
import kotlinx.coroutines.launch
import ui.iamready.ReadyAction

/** "I am ready": runs [ReadyAction] in the screen's view model scope. */
class ReadyClickListener(private val fragment: IamReadyFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { ReadyAction(viewModel)() }
    }
}
