package app.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.affirmations.AffirmationViewHolder
import app.affirmations.PopupActionClickListener
import app.welritra.AffirmationListItem
import com.cyrirel.manifest.R

/** An own affirmation's "more" button: a menu to favourite, edit or delete it ([PopupActionClickListener]). */
class AffirmationMenuClickListener(
    private val holder: AffirmationViewHolder,
    private val item: AffirmationListItem.AffirmationItem
) : View.OnClickListener {

    override fun onClick(view: View) {
        val content = LayoutInflater.from(view.context).inflate(R.layout.popup_affirmation_menu, null, false)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        content.findViewById<View>(R.id.tvFavorite).setOnClickListener(PopupActionClickListener(holder, item, popup, 0))
        content.findViewById<View>(R.id.tvEdit).setOnClickListener(PopupActionClickListener(holder, item, popup, 1))
        content.findViewById<View>(R.id.tvDelete).setOnClickListener(PopupActionClickListener(holder, item, popup, 2))
        popup.showAsDropDown(view)
    }
}
