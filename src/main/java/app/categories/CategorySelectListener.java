/*
 * Kotlin one-argument function used for category taps: invoke casts its argument to CategoryItemVm
 * and passes it, with the activity's view model, to launchItemClick, then returns Unit.
 */
package app.categories;

import com.cyrirel.manifest.ui.sections.categories.CategoriesActivity;
import com.cyrirel.manifest.ui.sections.categories.CategoriesViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class CategorySelectListener
extends Lambda
implements Function1 {

    public final CategoriesActivity activity;

    @Override
    public Object invoke(Object object) {
        CategoryItemVm item = (CategoryItemVm) object;
        Intrinsics.checkNotNullParameter(item, "it");
        CategoriesViewModel model = activity.getViewModel();
        // A null view model throws NullPointerException here, so launchItemClick is never reached
        // with null.
        Objects.requireNonNull(model);
        CategoriesClicksKt.launchItemClick(model, item);
        return Unit.INSTANCE;
    }

    public CategorySelectListener(CategoriesActivity activity) {
        // super(1) sets the arity the Kotlin Lambda reports; an argument of another class fails
        // the cast in invoke.
        super(1);
        this.activity = activity;
    }
}
