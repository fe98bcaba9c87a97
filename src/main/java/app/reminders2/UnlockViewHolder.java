/*
 * View holder for the unlock row. It keeps the row's binding and the no-argument callback run when
 * unlock is clicked, and rejects a null callback.
 */
package app.reminders2;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrirel.manifest.databinding.ItemUnlockRemindersBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemUnlockRemindersBinding binding;
    public final Function0<Unit> onUnlockClick;

    public UnlockViewHolder(ItemUnlockRemindersBinding unlockItemBinding, Function0<Unit> unlockClick) {
        // The binding's root view becomes the item view that RecyclerView lays out and recycles.
        super(unlockItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(unlockClick, "unlockClick");
        this.binding = unlockItemBinding;
        this.onUnlockClick = unlockClick;
    }
}
