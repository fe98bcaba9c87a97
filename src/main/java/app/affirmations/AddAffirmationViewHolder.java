package app.affirmations;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddAffirmationBinding;
import vg.j_2;

public final class AddAffirmationViewHolder extends RecyclerView.b0_2 {
      public static final int VIEW_TYPE_ADD = 0;
      public final AddAffirmationBinding binding;
      public final ug.a_2<kg.o_2> addClick;

      public AddAffirmationViewHolder(final AddAffirmationBinding binding, final ug.a_2<kg.o_2> addClick) {
         super(binding.a());
         j_2.e(addClick, "addClick");
         this.binding = binding;
         this.addClick = addClick;
      }
   }
