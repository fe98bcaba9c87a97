package subscription

import android.view.View
import app.affirmations3.PerksViewHolder

/** The subscribe card's button. */
class SubscribeClickListener(private val holder: PerksViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.subscribeClick.invoke()
    }
}
