/*
 * Value pairing an image file URI with its image id, compared and hashed by both fields.
 */
package app.affirmations2;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedThemeImage {

    public final String file;

    public final String imageId;

    public EmbeddedThemeImage(String file, String imageId) {
        this.file = file;
        this.imageId = imageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EmbeddedThemeImage) {
                EmbeddedThemeImage that = (EmbeddedThemeImage) other;
                // Intrinsics.areEqual accepts null fields, so equality here never throws.
                if (Intrinsics.areEqual(this.file, that.file) && Intrinsics.areEqual(this.imageId, that.imageId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing needs non-null file and imageId; the result is
        // 31 * file.hashCode() + imageId.hashCode(), matching the two-field equality.
        int result = this.file.hashCode();
        byte prime = 31;
        result = result * prime + this.imageId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("EmbeddedThemeImage(file=").append(this.file).append(", imageId=").append(this.imageId).append(')').toString();
    }
}
