/*
 * Holds an immutable pair of a numeric area id and a name, and compares and hashes by both fields.
 */
package app.content.model;

import kotlin.jvm.internal.Intrinsics;

public final class ProblemArea {
    public final long areaId;

    public final String name;

    public ProblemArea(long areaId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.areaId = areaId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProblemArea)) return false;

        ProblemArea that = (ProblemArea) other;

        if (areaId != that.areaId) return false;
        return Intrinsics.areEqual(name, that.name);
    }

    @Override
    public int hashCode() {
        // Worked example: an areaId of 5 gives a Long.hashCode of 5, and a name "a" with hashCode
        // 97 then yields 31*5 + 97 = 252.
        int result = Long.hashCode(areaId);
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProblemArea(areaId=" + areaId
                + ", name=" + name
                + ')';
    }
}
