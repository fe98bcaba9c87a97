package app.affirmations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v_2;

import com.cyrirel.manifest.R;

import app.databinding.AddAffirmationBinding;
import app.databinding.AffirmationItemBinding;
import app.diff.ItemDiffCallback;
import app.listeners.AddClickListener;
import app.popup.AffirmationMenuClickListener;
import vg.j_2;

public final class AffirmationsAdapter extends v_2<AffirmationListItem, RecyclerView.b0_2> {
      public final ug.a_2<kg.o_2> addClick;
      public final ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2> editClick;
      public final ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2> deleteClick;
      public final ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2> favoriteClick;

      public AffirmationsAdapter(ug.a_2<kg.o_2> addClick,
            ug.l_2<? super AffirmationListItem.AffirmationItem, kg.o_2> editClick,
            ug.l_2<? super AffirmationListItem.AffirmationItem, kg.o_2> deleteClick,
            ug.l_2<? super AffirmationListItem.AffirmationItem, kg.o_2> favoriteClick) {
         super((androidx.recyclerview.widget.o_2.e_2<AffirmationListItem>) (androidx.recyclerview.widget.o_2.e_2) new ItemDiffCallback(1));
         this.addClick = addClick;
         this.editClick = (ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2>) editClick;
         this.deleteClick = (ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2>) deleteClick;
         this.favoriteClick = (ug.l_2<AffirmationListItem.AffirmationItem, kg.o_2>) favoriteClick;
      }

      @Override
      public RecyclerView.b0_2 e(ViewGroup parent, int viewType) {
         j_2.e(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         if (viewType != 1) {
            if (viewType != 2) {
               throw new IllegalArgumentException();
            }
            View itemLayout = inflater.inflate(R.layout.item_add_own_affirmation, parent, false);
            int missingId = R.id.btnMore;
            ImageView btnMore = (ImageView) e.d_2.d(itemLayout, R.id.btnMore);
            if (btnMore != null) {
               missingId = R.id.tvTitle;
               TextView tvTitle = (TextView) e.d_2.d(itemLayout, R.id.tvTitle);
               if (tvTitle != null) {
                  CardView root = (CardView) itemLayout;
                  AddAffirmationBinding binding = new AddAffirmationBinding(root, btnMore, tvTitle, 0);
                  return new AddAffirmationViewHolder(binding, this.addClick);
               }
            }
            String message = "Missing required view with ID: ".concat(itemLayout.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         AffirmationItemBinding binding = AffirmationItemBinding.inflate(inflater, parent, false);
         return new AffirmationViewHolder(binding, this.editClick, this.deleteClick, this.favoriteClick);
      }

      @Override
      public void d(RecyclerView.b0_2 holder, int position) {
         j_2.e(holder, "holder");
         AffirmationListItem item = this.d.f.get(position);
         if (item instanceof AffirmationListItem.AddAffirmationItem) {
            AddAffirmationViewHolder addHolder = (AddAffirmationViewHolder) holder;
            addHolder.binding.a().setOnClickListener(new AddClickListener(addHolder));
         } else if (item instanceof AffirmationListItem.AffirmationItem) {
            AffirmationViewHolder itemHolder = (AffirmationViewHolder) holder;
            AffirmationListItem.AffirmationItem affirmationItem = (AffirmationListItem.AffirmationItem) item;
            itemHolder.binding.tvText.setText(affirmationItem.affirmation.getText());
            View divider = (View) itemHolder.binding.bottomDivider;
            e.g_2.v(divider, affirmationItem.showDivider);
            itemHolder.binding.btnMore.setOnClickListener(new AffirmationMenuClickListener(itemHolder, affirmationItem));
         }

      }

      @Override
      public int c(int position) {
         int viewType;
         AffirmationListItem item = this.d.f.get(position);
         if (item instanceof AffirmationListItem.AffirmationItem) {
            viewType = 1;
         } else {
            if (!(item instanceof AffirmationListItem.AddAffirmationItem)) {
               throw new kg.f_2();
            }

            viewType = 2;
         }

         return viewType;
      }
   }
