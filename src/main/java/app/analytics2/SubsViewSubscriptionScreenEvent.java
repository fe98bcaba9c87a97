/*
 * Builds the analytics event sent when the subscription screen is shown. The constructor gives
 * MessageTemplate the group "subs", the name "subs_view_subscription_screen" and a map of
 * screen_id and source. The fields keep the same two values so that equals, hashCode and toString
 * compare and print them by value.
 */
package app.analytics2;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SubsViewSubscriptionScreenEvent extends MessageTemplate {
    public final String screenId;
    public final String source;

    public SubsViewSubscriptionScreenEvent(String screenId, String source) {
        super("subs", "subs_view_subscription_screen", MapsKt.mapOf(new Pair<>("screen_id", screenId), new Pair<>("source", source)));
        this.screenId = screenId;
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubsViewSubscriptionScreenEvent)) {
            return false;
        }
        SubsViewSubscriptionScreenEvent other = (SubsViewSubscriptionScreenEvent) o;
        if (!Intrinsics.areEqual(screenId, other.screenId)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 * screenId.hashCode() + source.hashCode(), which matches the two fields
        // compared in equals.
        int i = screenId.hashCode() * 31;
        return source.hashCode() + i;
    }

    @Override
    public String toString() {
        return "SubsViewSubscriptionScreenEvent(screenId=" + screenId + ", source=" + source + ')';
    }
}
