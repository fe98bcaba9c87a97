package app.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.manifest.R;

// View binding of res/layout/include_affirmation_share.xml (written by hand in the form view binding
// generates): the picture that is shared, the theme's background with the affirmation on it.
public final class IncludeAffirmationShareBinding implements ViewBinding {

    public final FrameLayout root;

    public final ImageView ivBg;

    public final TextView tvTitle;

    private IncludeAffirmationShareBinding(FrameLayout root, ImageView ivBg, TextView tvTitle) {
        this.root = root;
        this.ivBg = ivBg;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static IncludeAffirmationShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_affirmation_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeAffirmationShareBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new IncludeAffirmationShareBinding((FrameLayout) rootView, ivBg, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
