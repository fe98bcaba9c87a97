/*
 * Builds the "gen_select_goals" event under "general" from an optional source and a goalNames
 * string. Both go into the map under "source" and "goal_names" and into fields. equals, hashCode
 * and toString compare and print these fields.
 */
package analytics.events;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GenSelectGoalsEvent extends MessageTemplate {
    public final String source;
    public final String goalNames;

    public GenSelectGoalsEvent(String source, String goalNames) {
        super("general", "gen_select_goals", kotlin.collections.MapsKt.mapOf(new Pair<>("source", source), new Pair<>("goal_names", goalNames)));
        // goalNames must be non-null; source is left unchecked and may be null.
        Intrinsics.checkNotNullParameter(goalNames, "goalNames");
        this.source = source;
        this.goalNames = goalNames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenSelectGoalsEvent)) {
            return false;
        }
        GenSelectGoalsEvent genSelectGoalsEvent = (GenSelectGoalsEvent) obj;
        if (!Intrinsics.areEqual(this.source, genSelectGoalsEvent.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.goalNames, genSelectGoalsEvent.goalNames)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is source·31 + goalNames, with a null source as 0. A null source with
        // goalNames "a" hashes to 97.
        return this.goalNames.hashCode() + ((this.source == null ? 0 : this.source.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenSelectGoalsEvent(source=");
        builder.append(this.source);
        builder.append(", goalNames=");
        builder.append(this.goalNames);
        builder.append(')');
        return builder.toString();
    }
}
