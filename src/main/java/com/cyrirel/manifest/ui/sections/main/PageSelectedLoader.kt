/*
 * When invoked, emits the page index given at construction into the activity's scrollEvents.
 */
package com.cyrirel.manifest.ui.sections.main

import kotlinx.coroutines.CoroutineScope

class PageSelectedLoader(
    private val activity: MainActivity,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.scrollEvents.emit(index)
    }
}
