/*
 * Rx function that passes the captured repository and string, along with each incoming
 * PurchaseEntity, to a static SubscriptionsRepositoryImpl helper chosen by kind. Kind 0 calls d
 * and any other kind calls b.
 */
package data.subscriptions;

import com.cyrirel.panda.sdk.data.subscriptions.SubscriptionsRepositoryImpl;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchaseEntity;

import rx.Function;

public final class PurchaseEntityMapper implements Function {
    public final String value;
    public final SubscriptionsRepositoryImpl repository;
    public final int kind;

    public PurchaseEntityMapper(SubscriptionsRepositoryImpl repository, String value, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the upstream emits anything other than a
                // PurchaseEntity.
                return SubscriptionsRepositoryImpl.d(this.repository, this.value, (PurchaseEntity) obj);
            default:
                return SubscriptionsRepositoryImpl.b(this.repository, this.value, (PurchaseEntity) obj);
        }
    }
}
