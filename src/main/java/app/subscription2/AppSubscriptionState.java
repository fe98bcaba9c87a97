/*
 * Value object combining a deep-link lifetime flag with the subscription SDK's status and
 * subscriptions. equals, hashCode and toString cover all three fields, so two states are equal
 * only when the flag matches and both objects compare equal.
 */
package app.subscription2;

import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionStatus;
import com.cyrirel.panda.sdk.domain.subscriptions.Subscriptions;

import kotlin.jvm.internal.Intrinsics;

public final class AppSubscriptionState {

    public final boolean deepLinkLifetime;

    public final SubscriptionStatus pandaSubscriptionStatus;

    public final Subscriptions subscriptions;

    public AppSubscriptionState(boolean deepLinkLifetime, SubscriptionStatus subscriptionStatus, Subscriptions subscriptions) {
        // Only the status is null-checked; subscriptions may be null here, but hashCode then
        // throws because it calls subscriptions.hashCode.
        Intrinsics.checkNotNullParameter(subscriptionStatus, "pandaSubscriptionStatus");
        this.deepLinkLifetime = deepLinkLifetime;
        this.pandaSubscriptionStatus = subscriptionStatus;
        this.subscriptions = subscriptions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSubscriptionState)) {
            return false;
        }
        AppSubscriptionState appSubscriptionState = (AppSubscriptionState) obj;
        if (this.deepLinkLifetime != appSubscriptionState.deepLinkLifetime || !Intrinsics.areEqual(this.pandaSubscriptionStatus, appSubscriptionState.pandaSubscriptionStatus) || !Intrinsics.areEqual(this.subscriptions, appSubscriptionState.subscriptions)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean lifetime = this.deepLinkLifetime;
        int lifetimeHash = lifetime ? 1 : 0;
        // Example: with the flag true, status hash s and subscriptions hash u, the result is (1*31
        // + s)*31 + u.
        int hashCode = ((lifetimeHash * 31) + this.pandaSubscriptionStatus.hashCode()) * 31;
        return hashCode + this.subscriptions.hashCode();
    }

    @Override
    public String toString() {
        return "AppSubscriptionState(deepLinkLifetime=" + this.deepLinkLifetime + ", pandaSubscriptionStatus=" + this.pandaSubscriptionStatus + ", subscriptions=" + this.subscriptions + ')';
    }
}
