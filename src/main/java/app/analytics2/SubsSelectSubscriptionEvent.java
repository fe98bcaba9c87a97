package app.analytics2;

import app.data.MessageTemplate;

import kg.h_2;

import lg.z_2;

import vg.j_2;

public final class SubsSelectSubscriptionEvent extends MessageTemplate {
    public final String screenId;
    public final String source;
    public final String subscription;

    public SubsSelectSubscriptionEvent(String screenId, String source, String subscription) {
        super("subs", "subs_select_subscription", z_2.P(new h_2<>("screen_id", screenId), new h_2<>("source", source), new h_2<>("subscription", subscription)));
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
        if (!j_2.a(screenId, other.screenId)) {
            return false;
        }
        if (!j_2.a(source, other.source)) {
            return false;
        }
        if (!j_2.a(subscription, other.subscription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = screenId.hashCode() * 31;
        int combined = (source.hashCode() + i) * 31;
        return subscription.hashCode() + combined;
    }

    @Override
    public String toString() {
        return "SubsSelectSubscriptionEvent(screenId=" + screenId + ", source=" + source + ", subscription="
                + subscription + ')';
    }
}
