/*
 * Holds a user-supplied affirmation as an immutable value: its own id, its text and a local
 * date-time, all required non-null. Equality and hashing use all three fields, so two entries with
 * the same text but different ids or times stay distinct.
 */
package app.affirmation.data;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class OwnAffirmationEntity {
    public final LocalDateTime dateTime;
    public final String id;
    public final String text;

    /**
     * LocalDateTime carries no zone or offset, so the stored moment means whatever zone the caller
     * assumes.
     */
    public OwnAffirmationEntity(String id, String text, LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        this.id = id;
        this.text = text;
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OwnAffirmationEntity(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", dateTime=");
        sb.append(this.dateTime);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Expands to (id*31 + text)*31 + dateTime, in the same id-first order that equals
        // compares.
        return this.dateTime.hashCode() + HashUtils.combineHash(this.text, this.id.hashCode() * 31, 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnAffirmationEntity)) {
            return false;
        }
        OwnAffirmationEntity other = (OwnAffirmationEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, other.dateTime)) {
            return false;
        }
        return true;
    }
}
