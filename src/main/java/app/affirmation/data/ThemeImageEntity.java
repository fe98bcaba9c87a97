/*
 * Describes a theme image by its id, a url and a file string as an immutable value. All three are
 * required non-null, and equality uses all three.
 */
package app.affirmation.data;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeImageEntity {
    public final String id;
    public final String file;
    public final String url;

    /**
     * Arguments come in the order id, url, file, while file is declared before url among the
     * fields.
     */
    public ThemeImageEntity(String id, String url, String file) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(file, "file");
        this.id = id;
        this.url = url;
        this.file = file;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ThemeImageEntity(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", file=");
        return sb.append(this.file).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Expands to (id*31 + url)*31 + file. For example, with all three fields "a" (hash 97) the
        // steps are 3007+97=3104, then 3104*31+97=96321.
        return this.file.hashCode() + HashUtils.combineHash(this.url, this.id.hashCode() * 31, 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeImageEntity)) {
            return false;
        }
        ThemeImageEntity other = (ThemeImageEntity) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, other.file)) {
            return false;
        }
        return true;
    }
}
