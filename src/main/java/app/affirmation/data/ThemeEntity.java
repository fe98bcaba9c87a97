/*
 * Immutable theme description: its id, font colour and font name strings, image, name, a paintIcon
 * flag, a position and a premium flag. All five strings are required non-null, while the int and
 * the flags accept any value. equals and hashCode go through all eight fields in the order they
 * are declared, so themes that differ in any one field, even position alone, are distinct.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeEntity {
    public final String id;
    public final String fontColor;
    public final String fontName;
    public final String image;
    public final String name;
    public final boolean paintIcon;
    public final int position;
    public final boolean premium;

    /**
     * Parameters follow the field declaration order exactly: the five strings first, then
     * paintIcon, position and premium.
     */
    public ThemeEntity(String id, String fontColor, String fontName, String image, String name, boolean paintIcon, int position, boolean premium) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fontColor, "fontColor");
        Intrinsics.checkNotNullParameter(fontName, "fontName");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.fontColor = fontColor;
        this.fontName = fontName;
        this.image = image;
        this.name = name;
        this.paintIcon = paintIcon;
        this.position = position;
        this.premium = premium;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThemeEntity(id=");
        sb.append(this.id);
        sb.append(", fontColor=");
        sb.append(this.fontColor);
        sb.append(", fontName=");
        sb.append(this.fontName);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", paintIcon=");
        sb.append(this.paintIcon);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", premium=");
        return sb.append(this.premium).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Expands to (((((((id*31 + fontColor)*31 + fontName)*31 + image)*31 + name)*31 +
        // paintIcon)*31 + position)*31 + premium. Each flag counts as 1 or 0, and int overflow
        // wraps. Because the factor 31 is applied at each step, swapping two string fields such as
        // fontColor and fontName usually changes the result.
        return (((((HashUtils.combineHash(this.name, HashUtils.combineHash(this.image, HashUtils.combineHash(this.fontName, HashUtils.combineHash(this.fontColor, this.id.hashCode() * 31, 31), 31), 31), 31) + (this.paintIcon ? 1 : 0)) * 31) + Integer.hashCode(this.position)) * 31) + (this.premium ? 1 : 0));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeEntity)) {
            return false;
        }
        ThemeEntity other = (ThemeEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontColor, other.fontColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontName, other.fontName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        // The flags and position are compared by value, and only after all five strings have
        // matched.
        if (this.paintIcon != other.paintIcon) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (this.premium != other.premium) {
            return false;
        }
        return true;
    }
}
