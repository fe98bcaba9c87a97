/*
 * Immutable record that an affirmation id was liked at a given local date-time, with both fields
 * required non-null and equality over both.
 */
package app.affirmation.data;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class LikedAffirmationEntity {
    public final LocalDateTime dateTime;
    public final String id;

    public LikedAffirmationEntity(String id, LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        this.id = id;
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LikedAffirmationEntity(id=");
        sb.append(this.id);
        sb.append(", dateTime=");
        sb.append(this.dateTime);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computes id*31 + dateTime, the same two fields equals checks. The same id liked at two
        // different moments gives two unequal records, and their hashes usually differ.
        return this.dateTime.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikedAffirmationEntity)) {
            return false;
        }
        LikedAffirmationEntity other = (LikedAffirmationEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, other.dateTime)) {
            return false;
        }
        return true;
    }
}
