/*
 * Holds the bound see-older card row and the callback that AffirmationsAdapter supplies for it;
 * the adapter sets the label text and the click listener on each bind.
 */
package app.welritra;

import androidx.recyclerview.widget.RecyclerView;

import databinding.UnlockItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeeOlderViewHolder extends RecyclerView.ViewHolder {


    public final UnlockItemBinding binding;
    public final Function0<Unit> seeOlderClick;
    public static final int VIEW_TYPE_SEE_OLDER = 0;

    public SeeOlderViewHolder(UnlockItemBinding binding, Function0<Unit> seeOlderClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.seeOlderClick = seeOlderClick;
    }


}
