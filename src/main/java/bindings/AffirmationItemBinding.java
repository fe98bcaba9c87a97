package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.manifest.R;

/**
 * View binding of layout item_option (an options list row).
 */
public final class AffirmationItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View bottomDivider;
    public final ConstraintLayout container;
    public final TextView tvTitle;

    private AffirmationItemBinding(ConstraintLayout rootView, View bottomDivider, ConstraintLayout container,
                                   TextView tvTitle) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AffirmationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AffirmationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AffirmationItemBinding bind(View rootView) {
        int id = R.id.bottomDivider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider != null) {
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                return new AffirmationItemBinding((ConstraintLayout) rootView, bottomDivider, container, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
