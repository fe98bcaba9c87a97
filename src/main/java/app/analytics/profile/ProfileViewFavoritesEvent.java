/*
 * Builds profile_view_favorites in the "profile" category. It carries a source string both in the
 * parameter map handed to MessageTemplate and in a public field used for value equality.
 */
package app.analytics.profile;

import app.data.MessageTemplate;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewFavoritesEvent extends MessageTemplate {
    public final String source;

    public ProfileViewFavoritesEvent(final String s) {
        super("profile", "profile_view_favorites", MapsKt.mapOf(new Pair<>("source", s)));
        this.source = s;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileViewFavoritesEvent) {
            // Because of the instanceof test, other types, including other events that carry a
            // source, never compare equal.
            if (Intrinsics.areEqual(source, ((ProfileViewFavoritesEvent) o).source)) {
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
        return new StringBuilder("ProfileViewFavoritesEvent(source=").append(source).append(')').toString();
    }
}
