package app.affirmations3

import com.cyrirel.manifest.ui.sections.main.MainViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each theme id to a flow that emits the id and, for "own", then everything from
 * affirmationsRepository.observeAll(). The results go through ThemeToStateCollector,
 * whose MainState values are emitted into uiStateEvents.
 */
suspend fun ThemeLoadJob(viewModel: MainViewModel) {
    viewModel.userRepository.observeThemeIds()
        .flatMapLatest { theme ->
            flow {
                emit(theme)
                if (theme == "own") {
                    emitAll(viewModel.affirmationsRepository.observeAll())
                }
            }
        }
        .collect(
            ThemeToStateCollector(
                object : FlowCollector<MainState> {
                    override suspend fun emit(value: MainState) {
                        viewModel.uiStateEvents.emit(value)
                    }
                },
                viewModel
            )
        )
}
