/*
 * One click listener class serves two buttons of PickCategoriesActivity, and kind picks which one.
 * Kind 0 starts an ActionClickTask coroutine in the view model's scope; any other kind finishes
 * the activity. The activity is held so that each click can look up its current view model.
 */
package ui.pickcategories;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The value 0 selects the coroutine path; every other value closes the activity.
     */
    public final int kind;
    public final PickCategoriesActivity activity;

    public ActionClickListener(PickCategoriesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PickCategoriesActivity activity = this.activity;
                int stable = PickCategoriesActivity.stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The view model is fetched through the activity at click time, and requireNonNull
                // throws if it is null.
                PickCategoriesViewModel viewModel = PickCategoriesActivity.getViewModel(activity);
                Objects.requireNonNull(viewModel);
                // viewModelScope ties the coroutine to the view model, so it is cancelled when the
                // view model is cleared. CoroutineStart.DEFAULT schedules it at once, and onClick
                // returns without waiting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionClickTask(viewModel, null));
                return;
            }
            default: {
                PickCategoriesActivity activity = this.activity;
                int stable = PickCategoriesActivity.stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
