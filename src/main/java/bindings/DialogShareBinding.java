package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by layouts item_pick_category (frame = imageCard, icon = ivImage,
 * indicator = ivStatus, label = tvName) and item_sound (frame = bottomDivider, icon = ivCheck,
 * indicator = topDivider, label = tvName); CategoriesAdapter binds its views.
 */
public final class DialogShareBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View frame;
    public final ImageView icon;
    public final View indicator;
    public final TextView label;

    public DialogShareBinding(ConstraintLayout rootView, View frame, ImageView icon, View indicator, TextView label) {
        this.rootView = rootView;
        this.frame = frame;
        this.icon = icon;
        this.indicator = indicator;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
