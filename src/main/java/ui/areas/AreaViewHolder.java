package ui.areas;

import androidx.recyclerview.widget.RecyclerView;

import bindings.TitleCheckBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AreaViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType = 0;
    public final TitleCheckBinding binding;
    public final Function1<AreaViewModel, Unit> itemClick;

    public AreaViewHolder(TitleCheckBinding binding, Function1<? super AreaViewModel, Unit> itemClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.binding = binding;
        this.itemClick = (Function1<AreaViewModel, Unit>) itemClick;
    }
}
