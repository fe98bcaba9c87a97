/*
 * Handles a tap on one entry of an affirmation row's popup window. The action code picks which of
 * the holder's callbacks receives the item: 0 favorite, 1 edit, any other code delete. The popup
 * is then dismissed. The holder, item and popup are all captured at construction, so each instance
 * belongs to one entry of one shown popup.
 */
package app.affirmations;

import app.welritra.AffirmationListItem;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupActionClickListener implements View.OnClickListener {
      public final int action;
      public final AffirmationViewHolder holder;
      public final AffirmationListItem.AffirmationItem item;
      public final PopupWindow popel;

      public PopupActionClickListener(AffirmationViewHolder holder, AffirmationListItem.AffirmationItem item,
            PopupWindow popel, int action) {
         this.action = action;
         this.holder = holder;
         this.item = item;
         this.popel = popel;
      }

      @Override
      public final void onClick(View view) {
         switch (this.action) {
            case 0: {
               final AffirmationViewHolder holder = this.holder;
               final AffirmationListItem.AffirmationItem item = this.item;
               final PopupWindow popel = this.popel;
               // These checks throw if the listener was built with a null holder, item or popup,
               // before any callback runs.
               Intrinsics.checkNotNullParameter(holder, "this$0");
               Intrinsics.checkNotNullParameter(item, "$vm");
               Intrinsics.checkNotNullParameter(popel, "$this_apply");
               // The callback runs before dismiss, so if the callback throws the popup stays
               // shown.
               holder.favoriteClick.invoke(item);
               popel.dismiss();
               return;
            }
            case 1: {
               final AffirmationViewHolder holder = this.holder;
               final AffirmationListItem.AffirmationItem item = this.item;
               final PopupWindow popel = this.popel;
               Intrinsics.checkNotNullParameter(holder, "this$0");
               Intrinsics.checkNotNullParameter(item, "$vm");
               Intrinsics.checkNotNullParameter(popel, "$this_apply");
               holder.editClick.invoke(item);
               popel.dismiss();
               return;
            }
            default: {
               final AffirmationViewHolder holder = this.holder;
               final AffirmationListItem.AffirmationItem item = this.item;
               final PopupWindow popel = this.popel;
               Intrinsics.checkNotNullParameter(holder, "this$0");
               Intrinsics.checkNotNullParameter(item, "$vm");
               Intrinsics.checkNotNullParameter(popel, "$this_apply");
               // Every code that is not 0 or 1 ends here, so an unexpected code deletes the item.
               holder.deleteClick.invoke(item);
               popel.dismiss();
               return;
            }
         }
      }
   }
