package app.affirmations3

import kotlinx.coroutines.delay

/**
 * Third coroutine launched by AffirmationVh.applyTransform.
 * Sets subtitle.translationY after a 150 ms delay.
 */
suspend fun AffirmationTransformLateJob(view: AffirmationVh, targetTranslationY: Float) {
    delay(150)
    view.binding.subtitle.translationY = targetTranslationY
}
