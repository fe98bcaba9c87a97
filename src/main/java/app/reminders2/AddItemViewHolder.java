/*
 * View holder for the add-reminder row. It keeps the row's binding and the no-argument callback
 * for an add click, and rejects a null callback.
 */
package app.reminders2;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrirel.manifest.databinding.ItemAddReminderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AddItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemAddReminderBinding binding;
    public final Function0<Unit> onAddClick;

    public AddItemViewHolder(ItemAddReminderBinding addAffirmationBinding, Function0<Unit> addClick) {
        // The binding's root view becomes the item view that RecyclerView lays out and recycles.
        super(addAffirmationBinding.getRoot());
        Intrinsics.checkNotNullParameter(addClick, "addClick");
        this.binding = addAffirmationBinding;
        this.onAddClick = addClick;
    }
}
