/*
 * Builds profile_edit_affirmation in the "profile" category with a single "source" parameter. The
 * value is kept both in the map given to MessageTemplate and in the public field that equals,
 * hashCode and toString compare by value.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditAffirmationEvent extends MessageTemplate {
    public final String source;

    public ProfileEditAffirmationEvent(final String s) {
        super("profile", "profile_edit_affirmation", MapsKt.mapOf(new Pair<>("source", s)));
        this.source = s;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileEditAffirmationEvent) {
            // Null-safe comparison: two null sources count as equal.
            if (!Intrinsics.areEqual(source, ((ProfileEditAffirmationEvent) o).source)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash is just the source string's hash, matching equals, which compares only source.
        return source.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileEditAffirmationEvent(source=").append(source).append(')').toString();
    }
}
