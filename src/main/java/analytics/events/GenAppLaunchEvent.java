/*
 * Describes an app launch event that carries one session string. The constructor passes the string
 * "general", the name "gen_app_launch" and a one-entry map keyed "session" to MessageTemplate. It
 * also keeps the session in a field, so equality, hashing and printing depend only on that value.
 */
package analytics.events;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GenAppLaunchEvent extends MessageTemplate {
    public final String session;

    public GenAppLaunchEvent(String session) {
        super("general", "gen_app_launch", kotlin.collections.MapsKt.mapOf(new Pair<>("session", session)));
        // This null check runs after the superclass constructor has already received the map, so a
        // null session reaches the map before it throws here.
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenAppLaunchEvent)) {
            return false;
        }
        GenAppLaunchEvent genAppLaunchEvent = (GenAppLaunchEvent) obj;
        if (!Intrinsics.areEqual(this.session, genAppLaunchEvent.session)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // session has been checked non-null, so its hash is used directly with no null branch.
        return this.session.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenAppLaunchEvent(session=");
        builder.append(this.session);
        builder.append(')');
        return builder.toString();
    }
}
