package sharecard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrirel.manifest.R;

// View binding of res/layout/share_card_holder.xml, the main screen (written by hand in the form view binding
// generates): the theme's background, the cards' pager, the top bar's four buttons with the icons that follow
// the theme's light or dark look, and the swipe tutorial. The background view is also read as `image`, the
// picture a shared card is drawn on.
public final class ShareCardHolder implements ViewBinding {

    public final FrameLayout root;

    public final ImageView backgroundView;

    public final ImageView image;

    public final FrameLayout btnCategories;

    public final FrameLayout btnProfile;

    public final FrameLayout btnSubscribe;

    public final FrameLayout btnThemes;

    public final FrameLayout cardView;

    public final ImageView icon1;

    public final ImageView icon2;

    public final ImageView icon3;

    public final ImageView icon4;

    public final ViewPager2 pager;

    public final TextView title;

    public final FrameLayout tutorView;

    private ShareCardHolder(FrameLayout root, ImageView backgroundView, FrameLayout btnCategories,
                            FrameLayout btnProfile, FrameLayout btnSubscribe, FrameLayout btnThemes, FrameLayout cardView,
                            ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ViewPager2 pager,
                            TextView title, FrameLayout tutorView) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.image = backgroundView;
        this.btnCategories = btnCategories;
        this.btnProfile = btnProfile;
        this.btnSubscribe = btnSubscribe;
        this.btnThemes = btnThemes;
        this.cardView = cardView;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.pager = pager;
        this.title = title;
        this.tutorView = tutorView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ShareCardHolder inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareCardHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.share_card_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShareCardHolder bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.backgroundView;
            ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }
            id = R.id.btnCategories;
            FrameLayout btnCategories = ViewBindings.findChildViewById(rootView, id);
            if (btnCategories == null) {
                break missingId;
            }
            id = R.id.btnProfile;
            FrameLayout btnProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnProfile == null) {
                break missingId;
            }
            id = R.id.btnSubscribe;
            FrameLayout btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }
            id = R.id.btnThemes;
            FrameLayout btnThemes = ViewBindings.findChildViewById(rootView, id);
            if (btnThemes == null) {
                break missingId;
            }
            id = R.id.cardView;
            FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }
            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }
            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }
            id = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tutorView;
            FrameLayout tutorView = ViewBindings.findChildViewById(rootView, id);
            if (tutorView == null) {
                break missingId;
            }
            return new ShareCardHolder((FrameLayout) rootView, backgroundView, btnCategories, btnProfile, btnSubscribe,
                    btnThemes, cardView, icon1, icon2, icon3, icon4, pager, title, tutorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
