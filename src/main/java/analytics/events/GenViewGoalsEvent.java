/*
 * Describes the "gen_view_goals" event, whose only value is a source that may be null. The source
 * goes into the map under "source" and into the field that equals, hashCode and toString use.
 */
package analytics.events;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GenViewGoalsEvent extends MessageTemplate {
    public final String source;

    public GenViewGoalsEvent(String source) {
        super("general", "gen_view_goals", kotlin.collections.MapsKt.mapOf(new Pair<>("source", source)));
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenViewGoalsEvent)) {
            return false;
        }
        GenViewGoalsEvent genViewGoalsEvent = (GenViewGoalsEvent) obj;
        if (!Intrinsics.areEqual(this.source, genViewGoalsEvent.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null source hashes to 0, so two events with null sources, which equals treats as
        // equal, also share a hash.
        return this.source == null ? 0 : this.source.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenViewGoalsEvent(source=");
        builder.append(this.source);
        builder.append(')');
        return builder.toString();
    }
}
