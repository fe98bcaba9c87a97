/*
 * Describes the "gen_click_notifications_popup" event with a type and a source. Neither value is
 * checked, so either may be null. Both go into the map under "type" and "source" and into fields
 * that equals, hashCode and toString compare and print.
 */
package analytics.events;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GenClickNotificationsPopupEvent extends MessageTemplate {
    public final String type;
    public final String source;

    public GenClickNotificationsPopupEvent(String type, String source) {
        super("general", "gen_click_notifications_popup", kotlin.collections.MapsKt.mapOf(new Pair<>("type", type), new Pair<>("source", source)));
        this.type = type;
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenClickNotificationsPopupEvent)) {
            return false;
        }
        GenClickNotificationsPopupEvent genClickNotificationsPopupEvent = (GenClickNotificationsPopupEvent) obj;
        if (!Intrinsics.areEqual(this.type, genClickNotificationsPopupEvent.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, genClickNotificationsPopupEvent.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, so the result is type·31 + source. A type "a" with a
        // null source gives 97·31 = 3007.
        return java.util.Objects.hashCode(this.source) + (java.util.Objects.hashCode(this.type) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenClickNotificationsPopupEvent(type=");
        // StringBuilder.append writes a null field as the text "null".
        builder.append(this.type);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(')');
        return builder.toString();
    }
}
