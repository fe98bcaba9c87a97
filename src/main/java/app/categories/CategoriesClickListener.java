/*
 * One click listener class serving two controls of the categories screen, told apart by kind: kind
 * 0 finishes the activity, and any other kind starts the unlock flow by passing the activity's
 * view model to launchUnlockClick. The activity reference lives as long as the listener.
 */
package app.categories;

import android.view.View;

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity;
import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CategoriesClickListener
implements View.OnClickListener {

    public final int kind;
    public final CategoriesActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CategoriesViewModel model = activity.getViewModel();
                // Throws NullPointerException if the activity yields no view model, before
                // anything is launched.
                Objects.requireNonNull(model);
                CategoriesClicksKt.launchUnlockClick(model);
            }
        }
    }

    public CategoriesClickListener(CategoriesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
