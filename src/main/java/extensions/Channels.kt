package extensions

import app.helpers.AppHelpers
import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow that replays its latest value (AppHelpers.createChannel with its default replay). */
fun <T> createChannel(): MutableSharedFlow<T> = AppHelpers.createChannel(0, 1)
