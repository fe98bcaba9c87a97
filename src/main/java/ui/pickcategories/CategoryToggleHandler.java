package ui.pickcategories;

import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesActivity;
import com.cyrirel.manifest.ui.sections.profile.reminders.categories.PickCategoriesViewModel;

import java.util.Objects;

import kg.Unit;

import ug.Function1;

import vg.Intrinsics;
import vg.Lambda;

public final class CategoryToggleHandler extends Lambda implements Function1 {
    public final PickCategoriesActivity activity;

    public CategoryToggleHandler(PickCategoriesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object item) {
        PickCategoryVm pickCategoryVm = (PickCategoryVm) item;
        Intrinsics.checkNotNullParameter(pickCategoryVm, "it");
        PickCategoriesViewModel viewModel = PickCategoriesActivity.getViewModel(this.activity);
        Objects.requireNonNull(viewModel);
        gj.b_2.k(e.c_2.e(viewModel), null, 0, new ItemClickHandler(pickCategoryVm, viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
