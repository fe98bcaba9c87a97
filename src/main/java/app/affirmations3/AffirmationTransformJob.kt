package app.affirmations3

import kotlinx.coroutines.delay

/**
 * First coroutine launched by AffirmationVh.applyTransform.
 * Sets text.translationY after a 50 ms delay.
 */
suspend fun AffirmationTransformJob(view: AffirmationVh, targetTranslationY: Float) {
    delay(50)
    view.binding.text.translationY = targetTranslationY
}
