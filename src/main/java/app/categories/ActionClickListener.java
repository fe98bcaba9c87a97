/*
 * Routes a click on a list row to one of eight behaviours, chosen by an integer mode that each
 * constructor fixes along with a matching holder and item type. Modes 0, 1, 5, 6 and 7 pass the
 * stored item to the holder's onItemClick callback. Modes 2 and 4 inflate a popup and place it at
 * the holder's btnMore view. Mode 3 inflates a popup for the row's own affirmation, checks that
 * its required child views exist, labels the favourites action from the item's state and wires
 * three action listeners. Holder and item are stored as Object and cast back in onClick, so the
 * pairing set by the constructor is what keeps those casts valid.
 */
package app.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.h0_2;
import androidx.viewbinding.ViewBindings;

import app.affirmations.AffirmationListItem;
import app.affirmations.AffirmationViewHolder;
import app.affirmations.PopupActionClickListener;
import app.helpers.ViewExtensions;
import app.library.LibraryItem;
import app.library.LibraryViewHolder;
import app.popup.PopupCardClickListener;
import app.reminders.sound.SoundItem;
import app.reminders.sound.SoundViewHolder;
import app.sharemenu.ShareMenuItem;
import app.sharemenu.ShareMenuViewHolder;
import app.themes.ThemeItem;
import app.themes.ThemeViewHolder;
import ui.areas.AreaViewHolder;
import ui.areas.AreaViewModel;
import ui.pickcategories.PickCategoryViewHolder;
import ui.pickcategories.PickCategoryVm;

import com.cyrirel.manifest.R;

