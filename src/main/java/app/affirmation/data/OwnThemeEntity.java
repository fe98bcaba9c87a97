/*
 * Pairs a theme id with an image string as an immutable value; both are required non-null and
 * equality uses both.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

public final class OwnThemeEntity {
    public final String id;
    public final String image;

    public OwnThemeEntity(String id, String image) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.image = image;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OwnThemeEntity(id=");
        sb.append(this.id);
        sb.append(", image=");
        return sb.append(this.image).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Computes id*31 + image. For example, id "a" with image "b" gives 97*31+98 = 3105, and
        // equal objects share this value because equals checks the same two fields.
        return this.image.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnThemeEntity)) {
            return false;
        }
        OwnThemeEntity other = (OwnThemeEntity) obj;
        // Two entities with the same id but different images are unequal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        return true;
    }
}
