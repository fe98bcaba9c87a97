/*
 * Logs an image-loading failure at error level through Timber.
 */
package app.affirmations2

import timber.log.Timber

object LoadImagesErrorHandler {
    suspend operator fun invoke(e: Throwable) {
        Timber.e(e, "loadImages")
    }
}
