/*
 * Pairs one category with its list of affirmations as a value object whose equality and hash
 * combine both parts.
 */
package app.content.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryWithAffirmations {
    public final Category category;

    public final List<Affirmation> affirmations;

    /**
     * Rejects null arguments. The list reference is stored as given, so changes the caller makes
     * to it afterwards show up here.
     */
    public CategoryWithAffirmations(Category category, List<? extends Affirmation> affirmations) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(affirmations, "affirmations");
        this.category = category;
        this.affirmations = (List<Affirmation>) affirmations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryWithAffirmations)) return false;

        CategoryWithAffirmations that = (CategoryWithAffirmations) other;

        if (!Intrinsics.areEqual(category, that.category)) return false;
        // List equality is ordered and element by element, so the same affirmations in another
        // order, or one with a changed liked flag, make the pairs unequal.
        return Intrinsics.areEqual(affirmations, that.affirmations);
    }

    @Override
    public int hashCode() {
        int result = category.hashCode();
        result = 31 * result + affirmations.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CategoryWithAffirmations(category=" + category
                + ", affirmations=" + affirmations
                + ')';
    }
}
