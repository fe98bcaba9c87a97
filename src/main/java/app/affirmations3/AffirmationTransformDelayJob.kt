package app.affirmations3

import kotlinx.coroutines.delay

/**
 * Second coroutine launched by AffirmationVh.applyTransform.
 * Sets image.translationY after a 100 ms delay.
 */
suspend fun AffirmationTransformDelayJob(view: AffirmationVh, targetTranslationY: Float) {
    delay(100)
    view.binding.image.translationY = targetTranslationY
}
