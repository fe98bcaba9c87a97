/*
 * A DefaultItemAnimator whose canReuseUpdatedViewHolder always returns true, so RecyclerView
 * animates an item change on the existing ViewHolder instead of swapping in a new one.
 */
package ui.pickcategories;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ReorderCallback extends androidx.recyclerview.widget.DefaultItemAnimator {
    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        // A null view holder throws here before true is returned.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return true;
    }
}
