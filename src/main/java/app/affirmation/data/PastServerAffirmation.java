/*
 * Joins a past-affirmation record with a full affirmation entity, both required non-null, into one
 * immutable value. Equality and hashing pass through both entities, so a change in the
 * affirmation's like count alone makes two joins unequal.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

public final class PastServerAffirmation {
    public final AffirmationEntity affirmation;
    public final PastAffirmationEntity pastAffirmation;

    /**
     * Parameters come in the order pastAffirmation then affirmation, the reverse of the field
     * declarations.
     */
    public PastServerAffirmation(PastAffirmationEntity pastAffirmation, AffirmationEntity affirmation) {
        Intrinsics.checkNotNullParameter(pastAffirmation, "pastAffirmation");
        Intrinsics.checkNotNullParameter(affirmation, "affirmation");
        this.pastAffirmation = pastAffirmation;
        this.affirmation = affirmation;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PastServerAffirmation(pastAffirmation=");
        sb.append(this.pastAffirmation);
        sb.append(", affirmation=");
        sb.append(this.affirmation);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computes pastAffirmation*31 + affirmation, the same order in which equals compares them.
        return this.affirmation.hashCode() + (this.pastAffirmation.hashCode() * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PastServerAffirmation)) {
            return false;
        }
        PastServerAffirmation other = (PastServerAffirmation) obj;
        if (!Intrinsics.areEqual(this.pastAffirmation, other.pastAffirmation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affirmation, other.affirmation)) {
            return false;
        }
        return true;
    }
}
