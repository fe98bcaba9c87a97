package app.extensions

import app.helpers.AppHelpers
import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow as [AppHelpers.createChannel] makes it (mask 1: replay the last value). */
fun <T> createSharedFlow(replay: Int, mask: Int): MutableSharedFlow<T> = AppHelpers.createChannel(replay, mask)
