/*
 * Immutable value record for an affirmation: its id, like count, name and text, with equality over
 * all four fields. The constructor rejects null strings, which lets equals and hashCode call
 * methods on them directly. toString prints every field in the same order the constructor takes
 * them.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

public final class AffirmationEntity {
    public final String id;
    public final int likes;
    public final String name;
    public final String text;

    /**
     * Arguments come in the order id, likes, name, text. No range check is made, so likes may be
     * any int, including zero or a negative value.
     */
    public AffirmationEntity(String id, int likes, String name, String text) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.likes = likes;
        this.name = name;
        this.text = text;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AffirmationEntity(id=");
        sb.append(this.id);
        sb.append(", likes=");
        sb.append(this.likes);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", text=");
        return sb.append(this.text).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((id*31 + likes)*31 + name)*31 + text, and int overflow wraps.
        // For example, with id, name and text all "a" (String hash 97) and likes 2, the steps are
        // 3007+2=3009, then 3009*31+97=93376, then 93376*31+97=2894753.
        return this.text.hashCode() + HashUtils.combineHash(this.name, (Integer.hashCode(this.likes) + (this.id.hashCode() * 31)) * 31, 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffirmationEntity)) {
            return false;
        }
        AffirmationEntity other = (AffirmationEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // Two entities that differ only in their like count are unequal.
        if (this.likes != other.likes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }
}
