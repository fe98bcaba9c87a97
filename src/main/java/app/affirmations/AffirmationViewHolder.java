/*
 * Holds one affirmation row's binding along with the edit, delete and favorite callbacks.
 * AffirmationsAdapter builds it for view type 1. PopupActionClickListener later reads the
 * callbacks from it and invokes the one matching the chosen popup entry.
 */
package app.affirmations;

import app.welritra.AffirmationListItem;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AffirmationItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AffirmationViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE_ITEM = 0;
      public final AffirmationItemBinding binding;
      public final kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit> editClick;
      public final kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit> deleteClick;
      public final kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit> favoriteClick;

      public AffirmationViewHolder(final AffirmationItemBinding binding,
            final kotlin.jvm.functions.Function1<? super AffirmationListItem.AffirmationItem, kotlin.Unit> editClick,
            final kotlin.jvm.functions.Function1<? super AffirmationListItem.AffirmationItem, kotlin.Unit> deleteClick,
            final kotlin.jvm.functions.Function1<? super AffirmationListItem.AffirmationItem, kotlin.Unit> favoriteActionClick) {
         super(binding.getRoot());
         // The three callbacks are null-checked; the binding was already dereferenced by the super
         // call.
         Intrinsics.checkNotNullParameter(editClick, "editClick");
         Intrinsics.checkNotNullParameter(deleteClick, "deleteClick");
         Intrinsics.checkNotNullParameter(favoriteActionClick, "favoriteActionClick");
         this.binding = binding;
         // The casts drop the wildcard. A function accepting any supertype of AffirmationItem can
         // still be called with an AffirmationItem, so storing it under the exact type keeps every
         // invoke valid.
         this.editClick = (kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit>) editClick;
         this.deleteClick = (kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit>) deleteClick;
         this.favoriteClick = (kotlin.jvm.functions.Function1<AffirmationListItem.AffirmationItem, kotlin.Unit>) favoriteActionClick;
      }
   }
