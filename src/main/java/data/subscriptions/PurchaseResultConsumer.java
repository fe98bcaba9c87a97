/*
 * Rx consumer that passes each incoming Boolean, with the captured repository and PurchaseEntity,
 * to a SubscriptionsRepositoryImpl helper chosen by kind. Kind 0 calls k and any other kind calls
 * f.
 */
package data.subscriptions;

import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseEntity;

import rx.Consumer;

public final class PurchaseResultConsumer implements Consumer {
    public final PurchaseEntity entity;
    public final SubscriptionsRepositoryImpl repository;
    public final int kind;

    public PurchaseResultConsumer(SubscriptionsRepositoryImpl repository, PurchaseEntity entity, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.entity = entity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean cast fails with ClassCastException if the upstream emits another
                // type.
                SubscriptionsRepositoryImpl.k(this.repository, this.entity, (Boolean) obj);
                return;
            default:
                SubscriptionsRepositoryImpl.f(this.repository, this.entity, (Boolean) obj);
                return;

        }
    }
}
