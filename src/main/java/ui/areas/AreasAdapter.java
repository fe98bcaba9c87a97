package ui.areas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import databinding.AreaItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The problem areas list: app.categories.CategoriesAdapter's view type 1 (that adapter merges the
 * lists of six screens), on its own.
 */
public final class AreasAdapter extends ListAdapter<AreaViewModel, AreaViewHolder> {

    public final Function1<AreaViewModel, Unit> onItemClick;

    public AreasAdapter(Function1<AreaViewModel, Unit> onItemClick) {
        super(new AreaDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup group, int type) {
        AreaItemBinding binding = AreaItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
        return new AreaViewHolder(binding, onItemClick);
    }

    @Override
    public void onBindViewHolder(AreaViewHolder holder, int position) {
        AreaViewModel item = getItem(position);
        holder.binding.tvTitle.setText(item.area.name);
        holder.binding.ivCheck.setVisibility(!item.selected ? View.INVISIBLE : View.VISIBLE);
        holder.binding.getRoot().setActivated(item.selected);
        holder.binding.getRoot().setOnClickListener(view -> holder.itemClick.invoke(item));
    }
}
