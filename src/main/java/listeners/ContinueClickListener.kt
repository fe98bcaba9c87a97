package listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import com.cyrirel.manifest.ui.sections.onboarding.areas.AreasFragment
import kotlinx.coroutines.launch
import ui.areas.Action

/** The areas screen's Continue: runs [Action] in the screen's view model scope. */
class ContinueClickListener(private val fragment: AreasFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { Action(viewModel)() }
    }
}
