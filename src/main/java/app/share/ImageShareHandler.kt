/*
 * Renders an affirmation share card offscreen into a bitmap. The share layout is inflated with no
 * parent and filled from the config: background drawable, text, font and colour. It is then
 * measured to the on-screen card's width with unbounded height, laid out by hand, and drawn into
 * an ARGB_8888 bitmap of exactly its measured size.
 */
package app.share

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.share.databinding.IncludeAffirmationShareBinding
import sharecard.ShareCardHolder
import com.cyrirel.manifest.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageShareHandler(val context: Context) {

    @SuppressLint("InflateParams")
    suspend fun renderShareView(holder: ShareCardHolder, config: ShareAffirmationConfig): Bitmap {
        val layoutInflater = LayoutInflater.from(context)
        // The view has no parent and is never attached to a window, so it gets no layout pass of
        // its own; the measure and layout calls below are required before draw.
        val inflatedView =
                layoutInflater.inflate(R.layout.include_affirmation_share, null, false)

        val binding = IncludeAffirmationShareBinding.bind(inflatedView)

        binding.ivBg.setImageDrawable(config.drawable)

        val paint = Paint()
        paint.isDither = true
        inflatedView.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)

        binding.tvTitle.text = config.affirmation.text
        binding.tvTitle.typeface = ResourcesCompat.getFont(context, config.font)
        binding.tvTitle.setTextColor(Color.parseColor(config.fontColor))
        // The width comes from the live card, so the card must already be laid out. A width of 0
        // gives a measured size of 0, and Bitmap.createBitmap rejects that with an
        // IllegalArgumentException.
        val cardViewWidth = holder.cardView.width

        val widthMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(cardViewWidth, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        inflatedView.measure(widthMeasureSpec, heightMeasureSpec)
        inflatedView.layout(0, 0, inflatedView.measuredWidth, inflatedView.measuredHeight)
        val bitmap = Bitmap.createBitmap(inflatedView.measuredWidth, inflatedView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The function suspends until drawing into the bitmap's canvas has finished on the IO
        // dispatcher.
        withContext(Dispatchers.IO) {
            inflatedView.draw(canvas)
        }
        return bitmap
    }
}
