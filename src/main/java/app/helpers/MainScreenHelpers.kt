package app.helpers

import android.content.Context
import android.util.TypedValue
import app.content.model.Category
import app.content.model.Theme
import kotlinx.coroutines.flow.MutableSharedFlow

/** A flow that hands its latest value to each new collector. */
fun <T> replaySharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(replay = 1)

/** The theme's analytics label. */
fun Theme.describeSource(): String = AppHelpers.describeImageSource(this)

/** The category's analytics label. */
fun Category.describeSource(): String = AppHelpers.describeSource(this)

/** Density-independent pixels in pixels. */
fun Context.asPixels(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
