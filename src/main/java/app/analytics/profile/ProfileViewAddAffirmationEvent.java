/*
 * Builds profile_view_add_affirmation in the "profile" category with a single source parameter.
 * The value is held in the map passed to MessageTemplate and in a public field, and the type's
 * value equality rests on that field alone.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewAddAffirmationEvent extends MessageTemplate {
    public final String source;

    public ProfileViewAddAffirmationEvent(final String s) {
        super("profile", "profile_view_add_affirmation", MapsKt.mapOf(new Pair<>("source", s)));
        this.source = s;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileViewAddAffirmationEvent) {
            // Matches when both sources are equal strings or both are null.
            if (Intrinsics.areEqual(source, ((ProfileViewAddAffirmationEvent) o).source)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ProfileViewAddAffirmationEvent(source=").append(source).append(')').toString();
    }
}
