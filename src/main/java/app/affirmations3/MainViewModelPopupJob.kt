package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.filter

/**
 * Collects positionEvents while the source is a first launch, passed through the
 * shrunk flow operators of zh.p_2, and lets a position through only while the
 * notifications popup has not been shown and deviceManager.isAuthorized() holds.
 * Each such position emits into shareEvents and marks the popup as shown.
 */
suspend fun MainViewModelPopupJob(viewModel: MainViewModel) {
    viewModel.positionEvents
        .filter { viewModel.source is LaunchState.FirstLaunchState }
        .distinctUntilChanged()
        .drop(2)
        .take(1)
        .filter {
            !viewModel.preferences.notificationsPopupMainShown && viewModel.deviceManager.isAuthorized()
        }
        .collect {
            viewModel.shareEvents.emit(Unit)
            viewModel.preferences.notificationsPopupMainShown = true
        }
}
