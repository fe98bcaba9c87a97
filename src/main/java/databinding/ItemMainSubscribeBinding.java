package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrirel.manifest.R;

// View binding of res/layout/item_main_subscribe.xml (written by hand in the form view binding generates):
// the subscribe card of the main screen's pager.
public final class ItemMainSubscribeBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button btnSubscribe;

    public final CardView card;

    public final ImageView iv;

    public final ImageView ivTheme;

    public final LinearLayout llPerks;

    public final TextView tvTitle;

    public ItemMainSubscribeBinding(ConstraintLayout root, Button btnSubscribe, CardView card, ImageView iv,
                                    ImageView ivTheme, LinearLayout llPerks, TextView tvTitle) {
        this.root = root;
        this.btnSubscribe = btnSubscribe;
        this.card = card;
        this.iv = iv;
        this.ivTheme = ivTheme;
        this.llPerks = llPerks;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemMainSubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainSubscribeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnSubscribe;
            Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.ivTheme;
            ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivTheme == null) {
                break missingId;
            }
            id = R.id.llPerks;
            LinearLayout llPerks = ViewBindings.findChildViewById(rootView, id);
            if (llPerks == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ItemMainSubscribeBinding((ConstraintLayout) rootView, btnSubscribe, card, iv, ivTheme, llPerks,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
