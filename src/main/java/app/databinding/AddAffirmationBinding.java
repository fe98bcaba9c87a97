package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** The views of item_add_own_affirmation; AffirmationsAdapter looks them up itself. */
public final class AddAffirmationBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView btnMore;
    public final TextView tvTitle;

    public AddAffirmationBinding(CardView rootView, ImageView btnMore, TextView tvTitle, int unused) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.tvTitle = tvTitle;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
