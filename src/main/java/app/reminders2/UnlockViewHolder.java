package app.reminders2;

import androidx.recyclerview.widget.RecyclerView;

import databinding.UnlockItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final UnlockItemBinding binding;
    public final Function0<Unit> onUnlockClick;

    public UnlockViewHolder(UnlockItemBinding unlockItemBinding, Function0<Unit> unlockClick) {
        super(unlockItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(unlockClick, "unlockClick");
        this.binding = unlockItemBinding;
        this.onUnlockClick = unlockClick;
    }
}
