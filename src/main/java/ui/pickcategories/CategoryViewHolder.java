package ui.pickcategories;

import androidx.recyclerview.widget.RecyclerView;

import a3.DialogShareBinding;

import kg.Unit;

import ug.Function1;

import vg.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final DialogShareBinding binding;
    public final Function1<PickCategoryVm, Unit> itemClick;

    static {
        viewType = 0;
    }

    public CategoryViewHolder(DialogShareBinding binding, Function1<? super PickCategoryVm, Unit> itemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.binding = binding;
        this.itemClick = (Function1<PickCategoryVm, Unit>) itemClick;
    }
}
