/*
 * A predicate that accepts only page index 0 and rejects every other index.
 */
package com.cyrirel.manifest.ui.sections.main

class PageIndexFilter : suspend (Int) -> Boolean {

    override suspend fun invoke(value: Int): Boolean {
        return value == 0
    }
}
