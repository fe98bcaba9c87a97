/*
 * Immutable user profile made of a numeric id, an onboarding flag, area ids as longs, a category
 * and a theme, with equality, hashing and text over all five fields.
 */
package app.user;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class User {

    public final long id;
    public final boolean onboardingPassed;

    public final List<Long> areas;

    public final String category;

    public final String theme;

    public User(long id, boolean onboardingPassed, List<Long> areas, String category, String theme) {
        // The list and both strings must be non-null; the primitive id and flag need no check.
        Intrinsics.checkNotNullParameter(areas, "areas");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.id = id;
        this.onboardingPassed = onboardingPassed;
        this.areas = areas;
        this.category = category;
        this.theme = theme;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }

        User other = (User) obj;
        // Cheap primitive comparisons come first, so differing ids or flags return before the list
        // is compared element by element.
        if (id != other.id) {
            return false;
        }
        if (onboardingPassed != other.onboardingPassed) {
            return false;
        }
        if (!Intrinsics.areEqual(areas, other.areas)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, other.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR of its two halves before the
        // 31-multiplier chain.
        int h_1 = Long.hashCode(id);
        int hashCodeH2 = (h_1 * 31) + (onboardingPassed ? 1 : 0);
        // Example with every field hash 0 and onboarding passed: the running value 1 becomes 31,
        // then 961, then 29791.
        return (((((hashCodeH2 * 31) + areas.hashCode()) * 31) + category.hashCode()) * 31) + theme.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("User(id=");
        sb.append(id);
        sb.append(", onboardingPassed=");
        sb.append(onboardingPassed);
        sb.append(", areas=");
        sb.append(areas);
        sb.append(", category=");
        sb.append(category);
        sb.append(", theme=");
        sb.append(theme);
        sb.append(')');
        return sb.toString();
    }
}
