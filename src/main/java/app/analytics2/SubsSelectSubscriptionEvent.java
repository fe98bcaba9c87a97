/*
 * Builds the analytics event sent when the user picks a subscription option. The constructor
 * passes the group "subs", the name "subs_select_subscription" and a three-entry map (screen_id,
 * source, subscription) to MessageTemplate. It keeps the values as fields for value-based equals,
 * hashCode and toString.
 */
package app.analytics2;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SubsSelectSubscriptionEvent extends MessageTemplate {
    public final String screenId;
    public final String source;
    public final String subscription;

    public SubsSelectSubscriptionEvent(String screenId, String source, String subscription) {
        super("subs", "subs_select_subscription", MapsKt.mapOf(new Pair<>("screen_id", screenId), new Pair<>("source", source), new Pair<>("subscription", subscription)));
        this.screenId = screenId;
        this.source = source;
        this.subscription = subscription;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubsSelectSubscriptionEvent)) {
            return false;
        }
        SubsSelectSubscriptionEvent other = (SubsSelectSubscriptionEvent) o;
        if (!Intrinsics.areEqual(screenId, other.screenId)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscription, other.subscription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = screenId.hashCode() * 31;
        // The hash folds in the fields in declaration order, giving 31 * (31 * h(screenId) +
        // h(source)) + h(subscription). For example, hashes 1, 2 and 3 give 31 * (31 + 2) + 3 =
        // 1026.
        int combined = (source.hashCode() + i) * 31;
        return subscription.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "SubsSelectSubscriptionEvent(screenId=" + screenId + ", source=" + source + ", subscription="
                + subscription + ')';
    }
}
