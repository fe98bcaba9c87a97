package com.cyrirel.manifest.ui.sections.profile.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyrirel.manifest.R
import com.cyrirel.manifest.databinding.ItemFavoriteBinding

/** The favourites: each row's heart takes the like away, or gives it back. */
class FavoritesAdapter(private val onAction: (FavoriteAction) -> Unit) :
    ListAdapter<CategoryAffirmationVm, FavoritesAdapter.Holder>(Diff) {

    class Holder(val binding: ItemFavoriteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.tvText.text = item.affirmation.text
        holder.binding.ivLike.setImageResource(if (item.liked) R.drawable.ic_heart_liked else R.drawable.ic_heart)
        holder.binding.ivLike.setOnClickListener {
            onAction(if (item.liked) FavoriteAction.Dislike(item.affirmation) else FavoriteAction.Like(item.affirmation))
            submitList(currentList.map { if (it === item) it.copy(liked = !it.liked) else it })
        }
    }

    private object Diff : DiffUtil.ItemCallback<CategoryAffirmationVm>() {
        override fun areItemsTheSame(oldItem: CategoryAffirmationVm, newItem: CategoryAffirmationVm) =
            oldItem.affirmation.id == newItem.affirmation.id

        override fun areContentsTheSame(oldItem: CategoryAffirmationVm, newItem: CategoryAffirmationVm) =
            oldItem == newItem
    }
}
