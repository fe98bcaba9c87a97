/*
 * One object serves as an Rx function, consumer and action over a captured repository, and kind
 * chooses which static SubscriptionsRepositoryImpl helper each callback reaches. apply sends a
 * List to t for kind 0, and sends a String to s for kind 3, to o for kind 5 and to m otherwise.
 * accept sends a List to q for kind 1 and a Boolean to g otherwise. run calls x whatever the kind.
 */
package data.subscriptions;

import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl;

import java.util.List;

import rx.Action;
import rx.Consumer;
import rx.Function;

public final class RepositoryCallback implements Function, Consumer, Action {
    public final SubscriptionsRepositoryImpl repository;
    public final int kind;

    public RepositoryCallback(SubscriptionsRepositoryImpl subscriptionsRepositoryImpl, int i) {
        this.kind = i;
        this.repository = subscriptionsRepositoryImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return SubscriptionsRepositoryImpl.t(this.repository, (List) obj);
            case 3:
                return SubscriptionsRepositoryImpl.s(this.repository, (String) obj);
            case 5:
                return SubscriptionsRepositoryImpl.o(this.repository, (String) obj);
            // Kinds 1, 2, 4 and any other value not listed reach m, so their input must be a
            // String.
            default:
                return SubscriptionsRepositoryImpl.m(this.repository, (String) obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                SubscriptionsRepositoryImpl.q(this.repository, (List) obj);
                return;
            // Every kind except 1 expects a Boolean here.
            default:
                SubscriptionsRepositoryImpl.g(this.repository, (Boolean) obj);
                return;
        }
    }

    @Override
    public final void run() {
        SubscriptionsRepositoryImpl.x(this.repository);
    }
}
