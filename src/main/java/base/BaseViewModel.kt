package base

import androidx.lifecycle.ViewModel

/** The app's base for its view models. */
abstract class BaseViewModel : ViewModel()
