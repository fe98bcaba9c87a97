/*
 * Immutable value object holding a category and three display flags, with equality over all four
 * fields. copy builds a changed instance from an existing one, using a bit mask to decide which
 * fields come from the source and which come from the arguments.
 */
package app.categories;

import app.content.model.Category;
import kotlin.jvm.internal.Intrinsics;

/**
 * Category item view model.
 */
public final class CategoryItemVm {
    /**
     * Underlying category.
     */
    public final Category category;

    /**
     * True, if category is selected.
     */
    public final boolean selected;

    /**
     * True, if category is locked.
     */
    public final boolean locked;

    /**
     * True, if this is a new category.
     */
    public final boolean isNew;

    public CategoryItemVm(Category category, boolean selected, boolean locked, boolean isNew) {
        this.category = category;
        this.selected = selected;
        this.locked = locked;
        this.isNew = isNew;
    }

    /**
     * Creates copy of this view model with given modifications.
     * Bits set in {@code mask} keep the value of {@code copy} instead of the given one.
     */
    public static CategoryItemVm copy(CategoryItemVm copy, Category category, boolean selected, boolean locked, boolean isNew, int mask) {
        // Bit 1 is category, bit 2 selected, bit 4 locked and bit 8 isNew. For example, mask 13
        // keeps category, locked and isNew from copy and takes selected from the argument, while
        // mask 0 takes every value from the arguments.
        Category newCategory;
        boolean newSelected;
        boolean newLocked;
        if ((mask & 1) != 0) {
            newCategory = copy.category;
        } else {
            newCategory = category;
        }
        if ((mask & 2) != 0) {
            newSelected = copy.selected;
        } else {
            newSelected = selected;
        }
        if ((mask & 4) != 0) {
            newLocked = copy.locked;
        } else {
            newLocked = locked;
        }
        if ((mask & 8) != 0) {
            isNew = copy.isNew;
        }
        return new CategoryItemVm(
                newCategory,
                newSelected,
                newLocked,
                isNew
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryItemVm)) {
            return false;
        }
        CategoryItemVm categoryItemVm = (CategoryItemVm) other;
        // areEqual is null-safe, so two items whose categories are both null still compare equal
        // on this field.
        if (!Intrinsics.areEqual(this.category, categoryItemVm.category)) {
            return false;
        }
        if (this.selected != categoryItemVm.selected) {
            return false;
        }
        if (this.locked != categoryItemVm.locked) {
            return false;
        }
        if (this.isNew != categoryItemVm.isNew) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with factor 31 in declaration order; for example, a category hash of 10
        // with all flags false gives ((10*31)*31)*31 = 297910, and setting only isNew adds 1.
        // category.hashCode() is called directly, so category must be non-null here.
        int result = this.category.hashCode() * 31;
        int selectedHash = this.selected ? 1 : 0;
        result = (result + selectedHash) * 31;
        int lockedHash = this.locked ? 1 : 0;
        result = (result + lockedHash) * 31;
        int isNewHash = this.isNew ? 1 : 0;
        return result + isNewHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CategoryItemVm(category=");
        builder.append(this.category);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", locked=");
        builder.append(this.locked);
        builder.append(", isNew=");
        return builder.append(this.isNew).append(')').toString();
    }
}
