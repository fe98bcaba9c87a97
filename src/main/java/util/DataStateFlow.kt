package util

import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's state: a shared flow that hands its latest value to each new collector. */
fun <T> DataStateFlow(): MutableSharedFlow<T> = MutableSharedFlow(replay = 1)
