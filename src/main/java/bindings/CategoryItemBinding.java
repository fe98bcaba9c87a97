package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import common.LabelBinding;

/**
 * View binding of layout item_category (CategoriesAdapter binds its views).
 */
public final class CategoryItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView card;
    public final ImageView ivChecked;
    public final ImageView ivCover;
    public final ImageView ivLocked;
    public final LabelBinding labelNew;
    public final Barrier titleBarrier;
    public final TextView tvTitle;

    public CategoryItemBinding(ConstraintLayout rootView, CardView card, ImageView ivChecked, ImageView ivCover,
                               ImageView ivLocked, LabelBinding labelNew, Barrier titleBarrier, TextView tvTitle) {
        this.rootView = rootView;
        this.card = card;
        this.ivChecked = ivChecked;
        this.ivCover = ivCover;
        this.ivLocked = ivLocked;
        this.labelNew = labelNew;
        this.titleBarrier = titleBarrier;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
