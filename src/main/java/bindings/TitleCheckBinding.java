package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a row with a title and a check mark (layout item_improve_area); {@code kind}
 * tells which layout it was bound from.
 */
public final class TitleCheckBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivCheck;
    public final TextView tvTitle;
    public final int kind;

    public TitleCheckBinding(ConstraintLayout rootView, ImageView ivCheck, TextView tvTitle, int kind) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvTitle = tvTitle;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
