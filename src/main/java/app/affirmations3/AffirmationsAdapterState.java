/*
 * An immutable snapshot the adapter reads: the affirmation entries, whether subscription cards are
 * mixed in, and the theme those cards use. Equality is by value over all three fields.
 */
package app.affirmations3;

import kotlin.jvm.internal.Intrinsics;
import app.content.model.Theme;

import java.util.List;

public final class AffirmationsAdapterState {
    public final List<HomeViewState.AffirmationState> affirmations;
    public final boolean showSubscriptionItem;
    public final Theme theme;

    public AffirmationsAdapterState(List<HomeViewState.AffirmationState> affirmations, boolean showSubscriptionItem, Theme theme) {
        this.affirmations = affirmations;
        this.showSubscriptionItem = showSubscriptionItem;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AffirmationsAdapterState)) return false;
        AffirmationsAdapterState that = (AffirmationsAdapterState) other;
        // Intrinsics.areEqual tolerates null, so two null lists or two null themes compare equal
        // here.
        if (!Intrinsics.areEqual(this.affirmations, that.affirmations)) return false;
        if (this.showSubscriptionItem != that.showSubscriptionItem) return false;
        return Intrinsics.areEqual(this.theme, that.theme);
    }

    @Override
    public int hashCode() {
        int result = affirmations.hashCode();
        // Combines the three field hashes with the usual 31 multiplier; it uses the same fields as
        // equals, so the two stay consistent.
        result = 31 * result + (showSubscriptionItem ? 1 : 0);
        result = 31 * result + theme.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AffirmationsAdapterState(affirmations=" + affirmations + ", showSubscriptionItem=" + showSubscriptionItem + ", theme=" + theme + ')';
    }
}
