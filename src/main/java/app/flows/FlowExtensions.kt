package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Passes each value on the first time it comes (values seen before are dropped). */
fun <T> Flow<T>.wrapFlow(): Flow<T> = flow {
    val seen = HashSet<T>()
    collect { if (seen.add(it)) emit(it) }
}
