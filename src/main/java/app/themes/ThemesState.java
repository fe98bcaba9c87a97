/*
 * Immutable snapshot of the themes screen: the theme items and whether the user is subscribed.
 * select returns a new snapshot in which selection follows a chosen item's id, and getSelectedItem
 * reads that selection back. copy with a bit mask is how either field carries over unchanged.
 */
package app.themes;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class ThemesState {

    public final List<ThemeItem> items;

    public final boolean subscribed;

    public ThemesState(List<? extends ThemeItem> items, boolean subscribed) {
        this.items = (List<ThemeItem>) items;
        this.subscribed = subscribed;
    }

    // Each set bit of mask takes the matching value from state instead of the argument.
    public static ThemesState copy(ThemesState state, List list, boolean subscribed, int mask) {
        // Bit 1 keeps the items and bit 2 keeps the subscribed flag. select passes 2, which
        // replaces only the list.
        if ((mask & 1) != 0) {
            list = state.items;
        }
        boolean newSubscribed = (mask & 2) != 0 ? state.subscribed : subscribed;
        Intrinsics.checkNotNullParameter(list, "items");
        return new ThemesState(list, newSubscribed);
    }

    public final ThemesState select(ThemeItem vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        Iterable<ThemeItem> currentItems = items;
        // Presizes the list to the collection's size, or to 10 for an iterable that is not a
        // collection.
        ArrayList<ThemeItem> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentItems, 10));
        for (ThemeItem item : currentItems) {
            // Each item whose id equals the chosen one becomes selected and all others are
            // cleared. With ids a, b, c and b chosen, only b ends up selected. A chosen id that is
            // absent from the list leaves nothing selected.
            list.add(item.withSelected(Intrinsics.areEqual(vm.getItemId(), item.getItemId())));
        }
        return copy(this, list, false, 2);
    }

    public final ThemeItem getSelectedItem() {
        // Returns the first selected item. An empty list, or one with nothing selected, throws
        // NoSuchElementException.
        for (ThemeItem item : items) {
            if (item.isSelected()) {
                return item;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemesState)) {
            return false;
        }
        ThemesState state = (ThemesState) o;
        if (!Intrinsics.areEqual(items, state.items)) {
            return false;
        }
        return subscribed == state.subscribed;
    }

    @Override
    public int hashCode() {
        // For an items hash h, the result is h*31 plus 1 when subscribed, or plus 0 otherwise.
        return items.hashCode() * 31 + (subscribed ? 1 : 0);
    }


    public static final ThemesState.ThemesStateCompanion companion = new ThemesState.ThemesStateCompanion();

    public static final class ThemesStateCompanion {
        public ThemesStateCompanion() {
        }
    }

}
