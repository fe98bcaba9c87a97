/*
 * Holds a category row's binding and the click callback that ActionClickListener mode 0 invokes
 * with the row's item.
 */
package app.categories;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CategoryItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Category view holder.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;
    public final Function1<CategoryItemVm, Unit> onItemClick;

    public CategoryViewHolder(CategoryItemBinding binding, Function1<? super CategoryItemVm, Unit> itemClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The unchecked cast narrows the wildcard type so the callback can be stored and invoked
        // with a CategoryItemVm.
        this.onItemClick = (Function1<CategoryItemVm, Unit>) itemClick;
    }
}
