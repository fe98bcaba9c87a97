/*
 * A function object that forwards the stored store, plus the value, to one of six static
 * PurchasesGoogleStoreImpl helpers, chosen by the kind fixed at construction. Kinds 2 and 4 cast
 * the value to a single Purchase, and all other kinds cast it to a List. Any kind outside 0 to 4
 * falls to h. A value of the other type throws ClassCastException.
 */
package data.billing;

import com.android.billingclient.api.Purchase;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStoreImpl;

import functions.ValueConsumer;

import java.util.List;

public final class PurchaseMapper implements ValueConsumer {
    public final int kind;
    public final PurchasesGoogleStoreImpl purchasesGoogleStore;

    public PurchaseMapper(PurchasesGoogleStoreImpl purchasesGoogleStore, int kind) {
        this.kind = kind;
        this.purchasesGoogleStore = purchasesGoogleStore;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return PurchasesGoogleStoreImpl.m(purchasesGoogleStore, (List) value);
            case 1:
                return PurchasesGoogleStoreImpl.c(purchasesGoogleStore, (List) value);
            case 2:
                return PurchasesGoogleStoreImpl.e(purchasesGoogleStore, (Purchase) value);
            case 3:
                return PurchasesGoogleStoreImpl.l(purchasesGoogleStore, (List) value);
            case 4:
                return PurchasesGoogleStoreImpl.j(purchasesGoogleStore, (Purchase) value);
            default:
                return PurchasesGoogleStoreImpl.h(purchasesGoogleStore, (List) value);
        }
    }
}
