/*
 * Immutable snapshot pairing a subscription flag with the category item list; which item is
 * selected is held in each item's own selected flag. findSelected reads the current choice.
 * selectCategory returns a new state with the selection moved and leaves this instance and its
 * list unchanged. equals and hashCode compare both fields by value.
 */
package app.categories;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Categories state model.
 */
public final class CategoriesState {
    /**
     * True, if the user is subscribed.
     */
    public final boolean subscribed;

    /**
     * List of categories.
     */
    public final List<CategoryItemVm> items;

    public CategoriesState(boolean subscribed, List<CategoryItemVm> items) {
        this.subscribed = subscribed;
        this.items = items;
    }

    /**
     * Selected item.
     *
     * @see CategoryItemVm#selected
     */
    public final CategoryItemVm findSelected() {
        // If several items are selected, the first one in list order is returned; an empty list,
        // or one with no selected item, throws NoSuchElementException.
        for (CategoryItemVm item : this.items) {
            if (item.selected) {
                return item;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Select given item.
     */
    public final CategoriesState selectCategory(CategoryItemVm vm) {
        List<CategoryItemVm> items = this.items;
        // collectionSizeOrDefault returns the list's own size, so the new list is presized to
        // match it.
        ArrayList<CategoryItemVm> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CategoryItemVm item : items) {
            // Mask 13 (1 + 4 + 8) keeps category, locked and isNew from item and takes only
            // selected from the arguments, so the null category passed here is ignored. selected
            // becomes true wherever the category id equals vm's id, so every item sharing that id
            // ends up selected and all others are cleared.
            collection.add(CategoryItemVm.copy(
                    item,
                    null,
                    Intrinsics.areEqual(vm.category.getId(), item.category.getId()),
                    false,
                    false,
                    13
            ));
        }
        return new CategoriesState(
                this.subscribed,
                collection
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoriesState)) {
            return false;
        }
        CategoriesState categoriesState = (CategoriesState) other;
        if (this.subscribed != categoriesState.subscribed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, categoriesState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int subscribedHash = this.subscribed ? 1 : 0;
        int result = subscribedHash * 31;
        // For example, subscribed true gives 31 plus the list's hash; this matches equals, which
        // compares the same two fields.
        return this.items.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CategoriesState(subscribed=");
        builder.append(this.subscribed);
        builder.append(", items=");
        return builder.append(this.items).append(')').toString();
    }
}
