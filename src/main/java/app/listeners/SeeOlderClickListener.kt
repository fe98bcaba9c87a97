package app.listeners

import android.view.View
import app.welritra.SeeOlderViewHolder

/** The past affirmations' "see older" card. */
class SeeOlderClickListener(private val holder: SeeOlderViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.seeOlderClick.invoke()
    }
}
