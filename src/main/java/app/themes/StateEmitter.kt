package app.themes

import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Emits each themes state it is given as the themes screen's current state. */
class StateEmitter(private val vm: ThemesViewModel) : FlowCollector<ThemesState> {
    override suspend fun emit(value: ThemesState) {
        vm.mutableThemeSelection.emit(value)
    }
}
