/*
 * Keeps RecyclerView's default animations for the theme list, but always reuses the existing view
 * holder when an item changes. Updates then rebind in place instead of cross-fading a second
 * holder.
 */
package app.themes;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeItemAnimator extends DefaultItemAnimator {

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return true;
    }
}
