package app.listeners

import android.view.View
import app.affirmations.AddAffirmationViewHolder

/** The own affirmations list's "add" row. */
class AddClickListener(private val holder: AddAffirmationViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.addClick.invoke()
    }
}
