/*
 * Kotlin one-argument callback that passes a tapped theme item, together with the captured
 * activity's view model, to ThemesClicksKt.launchThemeItemClick, then returns Unit.
 */
package app.themes;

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
        // The cast fails with ClassCastException for anything other than a ThemeItem. A null
        // passes the cast but then fails the not-null check.
        ThemeItem item = (ThemeItem) p1;
        Intrinsics.checkNotNullParameter(item, "it");
        ThemesActivity activity = this.activity;
        // The view model is fetched from the activity on each click rather than stored.
        ThemesViewModel vm = activity.getViewModel();

        ThemesClicksKt.launchThemeItemClick(vm, item);

        return Unit.INSTANCE;
    }
}
