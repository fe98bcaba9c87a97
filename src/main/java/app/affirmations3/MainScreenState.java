/*
 * Immutable snapshot of the main screen: the affirmation items to show, the current theme and
 * category, whether the user is subscribed, and an optional reminder affirmation. copy$default
 * builds an altered copy from a field mask, and equals, hashCode and toString cover all five
 * fields.
 */
package app.affirmations3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.content.model.Affirmation;
import app.content.model.Category;
import app.content.model.Theme;

import java.util.List;

public final class MainScreenState {
    public static final Companion Companion = new Companion(null);
    public final Category category;
    public final List<HomeViewState.AffirmationState> items;
    /**
     * May be null: hashCode treats null as 0, and no check rejects it.
     */
    public final Affirmation reminderAffirmation;
    public final boolean subscribed;
    public final Theme theme;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    // Each set bit of i takes that value from the source state.
    public static MainScreenState copy$default(MainScreenState mainScreenState, List list, Theme theme2, boolean z, Category category2, Affirmation affirmation, int i) {
        // Bits: 1 items, 2 theme, 4 subscribed, 8 category, 16 reminderAffirmation. A mask of 6
        // keeps theme and subscribed and takes the other three from the arguments.
        if ((i & 1) != 0) {
            list = mainScreenState.items;
        }
        if ((i & 2) != 0) {
            theme2 = mainScreenState.theme;
        }
        Theme theme3 = theme2;
        if ((i & 4) != 0) {
            z = mainScreenState.subscribed;
        }
        boolean z2 = z;
        if ((i & 8) != 0) {
            category2 = mainScreenState.category;
        }
        Category category3 = category2;
        if ((i & 16) != 0) {
            affirmation = mainScreenState.reminderAffirmation;
        }
        // Only copies check items, theme and category for null; the constructor stores whatever it
        // gets.
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(theme3, "theme");
        Intrinsics.checkNotNullParameter(category3, "category");
        return new MainScreenState(list, theme3, z2, category3, affirmation);
    }

    public MainScreenState(List<HomeViewState.AffirmationState> list, Theme theme2, boolean z, Category category2, Affirmation affirmation) {
        this.items = list;
        this.theme = theme2;
        this.subscribed = z;
        this.category = category2;
        this.reminderAffirmation = affirmation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainScreenState)) {
            return false;
        }
        MainScreenState mainScreenState = (MainScreenState) obj;
        if (!Intrinsics.areEqual(this.items, mainScreenState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, mainScreenState.theme)) {
            return false;
        }
        if (this.subscribed != mainScreenState.subscribed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, mainScreenState.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminderAffirmation, mainScreenState.reminderAffirmation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.items.hashCode();
        int hashCode2 = this.theme.hashCode();
        boolean z = this.subscribed;
        int i = 0;
        if (z) {
            i = 1;
        }
        int hashCode3 = this.category.hashCode();
        Affirmation affirmation = this.reminderAffirmation;
        // A 31-based fold in field order, with subscribed counting as 1 or 0. For hashes 1 and 2,
        // subscribed true, hash 3 and a null reminder, it gives ((1*31+2)*31+1)*31+3 = 31747, then
        // 31747*31+0 = 984157.
        return (((((((hashCode * 31) + hashCode2) * 31) + i) * 31) + hashCode3) * 31) + (affirmation == null ? 0 : affirmation.hashCode());
    }

    @Override
    public String toString() {
        return "MainScreenState(items=" + this.items + ", theme=" + this.theme + ", subscribed=" + this.subscribed + ", category=" + this.category + ", reminderAffirmation=" + this.reminderAffirmation + ')';
    }
}
