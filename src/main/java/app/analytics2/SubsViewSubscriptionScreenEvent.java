package app.analytics2;

import app.data.MessageTemplate;

import kg.h_2;

import lg.z_2;

import vg.j_2;

public final class SubsViewSubscriptionScreenEvent extends MessageTemplate {
    public final String screenId;
    public final String source;

    public SubsViewSubscriptionScreenEvent(String screenId, String source) {
        super("subs", "subs_view_subscription_screen", z_2.P(new h_2<>("screen_id", screenId), new h_2<>("source", source)));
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
        if (!j_2.a(screenId, other.screenId)) {
            return false;
        }
        if (!j_2.a(source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = screenId.hashCode() * 31;
        return source.hashCode() + i;
    }

    @Override
    public String toString() {
        return "SubsViewSubscriptionScreenEvent(screenId=" + screenId + ", source=" + source + ')';
    }
}
