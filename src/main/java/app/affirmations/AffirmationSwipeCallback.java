package app.affirmations;

import androidx.recyclerview.widget.RecyclerView;

import vg.j_2;

public final class AffirmationSwipeCallback extends androidx.recyclerview.widget.i_2 {
      @Override
      public boolean o(RecyclerView.b0_2 viewHolder) {
         j_2.e(viewHolder, "viewHolder");
         return true;
      }
   }
