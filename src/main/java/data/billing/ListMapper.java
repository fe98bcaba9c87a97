/*
 * A function object whose kind, fixed at construction, picks the helper: kind 0 passes skus and
 * the value to k, and any other kind passes them to d. The value must be a List.
 */
package data.billing;

import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStoreImpl;

import functions.ValueConsumer;

import java.util.List;

public final class ListMapper implements ValueConsumer {
    public final int kind;
    public final List skus;

    public ListMapper(List skus, int kind) {
        this.kind = kind;
        this.skus = skus;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return PurchasesGoogleStoreImpl.k(skus, (List) value);
            default:
                return PurchasesGoogleStoreImpl.d(skus, (List) value);
        }
    }
}
