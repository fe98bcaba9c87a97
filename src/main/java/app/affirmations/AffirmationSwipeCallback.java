/*
 * Extends the default item animator so change animations always reuse the existing view holder
 * instead of animating a separate copy of the row.
 */
package app.affirmations;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AffirmationSwipeCallback extends androidx.recyclerview.widget.DefaultItemAnimator {
      @Override
      public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
         Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
         return true;
      }
   }
