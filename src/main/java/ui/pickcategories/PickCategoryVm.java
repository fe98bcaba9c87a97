/*
 * Immutable item of the category picker: a Category with flags saying whether it is locked and
 * whether it is selected. copy$default builds a changed item from an existing one. equals and
 * hashCode cover all three fields, so a toggled item compares unequal to its old self.
 */
package ui.pickcategories;


import app.content.model.Category;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PickCategoryVm {
    public final Category category;
    public final boolean locked;
    public final boolean selected;

    public PickCategoryVm(Category category, boolean locked, boolean selected) {
        this.category = category;
        this.locked = locked;
        this.selected = selected;
    }

    // Bits of mask select which values are taken from the source item.
    public static PickCategoryVm copy$default(PickCategoryVm pickCategoryVm, Category category, boolean locked, boolean selected, int mask) {
        // For example, copy$default(vm, null, false, true, 3) takes category and locked from vm
        // and sets selected to true. With bit 1 clear, the category argument must be non-null or
        // the check below throws.
        Category copiedCategory;
        if ((mask & 1) != 0) {
            copiedCategory = pickCategoryVm.category;
        } else {
            copiedCategory = category;
        }
        boolean copiedLocked = (mask & 2) != 0 ? pickCategoryVm.locked : locked;
        boolean copiedSelected = (mask & 4) != 0 ? pickCategoryVm.selected : selected;
        Objects.requireNonNull(pickCategoryVm);
        Intrinsics.checkNotNullParameter(copiedCategory, "category");
        return new PickCategoryVm(copiedCategory, copiedLocked, copiedSelected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickCategoryVm)) {
            return false;
        }
        PickCategoryVm pickCategoryVm = (PickCategoryVm) obj;
        if (!Intrinsics.areEqual(this.category, pickCategoryVm.category)) {
            return false;
        }
        if (this.locked != pickCategoryVm.locked) {
            return false;
        }
        if (this.selected != pickCategoryVm.selected) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is (category·31 + locked)·31 + selected, with booleans as 1 or 0. A category
        // hash of 10, locked and unselected, gives (310 + 1)·31 = 9641.
        int hashCode = this.category.hashCode() * 31;
        int lockedHash = this.locked ? 1 : 0;
        int combined = (hashCode + lockedHash) * 31;
        int selectedHash = this.selected ? 1 : 0;
        return combined + selectedHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PickCategoryVm(category=");
        builder.append(this.category);
        builder.append(", locked=");
        builder.append(this.locked);
        builder.append(", selected=");
        return builder.append(this.selected).append(')').toString();
    }
}
