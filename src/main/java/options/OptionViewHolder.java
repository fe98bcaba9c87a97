package options;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AffirmationItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View holder of an options list row.
 */
public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final AffirmationItemBinding binding;
    public final Function1<OptionItem, Unit> itemClick;

    public OptionViewHolder(AffirmationItemBinding binding, Function1<? super OptionItem, Unit> itemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemClick = (Function1<OptionItem, Unit>) itemClick;
    }
}
