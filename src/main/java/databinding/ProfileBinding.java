package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrirel.manifest.ui.common.NavigationPlaceHolderView;
import com.cyrirel.manifest.ui.common.StatusPlaceHolderView;

/** The views of activity_profile; ProfileActivity looks them up itself. */
public final class ProfileBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnClose;
    public final CardView btnSubscribe;
    public final ImageView ivDiamond;
    public final NavigationPlaceHolderView navigationHolder;
    public final StatusPlaceHolderView statusHolder;
    public final TextView tvAddAffirmation;
    public final TextView tvAffirmations;
    public final TextView tvFavorites;
    public final TextView tvGeneral;
    public final TextView tvPastAffirmation;
    public final TextView tvPremium;
    public final TextView tvReminders;
    public final TextView tvSettings;
    public final TextView tvTitle;

    public ProfileBinding(ConstraintLayout rootView, ImageView btnClose, CardView btnSubscribe, ImageView ivDiamond,
                          NavigationPlaceHolderView navigationHolder, StatusPlaceHolderView statusHolder,
                          TextView tvAddAffirmation, TextView tvAffirmations, TextView tvFavorites, TextView tvGeneral,
                          TextView tvPastAffirmation, TextView tvPremium, TextView tvReminders, TextView tvSettings,
                          TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnSubscribe = btnSubscribe;
        this.ivDiamond = ivDiamond;
        this.navigationHolder = navigationHolder;
        this.statusHolder = statusHolder;
        this.tvAddAffirmation = tvAddAffirmation;
        this.tvAffirmations = tvAffirmations;
        this.tvFavorites = tvFavorites;
        this.tvGeneral = tvGeneral;
        this.tvPastAffirmation = tvPastAffirmation;
        this.tvPremium = tvPremium;
        this.tvReminders = tvReminders;
        this.tvSettings = tvSettings;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
