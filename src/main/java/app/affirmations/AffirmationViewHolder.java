package app.affirmations;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AffirmationItemBinding;
import vg.j_2;

public final class AffirmationViewHolder extends RecyclerView.b0_2 {
      public static final int VIEW_TYPE_ITEM = 0;
      public final AffirmationItemBinding binding;
      public final ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2> editClick;
      public final ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2> deleteClick;
      public final ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2> favoriteClick;

      public AffirmationViewHolder(final AffirmationItemBinding binding,
            final ug.l_2<? super AffirmationListItem.AffirmationItem, kg.o_2> editClick,
            final ug.l_2<? super AffirmationListItem.AffirmationItem, kg.o_2> deleteClick,
            final ug.l_2<? super AffirmationListItem.AffirmationItem, kg.o_2> favoriteActionClick) {
         super(binding.a());
         j_2.e(editClick, "editClick");
         j_2.e(deleteClick, "deleteClick");
         j_2.e(favoriteActionClick, "favoriteActionClick");
         this.binding = binding;
         this.editClick = (ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2>) editClick;
         this.deleteClick = (ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2>) deleteClick;
         this.favoriteClick = (ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2>) favoriteActionClick;
      }
   }
