/*
 * Immutable value holding a user id, an onboarding flag, a list of Long areas, a category and a
 * theme. UserDaoImpl builds it from User rows and writes it back through its insertion adapter.
 * Equality and hashing cover all five fields, and toString prints them.
 */
package app.user2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.affirmation.data.HashUtils;


public final class UserEntity {
    public final String category;
    public final boolean onboardingPassed;

    public final String theme;

    public final List<Long> areas;

    public final long userId;

    /**
     * category and theme are checked non-null and throw if null. areas is not checked and is
     * stored as the given reference.
     */
    public UserEntity(long id, boolean onboardingPassed, List<Long> areas, String category, String theme) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(theme, "theme");

        this.userId = id;
        this.onboardingPassed = onboardingPassed;
        this.areas = areas;
        this.category = category;
        this.theme = theme;
    }


    /**
     * Compares userId, onboardingPassed, areas, category and then theme, returning false at the
     * first difference. areas, category and theme go through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    public boolean equals(Object other) {


        if (this != other) {

            if (other instanceof UserEntity) {

                if (this.userId == ((UserEntity) other).userId) {

                    if (this.onboardingPassed == ((UserEntity) other).onboardingPassed) {

                        if (Intrinsics.areEqual(this.areas, ((UserEntity) other).areas)) {

                            if (!Intrinsics.areEqual(this.category, ((UserEntity) other).category)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }

                if (!Intrinsics.areEqual(this.theme, ((UserEntity) other).theme)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }


    }

    public int hashCode(){

        // Worked example: userId 5 with onboardingPassed true gives Long.hashCode 5, then 5*31 =
        // 155, then 155+1 = 156, then 156*31 = 4836 as stage1.
        int hashCode = Long.hashCode(this.userId);

        int result = hashCode * 31;

        int boolHashCode = this.onboardingPassed ? 1 : 0;

        // Adds 1 when the flag is true and 0 when false, then multiplies by 31 before the areas
        // are combined in.
        int stage1 = (result + (boolHashCode != 0 ? 1 : boolHashCode)) * 31;

        int stage2 = HashUtils.combineHash(this.areas, stage1, 31);

        int stage3 = HashUtils.combineHash(this.category, stage2, 31);

        // theme's hash is added last without another multiplication by 31.
        int stage4 = stage3 + this.theme.hashCode();

        return stage4;
    }

    public String toString(){

        StringBuilder builder = new StringBuilder();
        builder.append("UserEntity(id=");
        // Printed under the label id, although the field is userId.
        builder.append(this.userId);
        builder.append(", onboardingPassed=");
        builder.append(this.onboardingPassed);
        builder.append(", areas=");
        builder.append(this.areas);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(')');

        return builder.toString();
    }

}
