/*
 * Maps a list to its size; an empty list maps to 0.
 */
package com.cyrirel.manifest.ui.sections.main

object ListSizeMapper : (List<*>) -> Int {
    override fun invoke(list: List<*>): Int {
        return list.size
    }
}
