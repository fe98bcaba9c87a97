package app.welritra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.welritra.AffirmationListItem.AffirmationItem
import com.cyrirel.manifest.R

/** A tap on a past affirmation: a menu to add it to the favourites or take it out. */
class ActionClickListener(private val holder: AffirmationViewHolder, private val item: AffirmationItem) : View.OnClickListener {

    override fun onClick(view: View) {
        val content = LayoutInflater.from(view.context).inflate(R.layout.popup_past_affirmation, null, false)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val liked = item.affirmation.isLiked
        content.findViewById<TextView>(R.id.tvFavoritesAction).apply {
            setText(if (liked) R.string.past_remove_favorite else R.string.past_add_favorite)
            setOnClickListener {
                if (liked) holder.unlikeClick.invoke(item) else holder.likeClick.invoke(item)
                popup.dismiss()
            }
        }
        popup.showAsDropDown(view)
    }
}
