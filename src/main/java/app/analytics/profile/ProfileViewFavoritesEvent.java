package app.analytics.profile;

import android.support.v4.media.b_2;
import app.data.MessageTemplate;
import app.text.ToStringHelper;
import db.g_2;
import kg.h_2;
import vg.j_2;

public final class ProfileViewFavoritesEvent extends MessageTemplate {
    public final String source;

    public ProfileViewFavoritesEvent(final String s) {
        super("profile", "profile_view_favorites", g_2.F(new h_2<>("source", s)));
        this.source = s;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ProfileViewFavoritesEvent) {
            if (j_2.a(source, ((ProfileViewFavoritesEvent) o).source)) {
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
        return ToStringHelper.finish(b_2.a("ProfileViewFavoritesEvent(source="), source, ')');
    }
}
