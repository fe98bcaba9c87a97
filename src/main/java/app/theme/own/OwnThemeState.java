/*
 * Immutable value holding the file of a user's own theme, equal and hashed by that file alone.
 */
package app.theme.own;

import kotlin.jvm.internal.Intrinsics;

public final class OwnThemeState {

    public final String file;

    public OwnThemeState(String file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return new StringBuilder("OwnThemeState(file=").append(this.file).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Dereferences file, so hashing requires it to be non-null, even though equals accepts
        // null through Intrinsics.areEqual.
        return this.file.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OwnThemeState) {
                OwnThemeState that = (OwnThemeState) other;
                if (Intrinsics.areEqual(this.file, that.file)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
