package app.base

import androidx.lifecycle.ViewModel
import app.helpers.AppHelpers
import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's base for its view models: bind() starts what the screen observes. */
abstract class BaseViewModel : ViewModel() {
    open fun bind() {}

    /** A shared flow that replays the last [replay] values to a new collector. */
    fun <T> createChannel(replay: Int = 1): MutableSharedFlow<T> = AppHelpers.createChannel(replay, 0)
}
