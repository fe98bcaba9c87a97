package app.welritra

import androidx.lifecycle.viewModelScope
import com.cyrirel.manifest.ui.sections.profile.past.WelriTraViewModel
import kotlinx.coroutines.launch

// The past affirmations screen's "view all" action for its Java click listener: ViewAllJob asks
// the screen to open the paywall.
fun WelriTraViewModel.onViewAllClick() {
    viewModelScope.launch { ViewAllJob(this@onViewAllClick)() }
}
