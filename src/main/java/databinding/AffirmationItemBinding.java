package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.manifest.R;

// View binding of res/layout/item_affirmation.xml (written by hand in the form view binding generates):
// one card of the main screen's pager.
public final class AffirmationItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView ivHeart;

    public final ImageView ivShare;

    public final ImageView ivThemeCover;

    public final TextView tvTitle;

    public AffirmationItemBinding(ConstraintLayout root, ImageView ivHeart, ImageView ivShare, ImageView ivThemeCover,
                                  TextView tvTitle) {
        this.root = root;
        this.ivHeart = ivHeart;
        this.ivShare = ivShare;
        this.ivThemeCover = ivThemeCover;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AffirmationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_affirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AffirmationItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivHeart;
            ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }
            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.ivThemeCover;
            ImageView ivThemeCover = ViewBindings.findChildViewById(rootView, id);
            if (ivThemeCover == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new AffirmationItemBinding((ConstraintLayout) rootView, ivHeart, ivShare, ivThemeCover, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
