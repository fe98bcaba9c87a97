/*
 * Request value carrying the problem areas, whether onboarding was passed and the chosen theme id,
 * as passed to UserRepository.saveUser. Equality, hashing and text cover all three fields.
 */
package app.user;

import java.util.List;

import app.content.model.ProblemArea;
import kotlin.jvm.internal.Intrinsics;

public final class SaveUserRequest {

    public final List<ProblemArea> areas;
    public final boolean onboardingPassed;

    public final String themeId;

    public SaveUserRequest(List<ProblemArea> areas, boolean onboardingPassed, String themeId) {
        // Both references are rejected when null. The list itself is stored as given, so its
        // contents are not checked.
        Intrinsics.checkNotNullParameter(areas, "areas");
        Intrinsics.checkNotNullParameter(themeId, "themeId");
        this.areas = areas;
        this.onboardingPassed = onboardingPassed;
        this.themeId = themeId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveUserRequest)) {
            return false;
        }

        SaveUserRequest other = (SaveUserRequest) obj;
        // List equality compares elements in order, so the same areas in another order make two
        // requests unequal.
        if (!Intrinsics.areEqual(areas, other.areas)) {
            return false;
        }
        if (onboardingPassed != other.onboardingPassed) {
            return false;
        }
        if (!Intrinsics.areEqual(themeId, other.themeId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h_1 = areas.hashCode();
        // Fields fold in declaration order: the areas hash, times 31, plus 1 for a passed
        // onboarding, times 31, plus the theme id hash.
        int hashCodeH2 = (h_1 * 31) + (onboardingPassed ? 1 : 0);
        return (hashCodeH2 * 31) + themeId.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SaveUserRequest(areas=");
        sb.append(areas);
        sb.append(", onboardingPassed=");
        sb.append(onboardingPassed);
        sb.append(", themeId=");
        sb.append(themeId);
        sb.append(')');
        return sb.toString();
    }
}
