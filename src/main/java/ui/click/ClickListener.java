/*
 * One click handler shared by several screens and list rows. Each constructor stores its target
 * and a kind code, and onClick switches on that code and casts target back to the matching type.
 * Activity targets are closed with finish. View-holder targets invoke a callback stored in one of
 * their fields. The two onboarding fragments pass a new action for their view model to
 * BuildersKt.launch. The kind code and the cast in onClick must agree, so adding a target type
 * needs both a constructor and a case.
 */
package ui.click;

import android.view.View;

import app.affirmations.AddAffirmationViewHolder;
import app.affirmations3.PerksViewHolder;
import app.helpers.CoroutineScopes;
import app.welritra.SeeOlderViewHolder;
import app.reminders2.AddItemViewHolder;
import app.reminders2.UnlockViewHolder;

import com.cyrirel.manifest.ui.common.webview.HelpCenterActivity;
import com.cyrirel.manifest.ui.sections.onboarding.areas.AreasFragment;
import com.cyrirel.manifest.ui.sections.onboarding.areas.AreasViewModel;
import com.cyrirel.manifest.ui.sections.onboarding.iamready.IamReadyFragment;
import com.cyrirel.manifest.ui.sections.onboarding.iamready.IamReadyViewModel;
import com.cyrirel.manifest.ui.sections.profile.content.ContentPreferencesActivity;
import com.cyrirel.manifest.ui.sections.profile.favorites.FavoritesActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.sound.NotificationSoundActivity;

import gj.BuildersKt;

import java.util.Objects;

import ui.areas.Action;
import ui.iamready.ReadyAction;

import vg.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * Set only by the constructors: 0 help center, 1 perks, 2 areas, 3 I-am-ready, 4 content
     * preferences, 5 favorites, 6 add affirmation, 7 see older, 8 add item, 9 unlock, 10
     * notification sound.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                HelpCenterActivity activity = (HelpCenterActivity) this.target;
                int defaultStyle = HelpCenterActivity.defaultStyle;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1: {
                PerksViewHolder holder = (PerksViewHolder) this.target;
                int defaultValue = PerksViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // What this click does depends on whoever assigned subscribeClick on the holder;
                // the same holds for the other view-holder cases.
                holder.subscribeClick.invoke();
                break;
            }
            case 2: {
                AreasFragment fragment = (AreasFragment) this.target;
                int zeroIndex = AreasFragment.zeroIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The model is checked for null before its scope is taken, so a null model throws
                // NullPointerException instead of launching.
                AreasViewModel model = fragment.getViewModel();
                Objects.requireNonNull(model);
                // A new Action bound to this model is handed to BuildersKt.launch, together with
                // the scope that CoroutineScopes.viewModelScope derives from the model.
                BuildersKt.launch(CoroutineScopes.viewModelScope(model), null, 0, new Action(model, null), 3, null);
                break;
            }
            case 3: {
                IamReadyFragment fragment = (IamReadyFragment) this.target;
                int defaultValue = IamReadyFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view model comes from the fragment's viewModel$delegate field through
                // getValue and a cast, not from a getter.
                IamReadyViewModel viewModel = (IamReadyViewModel) fragment.viewModel$delegate.getValue();
                Objects.requireNonNull(viewModel);
                // Same launch pattern as case 2, with ReadyAction in place of Action.
                BuildersKt.launch(CoroutineScopes.viewModelScope(viewModel), null, 0, new ReadyAction(viewModel, null), 3, null);
                break;
            }
            case 4: {
                ContentPreferencesActivity activity = (ContentPreferencesActivity) this.target;
                int defaultFlag = ContentPreferencesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 5: {
                FavoritesActivity activity = (FavoritesActivity) this.target;
                int defaultCode = FavoritesActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 6: {
                AddAffirmationViewHolder holder = (AddAffirmationViewHolder) this.target;
                int defaultValue = AddAffirmationViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.addClick.invoke();
                break;
            }
            case 7: {
                SeeOlderViewHolder holder = (SeeOlderViewHolder) this.target;
                int defaultValue = SeeOlderViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.seeOlderClick.invoke();
                break;
            }
            case 8: {
                AddItemViewHolder holder = (AddItemViewHolder) this.target;
                int defaultValue = AddItemViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.onAddClick.invoke();
                break;
            }
            case 9: {
                UnlockViewHolder holder = (UnlockViewHolder) this.target;
                int defaultValue = UnlockViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.onUnlockClick.invoke();
                break;
            }
            // Handles kind 10 from the NotificationSoundActivity constructor; any other unlisted
            // code also lands here and throws ClassCastException unless target is that activity.
            default: {
                NotificationSoundActivity activity = (NotificationSoundActivity) this.target;
                int defaultCode = NotificationSoundActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
            }
        }

    }
    /**
     * The constructors are not declared in kind order, so check the switch in onClick before
     * choosing a code for a new one.
     */
    public ClickListener(HelpCenterActivity target) {
        super();
        this.target = target;
        this.kind = 0;
    }

    public ClickListener(AreasFragment target) {
        this.target = target;
        this.kind = 2;
    }

    public ClickListener(IamReadyFragment target) {
        this.target = target;
        this.kind = 3;
    }

    public ClickListener(ContentPreferencesActivity target) {
        this.target = target;
        this.kind = 4;
    }

    public ClickListener(FavoritesActivity target) {
        this.target = target;
        this.kind = 5;
    }

    public ClickListener(NotificationSoundActivity target) {
        this.target = target;
        // 10 has no case of its own and is handled by the default branch.
        this.kind = 10;
    }

    public ClickListener(AddAffirmationViewHolder target) {
        this.target = target;
        this.kind = 6;
    }

    public ClickListener(SeeOlderViewHolder target) {
        this.target = target;
        this.kind = 7;
    }

    public ClickListener(AddItemViewHolder target) {
        this.target = target;
        this.kind = 8;
    }

    public ClickListener(UnlockViewHolder target) {
        this.target = target;
        this.kind = 9;
    }

    public ClickListener(PerksViewHolder target) {
        this.target = target;
        this.kind = 1;
    }
}
