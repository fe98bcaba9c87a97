/*
 * An immutable pair that links one category id to one affirmation id, with both ids required
 * non-null. Equality and hashing use both ids, so lists of links compare element by element.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAffirmationCrossEntity {
    public final String affirmationId;
    public final String categoryId;

    /**
     * The constructor takes categoryId first, although affirmationId is declared first among the
     * fields. Callers must follow the parameter order.
     */
    public CategoryAffirmationCrossEntity(String categoryId, String affirmationId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(affirmationId, "affirmationId");
        this.categoryId = categoryId;
        this.affirmationId = affirmationId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryAffirmationCrossEntity(categoryId=");
        sb.append(this.categoryId);
        sb.append(", affirmationId=");
        return sb.append(this.affirmationId).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Computes categoryId*31 + affirmationId, so swapping the ids usually changes the hash.
        // For example, ("a","b") gives 97*31+98 = 3105, while ("b","a") gives 98*31+97 = 3135.
        return this.affirmationId.hashCode() + (this.categoryId.hashCode() * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryAffirmationCrossEntity)) {
            return false;
        }
        CategoryAffirmationCrossEntity other = (CategoryAffirmationCrossEntity) obj;
        if (!Intrinsics.areEqual(this.categoryId, other.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affirmationId, other.affirmationId)) {
            return false;
        }
        return true;
    }
}
