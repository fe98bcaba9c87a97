package app.themes;

import app.helpers.ViewModelScope;

import com.cyrirel.manifest.ui.sections.themes.ThemesActivity;
import com.cyrirel.manifest.ui.sections.themes.ThemesViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeItemClickLambda extends Lambda implements Function1 {

    public final ThemesActivity activity;

    public ThemeItemClickLambda(ThemesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        ThemeItem item = (ThemeItem) p1;
        Intrinsics.e(item, "it");
        ThemesActivity activity = this.activity;
        int startPosition = ThemesActivity.startPosition;
        ThemesViewModel vm = activity.getViewModel();

        gj.b_2.k(ViewModelScope.of(vm), null, 0, new ThemeItemClickJob(vm, item, null), 3, null);

        return Unit.INSTANCE;
    }
}
