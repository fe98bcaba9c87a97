package app.affirmations2

import logging.Logger2

object LoadImagesErrorHandler {
    suspend operator fun invoke(e: Throwable) {
        Logger2.instance.error(e, "loadImages")
    }
}
