package ui.pickcategories;

import android.view.View;

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel;

import java.util.Objects;

import vg.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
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
                PickCategoriesViewModel viewModel = (PickCategoriesViewModel) activity.viewModelLazy.getValue();
                Objects.requireNonNull(viewModel);
                gj.b_2.k(e.c_2.e(viewModel), null, 0, new ActionClickTask(viewModel, null), 3, null);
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
