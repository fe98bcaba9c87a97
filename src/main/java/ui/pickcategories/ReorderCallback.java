package ui.pickcategories;

import androidx.recyclerview.widget.RecyclerView;

import vg.Intrinsics;

public final class ReorderCallback extends androidx.recyclerview.widget.i_2 {
    @Override
    public boolean o(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return true;
    }
}
