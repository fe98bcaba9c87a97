/*
 * RecyclerView adapter that shows AffirmationListItem rows and diffs updates with ItemDiffCallback
 * in its affirmation mode. getItemViewType maps each row to a view type. onCreateViewHolder builds
 * the matching holder and hands it the callbacks given to the constructor. onBindViewHolder then
 * fills the holder from the row at that position. AffirmationItem rows use view type 1 and an
 * AffirmationViewHolder; SeeOlderItem rows use view type 2 and a SeeOlderViewHolder built from a
 * manually bound card layout.
 */
package app.welritra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.helpers.ViewExtensions;
import app.listeners.SeeOlderClickListener;
import app.welritra.AffirmationListItem.AffirmationItem;
import app.welritra.AffirmationListItem.SeeOlderItem;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrirel.manifest.R;

import com.cyrirel.manifest.databinding.AffirmationItemBinding;
import databinding.UnlockItemBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import widgetbinding.CardContentBinding;

public final class AffirmationsAdapter extends ListAdapter<AffirmationListItem, RecyclerView.ViewHolder> {

        /**
         * Passed to each AffirmationViewHolder at creation, not read at bind time.
         */
        public final Function1<AffirmationItem, Unit> onLikeClick;
        public final Function1<AffirmationItem, Unit> onUnlikeClick;
        /**
         * Handed to every SeeOlderViewHolder the adapter creates.
         */
        public final Function0<Unit> onSeeOlderClick;

        public AffirmationsAdapter(Function1<? super AffirmationItem, Unit> onLikeClick, Function1<? super AffirmationItem, Unit> onUnlikeClick, Function0<Unit> onSeeOlderClick) {
            // Mode 0 selects the AffirmationListItem comparisons in ItemDiffCallback.
            super(new ItemDiffCallback(0));
            this.onLikeClick = (Function1<AffirmationItem, Unit>) onLikeClick;
            this.onUnlikeClick = (Function1<AffirmationItem, Unit>) onUnlikeClick;
            this.onSeeOlderClick = onSeeOlderClick;
        }

        @Override
        public int getItemViewType(int position) {
            int viewType;
            AffirmationListItem item = getItem(position);
            // Type 1 means AffirmationItem and type 2 means SeeOlderItem; onCreateViewHolder
            // relies on the same numbers. Any other row, AddAffirmationItem included, throws
            // NoWhenBranchMatchedException.
            if (item instanceof AffirmationItem) {
                viewType = 1;
            } else {
                if (!(item instanceof SeeOlderItem)) {
                    throw new NoWhenBranchMatchedException();
                }

                viewType = 2;
            }

            return viewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AffirmationListItem item = getItem(position);
            if (item instanceof AffirmationItem) {
                // The cast matches because this row reported type 1, for which onCreateViewHolder
                // made an AffirmationViewHolder.
                AffirmationViewHolder affirmationViewHolder = (AffirmationViewHolder) holder;
                AffirmationItem vm = (AffirmationItem) item;
                affirmationViewHolder.binding.affirmationText.setText(vm.affirmation.getText());
                View bottomDivider = (View) affirmationViewHolder.binding.bottomDivider;
                ViewExtensions.setVisibleOrGone(bottomDivider, vm.showBottomDivider);
                // A new listener is built on every bind, so it receives this holder and the row
                // now bound to it rather than an earlier row.
                affirmationViewHolder.binding.contentLayout.setOnClickListener(new ActionClickListener(affirmationViewHolder, vm));
            } else if (item instanceof SeeOlderItem) {
                // Reached only for type 2 rows, so the holder is the SeeOlderViewHolder that
                // onCreateViewHolder built.
                SeeOlderViewHolder seeOlderViewHolder = (SeeOlderViewHolder) holder;
                UnlockItemBinding binding = seeOlderViewHolder.binding;
                ((TextView) binding.card.label).setText(binding.getRoot().getContext().getText(R.string.see_older_affirmations));
                ((CardView) seeOlderViewHolder.binding.card.cardView).setOnClickListener(new SeeOlderClickListener(seeOlderViewHolder));
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder viewHolder;
            // Type 1 goes to the else branch; any value other than 1 or 2 is rejected with
            // IllegalArgumentException.
            if (viewType != 1) {
                if (viewType != 2)
                    throw new IllegalArgumentException();
                // Inflated without attaching it to parent, because RecyclerView adds the row view
                // itself.
                View rootView = inflater.inflate(R.layout.item_unlock_affirmation, parent, false);
                View cardView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card);
                // A missing card child fails at once with the resource name, instead of causing a
                // null dereference later during binding.
                if (cardView == null) {
                    String resourceName = rootView.getResources().getResourceName(R.id.card);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                CardContentBinding cardBinding = CardContentBinding.bind(cardView);
                // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
                FrameLayout frameLayout = (FrameLayout) rootView;
                UnlockItemBinding unlockBinding = new UnlockItemBinding(frameLayout, cardBinding, 0);
                Function0<Unit> onSeeOlderClick = this.onSeeOlderClick;
                viewHolder = new SeeOlderViewHolder(unlockBinding, onSeeOlderClick);
            } else {
                // The affirmation row is likewise inflated without being attached to parent.
                AffirmationItemBinding itemBinding = AffirmationItemBinding.inflate(inflater, parent, false);
                Function1<AffirmationItem, Unit> likeClick = this.onLikeClick;
                Function1<AffirmationItem, Unit> unlikeClick = this.onUnlikeClick;
                viewHolder = new AffirmationViewHolder(itemBinding, likeClick, unlikeClick);
            }

            return viewHolder;
        }
    }
