/*
 * Holds the binding and click callback for the list row that starts adding an affirmation.
 * AffirmationsAdapter builds it for view type 2 and attaches the root click listener at bind time.
 */
package app.affirmations;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddAffirmationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddAffirmationViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE_ADD = 0;
      public final AddAffirmationBinding binding;
      public final kotlin.jvm.functions.Function0<kotlin.Unit> addClick;

      public AddAffirmationViewHolder(final AddAffirmationBinding binding, final kotlin.jvm.functions.Function0<kotlin.Unit> addClick) {
         super(binding.getRoot());
         // Only the callback is null-checked here; the super call has already dereferenced the
         // binding.
         Intrinsics.checkNotNullParameter(addClick, "addClick");
         this.binding = binding;
         this.addClick = addClick;
      }
   }
