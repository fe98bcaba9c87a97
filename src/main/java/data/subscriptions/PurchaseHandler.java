/*
 * Serves as both an Rx function and a consumer over one captured repository and Purchase. apply
 * passes an incoming String to helper p, and accept passes an incoming Boolean to helper j. The
 * int constructor argument is not stored.
 */
package data.subscriptions;

import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl;
import com.cyrirel.panda.sdk.domain.subscriptions.Purchase;

import rx.Consumer;
import rx.Function;

public final class PurchaseHandler implements Function, Consumer {
    public final Purchase purchase;
    public final SubscriptionsRepositoryImpl repository;

    public PurchaseHandler(SubscriptionsRepositoryImpl subscriptionsRepositoryImpl, Purchase purchase, int i) {
        this.repository = subscriptionsRepositoryImpl;
        this.purchase = purchase;
    }

    @Override
    public final Object apply(Object obj) {
        return SubscriptionsRepositoryImpl.p(this.repository, this.purchase, (String) obj);
    }

    @Override
    public final void accept(Object obj) {
        SubscriptionsRepositoryImpl.j(this.repository, this.purchase, (Boolean) obj);
    }
}
