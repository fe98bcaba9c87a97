/*
 * Immutable screen state for picking categories: a subscribed flag plus the list of PickCategoryVm
 * items. copy builds a new state with some values replaced, and getUnlockedSelectedItems filters
 * the items. equals and hashCode cover both fields.
 */
package ui.pickcategories;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PickCategoriesState {
    public final List<PickCategoryVm> items;
    public final boolean subscribed;

    public PickCategoriesState(boolean subscribed, List<PickCategoryVm> items) {
        this.subscribed = subscribed;
        this.items = items;
    }

    // Bits of mask select which values are taken from the source state.
    public static PickCategoriesState copy(PickCategoriesState pickCategoriesState, boolean subscribed, List list, int mask) {
        // For example, copy(s, true, newList, 2) keeps s.items and takes subscribed = true. With
        // mask 0 both arguments are used, and the list must then not be null.
        if ((mask & 1) != 0) {
            subscribed = pickCategoriesState.subscribed;
        }
        if ((mask & 2) != 0) {
            list = pickCategoriesState.items;
        }
        Intrinsics.checkNotNullParameter(list, "items");
        return new PickCategoriesState(subscribed, list);
    }

    /**
     * Returns a new list holding, in order, the items that are selected and not locked. The list
     * is empty when no item matches.
     */
    public final List<PickCategoryVm> getUnlockedSelectedItems() {
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            PickCategoryVm pickCategoryVm = (PickCategoryVm) obj;
            if (!pickCategoryVm.locked && pickCategoryVm.selected) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickCategoriesState)) {
            return false;
        }
        PickCategoriesState pickCategoriesState = (PickCategoriesState) obj;
        if (this.subscribed != pickCategoriesState.subscribed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, pickCategoriesState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int subscribedHash = this.subscribed ? 1 : 0;
        // An empty list (hash 1) with subscribed true gives 1 + 31 = 32.
        return this.items.hashCode() + (subscribedHash * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PickCategoriesState(subscribed=");
        builder.append(this.subscribed);
        builder.append(", items=");
        return builder.append(this.items).append(')').toString();
    }
}
