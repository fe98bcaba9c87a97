/*
 * Tells DiffUtil how to match category rows between two list versions: identity comes from the
 * underlying category, and contents from full item equality.
 */
package app.categories;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares category items for list diffing.
 */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    public CategoryDiffCallback() {
        super();
    }

    @Override
    public boolean areContentsTheSame(Object item, Object otherItem) {
        CategoryItemVm categoryItem = (CategoryItemVm) item;
        CategoryItemVm otherCategoryItem = (CategoryItemVm) otherItem;
        return Intrinsics.areEqual(categoryItem, otherCategoryItem);
    }

    @Override
    public boolean areItemsTheSame(Object item, Object otherItem) {
        CategoryItemVm categoryItem = (CategoryItemVm) item;
        CategoryItemVm otherCategoryItem = (CategoryItemVm) otherItem;
        // Only category is compared, so a change in selected, locked or isNew keeps the row as the
        // same item, and DiffUtil reports a content change rather than a remove and insert.
        return Intrinsics.areEqual(categoryItem.category, otherCategoryItem.category);
    }
}
