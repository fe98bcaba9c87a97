/*
 * Wraps one category-picker row, taking its view from the binding root and keeping a click
 * callback that receives a PickCategoryVm.
 */
package ui.pickcategories;

import androidx.recyclerview.widget.RecyclerView;

import bindings.DialogShareBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PickCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final DialogShareBinding binding;
    public final Function1<PickCategoryVm, Unit> itemClick;

    static {
        viewType = 0;
    }

    public PickCategoryViewHolder(DialogShareBinding binding, Function1<? super PickCategoryVm, Unit> itemClick) {
        super(binding.getRoot());
        // A null callback throws here, before either field is set.
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.binding = binding;
        // Unchecked cast; a callback that accepts any supertype of PickCategoryVm also accepts a
        // PickCategoryVm.
        this.itemClick = (Function1<PickCategoryVm, Unit>) itemClick;
    }
}