/**
 * Click listener shared by several list items; {@link #mode} selects the holder and item types.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 category, 1 theme, 2 share menu, 3 own affirmation, 4
     * library entry, 5 area, 6 sound, 7 pick category. Since the field is final, onClick's default
     * branch only ever sees 7.
     */
    public final int mode;
    /**
     * Typed as Object so that one class can serve every holder type; onClick casts it back
     * according to mode.
     */
    public final Object holder;
    /**
     * The row's data, passed either to the holder's callback or to the popup listeners; its
     * runtime type must match mode for the casts in onClick to succeed.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        // Every branch either returns or throws, so no case falls through into the next one.
        switch (mode) {
            case 0:
                {
                    CategoryViewHolder holder = (CategoryViewHolder) this.holder;
                    CategoryItemVm item = (CategoryItemVm) this.item;
                    // Hands the item to the callback the holder received when it was built; modes
                    // 1, 5, 6 and 7 follow the same pattern with their own types.
                    holder.onItemClick.invoke(item);
                    return;
                }
            case 1:
                {
                    ThemeViewHolder holder = (ThemeViewHolder) this.holder;
                    ThemeItem item = (ThemeItem) this.item;
                    holder.onItemClick.invoke(item);
                    return;
                }
            case 2:
                {
                    ShareMenuViewHolder holder = (ShareMenuViewHolder) this.holder;
                    ShareMenuItem item = (ShareMenuItem) this.item;
                    h0_2 popupBinding = h0_2.t(LayoutInflater.from(holder.binding.getRoot().getContext()), holder.binding.getRoot(), false);
                    FrameLayout root = (FrameLayout) popupBinding.r_3;
                    root.requestLayout();
                    // -2 is WRAP_CONTENT for both width and height, so the window sizes itself to
                    // the inflated layout.
                    PopupWindow window = new PopupWindow(root, -2, -2);
                    // Being both focusable and outside-touchable lets the popup take input and be
                    // dismissed by a touch outside it.
                    window.setFocusable(true);
                    window.setTouchable(true);
                    window.setOutsideTouchable(true);
                    ((CardView) popupBinding.s).setOnClickListener(new PopupCardClickListener(holder, item, window));
                    ImageView btnMore = holder.binding.btnMore;
                    int screenY = ViewExtensions.getScreenY(btnMore);
                    // Moves the popup down by the button's height from the value getScreenY
                    // returns; for example, a 48 px tall button at 600 gives y = 648.
                    int popupY = holder.binding.btnMore.getHeight() + screenY;
                    // Gravity 48 is Gravity.TOP, so y is measured from the top edge; x is
                    // btnMore's getX, which is relative to the button's parent view.
                    window.showAtLocation(holder.binding.getRoot(), 48, (int) holder.binding.btnMore.getX(), popupY);
                    return;
                }
            case 3:
                {
                    AffirmationViewHolder holder = (AffirmationViewHolder) this.holder;
                    AffirmationListItem.Own item = (AffirmationListItem.Own) this.item;
                    // Inflated with attachToRoot false, so the row root only supplies layout
                    // parameters and the PopupWindow becomes the view's parent.
                    View popupView = LayoutInflater.from(holder.binding.getRoot().getContext())
                            .inflate(R.layout.include_popup_own_affirmation, holder.binding.getRoot(), false);
                    // missingId always holds the id of the view being looked up next, so a failed
                    // lookup leaves that view's id behind. For example, if card is found but
                    // tvDelete is absent, R.id.tvDelete is what the exception names.
                    int missingId = R.id.card;
                    if ((CardView) ViewBindings.findChildViewById(popupView, R.id.card) != null) {
                        missingId = R.id.tvDelete;
                        TextView tvDelete = (TextView) ViewBindings.findChildViewById(popupView, R.id.tvDelete);
                        if (tvDelete != null) {
                            missingId = R.id.tvEdit;
                            TextView tvEdit = (TextView) ViewBindings.findChildViewById(popupView, R.id.tvEdit);
                            if (tvEdit != null) {
                                missingId = R.id.tvFavoritesAction;
                                TextView tvFavoritesAction = (TextView) ViewBindings.findChildViewById(popupView, R.id.tvFavoritesAction);
                                if (tvFavoritesAction != null) {
                                    // The cast assumes the popup layout's root is a FrameLayout;
                                    // any other root type throws ClassCastException here.
                                    FrameLayout layout = (FrameLayout) popupView;
                                    layout.requestLayout();
                                    PopupWindow window = new PopupWindow(layout, -2, -2);
                                    window.setFocusable(true);
                                    window.setTouchable(true);
                                    window.setOutsideTouchable(true);
                                    // The label reflects the affirmation's favourite state at the
                                    // moment the menu opens; it is not updated while the popup is
                                    // showing.
                                    tvFavoritesAction.setText(item.affirmation.isFavorite() ? holder.binding.getRoot().getContext().getText(R.string.remove_from_favorites)
                                            : holder.binding.getRoot().getContext().getText(R.string.add_to_favorites));
                                    // All three listeners share the same holder, item and window
                                    // and differ only in their last argument: 0, 1 and 2.
                                    tvFavoritesAction.setOnClickListener(new PopupActionClickListener(holder, item, window, 0));
                                    tvEdit.setOnClickListener(new PopupActionClickListener(holder, item, window, 1));
                                    tvDelete.setOnClickListener(new PopupActionClickListener(holder, item, window, 2));
                                    ImageView btnMore = holder.binding.btnMore;
                                    int screenY = ViewExtensions.getScreenY(btnMore);
                                    // Unlike modes 2 and 4, y is the value from getScreenY without
                                    // the button's height added.
                                    window.showAtLocation(holder.binding.getRoot(), 48, (int) holder.binding.btnMore.getX(), screenY);
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when one of the four required views is absent; getResourceName
                    // turns that id into its full resource name for the message.
                    String resourceName = popupView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 4:
                {
                    LibraryViewHolder holder = (LibraryViewHolder) this.holder;
                    LibraryItem.Entry item = (LibraryItem.Entry) this.item;
                    // Builds the window the same way as mode 2, from the same inflation call; only
                    // the label text and the argument order passed to PopupCardClickListener
                    // differ.
                    h0_2 popupBinding = h0_2.t(LayoutInflater.from(holder.binding.getRoot().getContext()), holder.binding.getRoot(), false);
                    FrameLayout root = (FrameLayout) popupBinding.r_3;
                    root.requestLayout();
                    PopupWindow window = new PopupWindow(root, -2, -2);
                    window.setFocusable(true);
                    window.setTouchable(true);
                    window.setOutsideTouchable(true);
                    // Chooses add or remove wording from the entry's current favourite state, as
                    // mode 3 does.
                    if (item.affirmation.isFavorite()) {
                        ((TextView) popupBinding.t).setText(holder.binding.getRoot().getContext().getString(R.string.remove_from_favorites));
                    } else {
                        ((TextView) popupBinding.t).setText(holder.binding.getRoot().getContext().getString(R.string.add_to_favorites));
                    }
                    ((CardView) popupBinding.s).setOnClickListener(new PopupCardClickListener(item, holder, window));
                    ImageView btnMore = holder.binding.btnMore;
                    int screenY = ViewExtensions.getScreenY(btnMore);
                    int popupY = holder.binding.btnMore.getHeight() + screenY;
                    window.showAtLocation(holder.binding.getRoot(), 48, (int) holder.binding.btnMore.getX(), popupY);
                    return;
                }
            case 5:
                {
                    AreaViewHolder holder = (AreaViewHolder) this.holder;
                    AreaViewModel item = (AreaViewModel) this.item;
                    holder.onItemClick.invoke(item);
                    return;
                }
            case 6:
                {
                    SoundViewHolder holder = (SoundViewHolder) this.holder;
                    SoundItem item = (SoundItem) this.item;
                    holder.onItemClick.invoke(item);
                    return;
                }
            default:
                {
                    PickCategoryViewHolder holder = (PickCategoryViewHolder) this.holder;
                    PickCategoryVm item = (PickCategoryVm) this.item;
                    holder.onItemClick.invoke(item);
                    return;
                }
        }
    }

    /**
     * Mode 2: clicks open a popup whose card listener receives this holder, item and window.
     */
    public ActionClickListener(ShareMenuViewHolder holder, ShareMenuItem item) {
        mode = 2;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Mode 3: clicks open the popup with the favourites, edit and delete views.
     */
    public ActionClickListener(AffirmationViewHolder holder, AffirmationListItem.Own item) {
        mode = 3;
        this.holder = holder;
        this.item = item;
    }

    public ActionClickListener(LibraryViewHolder holder, LibraryItem.Entry item) {
        mode = 4;
        this.holder = holder;
        this.item = item;
    }

    public ActionClickListener(AreaViewHolder holder, AreaViewModel item) {
        mode = 5;
        this.holder = holder;
        this.item = item;
    }

    public ActionClickListener(SoundViewHolder holder, SoundItem item) {
        mode = 6;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Mode 7 has no case label of its own; onClick's default branch handles it.
     */
    public ActionClickListener(PickCategoryViewHolder holder, PickCategoryVm item) {
        mode = 7;
        this.holder = holder;
        this.item = item;
    }

    /**
     * Mode 0 is declared after the others but handled by the first case; it shares the
     * callback-only path with modes 1, 5, 6 and 7.
     */
    public ActionClickListener(CategoryViewHolder holder, CategoryItemVm item) {
        mode = 0;
        this.holder = holder;
        this.item = item;
    }

    public ActionClickListener(ThemeViewHolder holder, ThemeItem item) {
        mode = 1;
        this.holder = holder;
        this.item = item;
    }
}
