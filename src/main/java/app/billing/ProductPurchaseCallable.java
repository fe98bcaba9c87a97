/*
 * Wraps one call into the billing client as a Callable so it can run on an executor. When call
 * runs it takes the package name through the client's e field. It then returns whatever f.t gives
 * for the stored api version, that package name, the string from skuDetails.a(), the type, a null
 * argument and the extras bundle.
 */
package app.billing;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class ProductPurchaseCallable implements Callable {

    public final com.android.billingclient.api.b_2 billingClient;
    public final int apiVersion;
    public final SkuDetails skuDetails;
    public final String type;
    public final Bundle extras;

    @Override
    public final Object call() {
        com.android.billingclient.api.b_2 billingClient = this.billingClient;
        int apiVersion = this.apiVersion;
        String sku = this.skuDetails.a();
        String type = this.type;
        String packageName = billingClient.e.getPackageName();
        Bundle bundle = this.extras;
        return billingClient.f.t(apiVersion, packageName, sku, type, null, bundle);
    }

    public ProductPurchaseCallable(final com.android.billingclient.api.b_2 billingClient, final int apiVersion,
            final SkuDetails skuDetails, final String type, final LocalStore localStore, final Bundle extras) {
        this.billingClient = billingClient;
        this.apiVersion = apiVersion;
        this.skuDetails = skuDetails;
        this.type = type;
        this.extras = extras;
    }
}
