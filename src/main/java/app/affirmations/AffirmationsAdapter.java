/*
 * Shows the user's own affirmations in a RecyclerView, with an extra row for adding one.
 * ListAdapter keeps the current list and diffs each new one. getItemViewType maps each item to
 * type 1 or 2, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it in and
 * attaches listeners. The four callbacks given to the constructor are passed into every holder it
 * creates.
 */
package app.affirmations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.cyrirel.manifest.R;

import app.databinding.AddAffirmationBinding;
import app.databinding.AffirmationItemBinding;
import app.welritra.ItemDiffCallback;
import app.listeners.AddClickListener;
import app.popup.AffirmationMenuClickListener;
import app.welritra.AffirmationListItem;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBindings;
import app.helpers.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

/**
 * The callbacks are stored once and shared by every holder this adapter creates.
 */
public final class AffirmationsAdapter extends ListAdapter<AffirmationListItem, RecyclerView.ViewHolder> {
      public final kotlin.jvm.functions.Function0<kotlin.Unit> addClick;
      public final kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit> editClick;
      public final kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit> deleteClick;
      public final kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit> favoriteClick;

      public AffirmationsAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> addClick,
            kotlin.jvm.functions.Function1<? super AffirmationListItem.AffirmationItem, kotlin.Unit> editClick,
            kotlin.jvm.functions.Function1<? super AffirmationListItem.AffirmationItem, kotlin.Unit> deleteClick,
            kotlin.jvm.functions.Function1<? super AffirmationListItem.AffirmationItem, kotlin.Unit> favoriteClick) {
         // ListAdapter uses this item callback to compute which rows changed when a new list is
         // submitted; the double cast only adjusts its generic type.
         super((DiffUtil.ItemCallback<AffirmationListItem>) (DiffUtil.ItemCallback) new ItemDiffCallback(0));
         this.addClick = addClick;
         this.editClick = (kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit>) editClick;
         this.deleteClick = (kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit>) deleteClick;
         this.favoriteClick = (kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit>) favoriteClick;
      }

      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         Intrinsics.checkNotNullParameter(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         // Type 1 falls through to the affirmation row at the end, type 2 builds the add row by
         // hand, and any other type is rejected.
         if (viewType != 1) {
            if (viewType != 2) {
               throw new IllegalArgumentException();
            }
            View itemLayout = inflater.inflate(R.layout.item_add_own_affirmation, parent, false);
            // missingId always names the view being looked up at that moment, so a failed lookup
            // makes the error below report that view's resource name.
            int missingId = R.id.btnMore;
            ImageView btnMore = (ImageView) ViewBindings.findChildViewById(itemLayout, R.id.btnMore);
            if (btnMore != null) {
               // btnMore was found; the next lookup to report on failure is tvTitle.
               missingId = R.id.tvTitle;
               TextView tvTitle = (TextView) ViewBindings.findChildViewById(itemLayout, R.id.tvTitle);
               if (tvTitle != null) {
                  // The layout's root must be a CardView; any other root type throws
                  // ClassCastException here.
                  CardView root = (CardView) itemLayout;
                  AddAffirmationBinding binding = new AddAffirmationBinding(root, btnMore, tvTitle, 0);
                  return new AddAffirmationViewHolder(binding, this.addClick);
               }
            }
            // Reached only when btnMore or tvTitle is absent from the inflated layout.
            String message = "Missing required view with ID: ".concat(itemLayout.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         // The row is inflated with attachToParent set to false because RecyclerView attaches rows
         // itself.
         AffirmationItemBinding binding = AffirmationItemBinding.inflate(inflater, parent, false);
         return new AffirmationViewHolder(binding, this.editClick, this.deleteClick, this.favoriteClick);
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         Intrinsics.checkNotNullParameter(holder, "holder");
         // The holder casts below rely on getItemViewType and onCreateViewHolder pairing each item
         // class with its holder class.
         AffirmationListItem item = getItem(position);
         if (item instanceof AffirmationListItem.AddAffirmationItem) {
            AddAffirmationViewHolder addHolder = (AddAffirmationViewHolder) holder;
            // A new listener is created on every bind, so a recycled holder never keeps a listener
            // from its previous use.
            addHolder.binding.getRoot().setOnClickListener(new AddClickListener(addHolder));
         } else if (item instanceof AffirmationListItem.AffirmationItem) {
            AffirmationViewHolder itemHolder = (AffirmationViewHolder) holder;
            AffirmationListItem.AffirmationItem affirmationItem = (AffirmationListItem.AffirmationItem) item;
            itemHolder.binding.tvText.setText(affirmationItem.affirmation.getText());
            View divider = (View) itemHolder.binding.bottomDivider;
            // The item's showBottomDivider flag sets the divider's visibility on each bind, so
            // recycled rows don't keep the previous item's state.
            ViewExtensions.setVisibleOrGone(divider, affirmationItem.showBottomDivider);
            // The more button's listener receives the holder, which carries the edit, delete and
            // favorite callbacks, and the item bound at this position.
            itemHolder.binding.btnMore.setOnClickListener(new AffirmationMenuClickListener(itemHolder, affirmationItem));
         }

      }

      @Override
      public int getItemViewType(int position) {
         int viewType;
         AffirmationListItem item = getItem(position);
         // Affirmation rows get type 1 and the add row type 2; onCreateViewHolder branches on
         // exactly these values.
         if (item instanceof AffirmationListItem.AffirmationItem) {
            viewType = 1;
         } else {
            // Any other subtype fails here rather than getting a holder that bind would cast
            // wrongly.
            if (!(item instanceof AffirmationListItem.AddAffirmationItem)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            viewType = 2;
         }

         return viewType;
      }
   }
