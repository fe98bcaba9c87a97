/*
 * Item animator that differs from DefaultItemAnimator only by animating every changed item on its
 * existing view holder rather than on a separate copy.
 */
package app.reminders2;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemTouchCallback extends DefaultItemAnimator {
    // updated items always keep their view holder
    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return true;
    }
}
