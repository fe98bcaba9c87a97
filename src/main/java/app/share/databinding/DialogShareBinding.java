package app.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.manifest.R;

// View binding of res/layout/dialog_share.xml (written by hand in the form view binding generates):
// the share targets, each an included item_share_target.
public final class DialogShareBinding implements ViewBinding {

    public final LinearLayout root;

    public final ItemShareTargetBinding btnFb;

    public final ItemShareTargetBinding btnInstagram;

    public final ItemShareTargetBinding btnOther;

    private DialogShareBinding(LinearLayout root, ItemShareTargetBinding btnFb, ItemShareTargetBinding btnInstagram,
                               ItemShareTargetBinding btnOther) {
        this.root = root;
        this.btnFb = btnFb;
        this.btnInstagram = btnInstagram;
        this.btnOther = btnOther;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DialogShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShareBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnFb;
            View btnFb = ViewBindings.findChildViewById(rootView, id);
            if (btnFb == null) {
                break missingId;
            }
            ItemShareTargetBinding binding_btnFb = ItemShareTargetBinding.bind(btnFb);
            id = R.id.btnInstagram;
            View btnInstagram = ViewBindings.findChildViewById(rootView, id);
            if (btnInstagram == null) {
                break missingId;
            }
            ItemShareTargetBinding binding_btnInstagram = ItemShareTargetBinding.bind(btnInstagram);
            id = R.id.btnOther;
            View btnOther = ViewBindings.findChildViewById(rootView, id);
            if (btnOther == null) {
                break missingId;
            }
            ItemShareTargetBinding binding_btnOther = ItemShareTargetBinding.bind(btnOther);
            return new DialogShareBinding((LinearLayout) rootView, binding_btnFb, binding_btnInstagram, binding_btnOther);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
