/*
 * Holds the inflated binding of one affirmation row, together with the like and unlike callbacks
 * that AffirmationsAdapter passes in. It binds nothing itself; the adapter fills the views on each
 * bind.
 */
package app.welritra;

import androidx.recyclerview.widget.RecyclerView;

import app.welritra.AffirmationListItem.AffirmationItem;
import com.cyrirel.manifest.databinding.AffirmationItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AffirmationViewHolder extends RecyclerView.ViewHolder {

    public final AffirmationItemBinding binding;
    public final Function1<AffirmationItem, Unit> likeClick;
    public final Function1<AffirmationItem, Unit> unlikeClick;
    public static final int VIEW_TYPE_AFFIRMATION = 0;

    public AffirmationViewHolder(AffirmationItemBinding binding, Function1<? super AffirmationItem, Unit> likeClick, Function1<? super AffirmationItem, Unit> unlikeClick) {
        super(binding.getRoot());
        this.binding = binding;
        // The unchecked cast narrows the wildcard so the field can be called with an
        // AffirmationItem, which any function accepting a supertype also accepts.
        this.likeClick = (Function1<AffirmationItem, Unit>) likeClick;
        this.unlikeClick = (Function1<AffirmationItem, Unit>) unlikeClick;
    }


}
