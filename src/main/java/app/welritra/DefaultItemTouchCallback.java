/*
 * Item animator that always lets RecyclerView reuse the same ViewHolder for change animations,
 * instead of animating between an old holder and a new one.
 */
package app.welritra;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class DefaultItemTouchCallback extends DefaultItemAnimator {
    public DefaultItemTouchCallback() {
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return true;
    }
}
