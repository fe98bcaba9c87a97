/*
 * Joins a past-affirmation record with an own-affirmation entity, both required non-null. Equality
 * and hashing go through the two entities' field-wise methods, so two joins are equal only when
 * every field of both parts matches. The constructor does not check that the two parts carry the
 * same id.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

public final class PastOwnAffirmation {
    public final PastAffirmationEntity pastAffirmation;
    public final OwnAffirmationEntity affirmation;

    public PastOwnAffirmation(PastAffirmationEntity pastAffirmation, OwnAffirmationEntity affirmation) {
        Intrinsics.checkNotNullParameter(pastAffirmation, "pastAffirmation");
        Intrinsics.checkNotNullParameter(affirmation, "affirmation");
        this.pastAffirmation = pastAffirmation;
        this.affirmation = affirmation;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PastOwnAffirmation(pastAffirmation=");
        sb.append(this.pastAffirmation);
        sb.append(", affirmation=");
        sb.append(this.affirmation);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computes pastAffirmation*31 + affirmation, where each nested hash comes from that
        // entity's own hashCode.
        return this.affirmation.hashCode() + (this.pastAffirmation.hashCode() * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PastOwnAffirmation)) {
            return false;
        }
        PastOwnAffirmation other = (PastOwnAffirmation) obj;
        if (!Intrinsics.areEqual(this.pastAffirmation, other.pastAffirmation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.affirmation, other.affirmation)) {
            return false;
        }
        return true;
    }
}
