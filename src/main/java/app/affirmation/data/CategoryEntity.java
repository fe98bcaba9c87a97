/*
 * Immutable description of a category: its id, an image string, a long improvementArea, a name, a
 * position, and premium and isNew flags. The constructor rejects a null id, image or name; the
 * number and flag fields accept any value. equals and hashCode both use all seven fields, so a
 * change to any single field, even position or a flag, makes two categories distinct.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryEntity {
    public final String id;
    public final String image;
    public final long improvementArea;
    public final boolean isNew;
    public final String name;
    public final int position;
    public final boolean premium;

    /**
     * The parameter order is id, image, improvementArea, name, position, premium, isNew, which
     * differs from the field order, where isNew is declared before name.
     */
    public CategoryEntity(String id, String image, long improvementArea, String name, int position, boolean premium, boolean isNew) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.image = image;
        this.improvementArea = improvementArea;
        this.name = name;
        this.position = position;
        this.premium = premium;
        this.isNew = isNew;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryEntity(id=");
        sb.append(this.id);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", improvementArea=");
        sb.append(this.improvementArea);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", premium=");
        sb.append(this.premium);
        sb.append(", isNew=");
        return sb.append(this.isNew).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Expands to (((((id*31 + image)*31 + Long.hashCode(improvementArea))*31 + name)*31 +
        // position)*31 + premium)*31 + isNew, counting each flag as 1 or 0. Long.hashCode XORs the
        // high and low 32 bits, so bits above 31 of improvementArea still affect the result.
        return ((((HashUtils.combineHash(this.name, (Long.hashCode(this.improvementArea) + HashUtils.combineHash(this.image, this.id.hashCode() * 31, 31)) * 31, 31) + Integer.hashCode(this.position)) * 31) + (this.premium ? 1 : 0)) * 31) + (this.isNew ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryEntity)) {
            return false;
        }
        CategoryEntity other = (CategoryEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        // improvementArea is compared as a plain long, and position and both flags below are also
        // compared by value.
        if (this.improvementArea != other.improvementArea) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (this.premium != other.premium) {
            return false;
        }
        if (this.isNew != other.isNew) {
            return false;
        }
        return true;
    }
}
