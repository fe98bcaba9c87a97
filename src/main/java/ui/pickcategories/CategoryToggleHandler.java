/*
 * A one-argument function for PickCategoriesActivity that receives a tapped PickCategoryVm. It
 * starts an ItemClickHandler coroutine for that item in the view model's scope and returns Unit
 * right away.
 */
package ui.pickcategories;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel;

import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryToggleHandler extends Lambda implements Function1 {
    public final PickCategoriesActivity activity;

    public CategoryToggleHandler(PickCategoriesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object item) {
        // An argument that is not a PickCategoryVm throws ClassCastException, and a null one
        // throws at the check below.
        PickCategoryVm pickCategoryVm = (PickCategoryVm) item;
        Intrinsics.checkNotNullParameter(pickCategoryVm, "it");
        PickCategoriesViewModel viewModel = PickCategoriesActivity.getViewModel(this.activity);
        Objects.requireNonNull(viewModel);
        // The coroutine runs after invoke returns and is cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemClickHandler(pickCategoryVm, viewModel, null));
        return Unit.INSTANCE;
    }
}
