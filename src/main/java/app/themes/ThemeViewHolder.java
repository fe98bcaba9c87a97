/*
 * Row holder for the theme list that keeps the row's view binding, the click callback for items
 * and the item it currently shows.
 */
package app.themes;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ReminderItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    /**
     * Starts null and is not assigned inside this class.
     */
    public ThemeItem currentItem;
    public final ReminderItemBinding binding;
    public final Function1<ThemeItem, Unit> itemClick;

    public ThemeViewHolder(ReminderItemBinding binding, Function1<? super ThemeItem, Unit> itemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.binding = binding;
        // An unchecked cast stores a callback declared for a supertype of ThemeItem as a plain
        // ThemeItem consumer.
        this.itemClick = (Function1<ThemeItem, Unit>) itemClick;
    }
}
