/*
 * Screen state for the affirmations screen, holding the source affirmations, the subscription
 * state and the rows to display. Equality and hashing cover all three fields, so a new state
 * compares unequal whenever any of them differs. toggleFavorite produces the next state after a
 * like or unlike. It rebuilds only itemsToShow and reuses the other two fields.
 */
package app.welritra;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.content.model.Affirmation;
import app.welritra.AffirmationListItem.AffirmationItem;
import app.subscription2.AppSubscriptionState;
import kotlin.collections.CollectionsKt;

public final class WelriTraState {

    public final List<Affirmation> affirmations;
    public final AppSubscriptionState subscriptionState;
    public final List<AffirmationListItem> itemsToShow;

    /**
     * Empty companion holder with no members.
     */
    public static final WelriTraState.Companion Companion = new WelriTraState.Companion();

    public WelriTraState(List<? extends Affirmation> affirmations, AppSubscriptionState subscriptionState, List<? extends AffirmationListItem> itemsToShow) {
        // The unchecked casts only drop the wildcard; the lists are stored as the same references
        // that were passed in.
        this.affirmations = (List<Affirmation>) affirmations;
        this.subscriptionState = subscriptionState;
        this.itemsToShow = (List<AffirmationListItem>) itemsToShow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WelriTraState)) return false;
        WelriTraState otherWelriTraState = (WelriTraState) other;
        if (!Objects.equals(this.affirmations, otherWelriTraState.affirmations))
            return false;
        if (!Objects.equals(this.subscriptionState, otherWelriTraState.subscriptionState))
            return false;
        if (!Objects.equals(this.itemsToShow, otherWelriTraState.itemsToShow))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // All three fields must be non-null here, since each is dereferenced.
        int result = this.affirmations.hashCode();
        result = result * 31 + this.subscriptionState.hashCode();
        result = result * 31 + this.itemsToShow.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WelriTraState(affirmations=" + this.affirmations + ", subscriptionState=" + this.subscriptionState + ", itemsToShow=" + this.itemsToShow + ')';
    }

    // Returns a copy in which the matching affirmation has its liked flag flipped.
    public WelriTraState toggleFavorite(AffirmationItem liked) {
        Iterable<AffirmationListItem> items = this.itemsToShow;
        // Pre-sizes the list to the item count when items is a Collection, and to 10 otherwise.
        List<AffirmationListItem> updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (AffirmationListItem item : items) {
            AffirmationListItem mapped;
            if (item instanceof AffirmationItem) {
                AffirmationItem affirmationItem = (AffirmationItem) item;
                // Matching is by affirmation id, and the new flag comes from the current row, not
                // from the argument. If the row holds liked=false for id 7, any item passed with
                // id 7 makes it liked=true. Every row with that id is flipped.
                if (Objects.equals(affirmationItem.affirmation.getId(), liked.affirmation.getId())) {
                    Affirmation affirmation = affirmationItem.affirmation;
                    mapped = new AffirmationItem(affirmation.withLiked(!affirmation.isLiked()), affirmationItem.showBottomDivider);
                } else {
                    mapped = item;
                }
            } else {
                // Rows that are not AffirmationItem, such as the add and see-older rows, are
                // carried over unchanged.
                mapped = item;
            }

            updatedItems.add(mapped);
        }

        // affirmations keeps its old liked values; only the displayed rows reflect the toggle.
        List<Affirmation> affirmations = this.affirmations;
        AppSubscriptionState subscriptionState = this.subscriptionState;
        return new WelriTraState(affirmations, subscriptionState, updatedItems);
    }

    public static final class Companion {
        public Companion() {
        }
    }

}
