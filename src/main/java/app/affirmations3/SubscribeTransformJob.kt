package app.affirmations3

import androidx.cardview.widget.CardView
import kotlinx.coroutines.delay

/**
 * Coroutine launched by AffirmationSubscribeVh.applyTransform.
 * Sets the card's translationY after a 50 ms delay.
 */
suspend fun SubscribeTransformJob(view: AffirmationSubscribeVh, targetTranslationY: Float) {
    delay(50)
    (view.binding.cardView as CardView).translationY = targetTranslationY
}
