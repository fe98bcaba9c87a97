/*
 * Groups four lists into one immutable holder: affirmations, categories, category-to-affirmation
 * links and themes. The constructor keeps the references as given, with no null check and no copy.
 * Equality and hashing therefore follow each list's own element-wise equals and hashCode, and
 * those in turn use each entity's field-wise methods.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AffirmationsEntities {
    public final List<AffirmationEntity> affirmations;
    public final List<CategoryEntity> categories;
    /**
     * Each element pairs a category id with an affirmation id. Nothing here checks that those ids
     * appear in the other two lists.
     */
    public final List<CategoryAffirmationCrossEntity> categoryAffirmationCross;
    public final List<ThemeEntity> themes;

    public AffirmationsEntities(List<AffirmationEntity> affirmations, List<CategoryEntity> categories, List<CategoryAffirmationCrossEntity> categoryAffirmationCross, List<ThemeEntity> themes) {
        this.affirmations = affirmations;
        this.categories = categories;
        this.categoryAffirmationCross = categoryAffirmationCross;
        this.themes = themes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AffirmationsEntities(affirmations=");
        sb.append(this.affirmations);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", categoryAffirmationCross=");
        sb.append(this.categoryAffirmationCross);
        sb.append(", themes=");
        return sb.append(this.themes).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Computes ((affirmations*31 + categories)*31 + cross)*31 + themes. A null list throws
        // NullPointerException here, because its hashCode is called on it directly.
        return this.themes.hashCode() + HashUtils.combineHash(this.categoryAffirmationCross, HashUtils.combineHash(this.categories, this.affirmations.hashCode() * 31, 31), 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffirmationsEntities)) {
            return false;
        }
        AffirmationsEntities other = (AffirmationsEntities) obj;
        // List equality depends on order, so the same elements in a different order make two
        // holders unequal.
        if (!Intrinsics.areEqual(this.affirmations, other.affirmations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryAffirmationCross, other.categoryAffirmationCross)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.themes, other.themes)) {
            return false;
        }
        return true;
    }
}
