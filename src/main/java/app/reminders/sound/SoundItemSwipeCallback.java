/*
 * Item animator that always reuses the existing view holder for updates, so item changes animate
 * in place instead of cross-fading a separate holder.
 */
package app.reminders.sound;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SoundItemSwipeCallback extends androidx.recyclerview.widget.DefaultItemAnimator {
    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return true;
    }
}
