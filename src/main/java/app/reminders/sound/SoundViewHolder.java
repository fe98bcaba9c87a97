/*
 * Recycler view holder for a sound row, keeping the row's binding and a non-null callback that
 * takes a SoundItem.
 */
package app.reminders.sound;

import androidx.recyclerview.widget.RecyclerView;

import bindings.DialogShareBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public static final int layoutRes = 0;
    public final DialogShareBinding binding;
    public final Function1<SoundItem, Unit> itemClick;

    public SoundViewHolder(DialogShareBinding binding, Function1<? super SoundItem, Unit> itemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.binding = binding;
        // A callback that accepts any supertype of SoundItem also accepts SoundItem, so storing it
        // with the narrower type keeps its calls valid.
        this.itemClick = (Function1<SoundItem, Unit>) itemClick;
    }
}
