package app.content.model;

import java.util.List;

import vg.j_2;

public final class CategoryWithAffirmations {
    public final Category category;

    public final List<Affirmation> affirmations;

    public CategoryWithAffirmations(Category category, List<? extends Affirmation> affirmations) {
        j_2.e(category, "category");
        j_2.e(affirmations, "affirmations");
        this.category = category;
        this.affirmations = (List<Affirmation>) affirmations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryWithAffirmations)) return false;

        CategoryWithAffirmations that = (CategoryWithAffirmations) other;

        if (!j_2.a(category, that.category)) return false;
        return j_2.a(affirmations, that.affirmations);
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
