/*
 * Builds the "gen_success_subscription" event under "general" from a subscription string, an
 * optional source and an optional screen id. The values are put into the map under "subscription",
 * "source" and "screen_id" and kept in fields. equals, hashCode and toString use all three fields.
 */
package analytics.events;

import app.data.MessageTemplate;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class GenSuccessSubscriptionEvent extends MessageTemplate {
    public final String subscription;
    public final String source;
    public final String screenId;

    public GenSuccessSubscriptionEvent(String subscription, String source, String screenId) {
        super("general", "gen_success_subscription", kotlin.collections.MapsKt.mapOf(new Pair<>("subscription", subscription), new Pair<>("source", source), new Pair<>("screen_id", screenId)));
        // Only subscription is checked; source and screenId may be null and are stored as given.
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        this.subscription = subscription;
        this.source = source;
        this.screenId = screenId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenSuccessSubscriptionEvent)) {
            return false;
        }
        GenSuccessSubscriptionEvent genSuccessSubscriptionEvent = (GenSuccessSubscriptionEvent) obj;
        if (!Intrinsics.areEqual(this.subscription, genSuccessSubscriptionEvent.subscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, genSuccessSubscriptionEvent.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenId, genSuccessSubscriptionEvent.screenId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is subscription·961 + source·31 + screenId, where each null counts as 0. For
        // "a", null, null that gives 97·961 = 93217.
        return (this.screenId == null ? 0 : this.screenId.hashCode()) + (this.subscription.hashCode() * 31 + (this.source == null ? 0 : this.source.hashCode())) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GenSuccessSubscriptionEvent(subscription=");
        builder.append(this.subscription);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", screenId=");
        builder.append(this.screenId);
        builder.append(')');
        return builder.toString();
    }
}
