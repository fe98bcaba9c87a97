package app.base

import androidx.lifecycle.ViewModel

/** The app's base for its view models: bind() starts what the screen observes. */
abstract class BaseViewModel : ViewModel() {
    open fun bind() {}
}
