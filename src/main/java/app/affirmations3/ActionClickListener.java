/*
 * Click listener that carries one of four click actions, chosen by which constructor built it.
 * Each constructor records a mode and three captured objects, and onClick casts those objects back
 * to the types that constructor took before it acts. The actions are: forward a random-theme share
 * of an affirmation card to its view holder's callback; pass a chosen theme popup entry to its
 * holder and close the popup; toggle the like on a past affirmation and close its popup; or toggle
 * a reminder weekday and push the new set of selected days to the add-reminder view model.
 */
package app.affirmations3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import bindings.AddReminderBinding;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.add.AddReminderViewModel;
import helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;
import app.content.model.Theme.ServerTheme;
import app.welritra.AffirmationListItem.AffirmationItem;
import welritra.PastAffirmationViewHolder;
import reminderdays.PurchaseTracker;
import app.reminder.ui.DaysChangedAction;
import themes.ThemePopupState;
import themes.ThemePopupViewHolder;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs; set by the constructor used.
    public final int mode;

    /**
     * The type of each captured value depends on mode. Each constructor stores them in a fixed
     * order, and onClick casts them back in that same order, so an object of the wrong type would
     * raise ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        int i = 0;
        // Mode 3 is handled by the default branch, so any mode other than 0, 1 or 2 runs the
        // reminder-day toggle.
        switch (this.mode) {
            case 0: {
                AffirmationViewHolder affirmationViewHolder = (AffirmationViewHolder) this.first;
                HomeViewState.AffirmationState affirmationState = (HomeViewState.AffirmationState) this.second;
                ServerTheme serverTheme = (ServerTheme) this.third;
                Intrinsics.checkNotNullParameter(affirmationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(affirmationState, "$vm");
                Intrinsics.checkNotNullParameter(serverTheme, "$boundTheme");
                // Passes the holder's own binding along with the state and the theme captured when
                // the listener was built.
                affirmationViewHolder.randomThemeShareClick.invoke(affirmationViewHolder.binding, affirmationState, serverTheme);
                return;
            }
            case 1: {
                ThemePopupViewHolder themePopupViewHolder = (ThemePopupViewHolder) this.first;
                ThemePopupState themePopupState = (ThemePopupState) this.second;
                PopupWindow popupWindow = (PopupWindow) this.third;
                int i1 = ThemePopupViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(themePopupViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(themePopupState, "$vm");
                Intrinsics.checkNotNullParameter(popupWindow, "$this_apply");
                themePopupViewHolder.onSelect.invoke(themePopupState);
                // The popup closes only after the selection callback has run.
                popupWindow.dismiss();
                return;
            }
            case 2: {
                AffirmationItem affirmationItem = (AffirmationItem) this.first;
                PastAffirmationViewHolder pastAffirmationViewHolder = 
                    (PastAffirmationViewHolder) this.second;

                PopupWindow popupWindow2 = (PopupWindow) this.third;
                int i2 = PastAffirmationViewHolder.VIEW_TYPE;

                Intrinsics.checkNotNullParameter(affirmationItem, "$vm");
                Intrinsics.checkNotNullParameter(pastAffirmationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow2, "$this_apply");

                // The current liked flag picks the opposite action: a liked item gets unlikeClick,
                // and any other item gets likeClick.
                if (affirmationItem.affirmation.isLiked()) {
                    pastAffirmationViewHolder.unlikeClick.invoke(affirmationItem);
                } else {
                    pastAffirmationViewHolder.likeClick.invoke(affirmationItem);
                }
                popupWindow2.dismiss();
                return;
            }
            default: {
                AddReminderActivity addReminderActivity = (AddReminderActivity) this.second;
                List list = (List) this.third;
                int i3 = AddReminderActivity.defaultIndex;
                PurchaseTracker purchaseTracker = (PurchaseTracker) this.first;

                Intrinsics.checkNotNullParameter(purchaseTracker, "$dayBinding");
                Intrinsics.checkNotNullParameter(addReminderActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "$daysOfWeek");
                FrameLayout view2 = (FrameLayout) purchaseTracker.root;
                // Flips the tapped day view before the scan below, so the collected days already
                // reflect this tap.
                view2.setActivated(!view2.isActivated());
                AddReminderViewModel access$getViewModel = addReminderActivity.getViewModel();
                ArrayList arrayList = new ArrayList();
                // Collect the days whose views in the days container are activated.
                for (Object obj : list) {
                    int i4 = i + 1;
                    if (i < 0) {
                        o9.h_2.J();
                        throw null;
                    } else {
                        DayOfWeek dayOfWeek = (DayOfWeek) obj;
                        AddReminderBinding addReminderBinding = addReminderActivity.binding;
                        if (addReminderBinding != null) {
                            // getChildAt returns null when the container has fewer children than
                            // the list has days, and the isActivated call would then throw.
                            if (addReminderBinding.daysContainer.getChildAt(i).isActivated()) {
                                arrayList.add(dayOfWeek);
                            }
                            i = i4;
                        } else {
                            // An unset lateinit binding ends the click with
                            // UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                Objects.requireNonNull(access$getViewModel);
                // Hands the view model's scope, plus a DaysChangedAction holding the view model
                // and the collected days, to gj.b_2.k. The list may be empty when no day view is
                // activated.
                gj.b_2.k(Helpers.viewModelScope(access$getViewModel), null, 0, new DaysChangedAction(access$getViewModel, arrayList, null), 3, null);
                return;
            }
        }
    }

    /**
     * Mode 0: first holds the affirmation holder, second its state, and third the theme to share
     * with.
     */
    public ActionClickListener(AffirmationViewHolder affirmationViewHolder, HomeViewState.AffirmationState affirmationState, ServerTheme serverTheme) {
        this.mode = 0;
        this.first = affirmationViewHolder;
        this.second = affirmationState;
        this.third = serverTheme;
    }

    /**
     * Mode 1: first holds the popup holder, second the chosen state, and third the popup to close.
     */
    public ActionClickListener(ThemePopupViewHolder themePopupViewHolder, ThemePopupState themePopupState, PopupWindow popupWindow) {
        this.mode = 1;
        this.first = themePopupViewHolder;
        this.second = themePopupState;
        this.third = popupWindow;
    }

    /**
     * Mode 2: first holds the past affirmation, second its holder, and third the popup to close.
     */
    public ActionClickListener(AffirmationItem affirmationItem, PastAffirmationViewHolder pastAffirmationViewHolder, PopupWindow popupWindow) {
        this.mode = 2;
        this.first = affirmationItem;
        this.second = pastAffirmationViewHolder;
        this.third = popupWindow;
    }

    /**
     * Mode 3: first holds the tapped day's binding, second the activity, and third the weekdays in
     * container order.
     */
    public ActionClickListener(PurchaseTracker dayBinding, AddReminderActivity addReminderActivity, List list) {
        this.mode = 3;
        this.first = dayBinding;
        this.second = addReminderActivity;
        this.third = list;
    }
}
