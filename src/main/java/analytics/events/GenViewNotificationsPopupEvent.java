/*
 * Describes the "gen_view_notifications_popup" event with a single source that may be null. The
 * constructor passes "general", the event name and a one-entry map to MessageTemplate, and stores
 * the source for equality, hashing and printing.
 */
package analytics.events;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GenViewNotificationsPopupEvent extends MessageTemplate {
    public final String source;

    public GenViewNotificationsPopupEvent(String source) {
        super("general", "gen_view_notifications_popup", kotlin.collections.MapsKt.mapOf(new Pair<>("source", source)));
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenViewNotificationsPopupEvent)) {
            return false;
        }
        GenViewNotificationsPopupEvent genViewNotificationsPopupEvent = (GenViewNotificationsPopupEvent) obj;
        // The comparison is null-safe, so two events whose sources are both null are equal.
        if (!Intrinsics.areEqual(this.source, genViewNotificationsPopupEvent.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null source gives hash 0; otherwise the string's own hash is used.
        return this.source == null ? 0 : this.source.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenViewNotificationsPopupEvent(source=");
        builder.append(this.source);
        builder.append(')');
        return builder.toString();
    }
}
