/*
 * Builds PurchasesGoogleStore by passing an RxBilling and a PurchasesMapper to
 * BillingModule.providePurchasesGoogleStore. The factory stores its two providers at construction
 * and reads them only inside get(), which then goes through the static method. That method throws
 * NullPointerException if the module returns null.
 */
package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStore;

import com.jalvivo.rxbilling.client.RxBilling;

import java.util.Objects;

import javax.inject.Provider;

public final class BillingModule_ProvidePurchasesGoogleStoreFactory implements Provider<PurchasesGoogleStore> {
  private final BillingModule module;

  private final Provider<RxBilling> rxBillingProvider;

  private final Provider<PurchasesMapper> mapperProvider;

  public BillingModule_ProvidePurchasesGoogleStoreFactory(BillingModule module,
      Provider<RxBilling> rxBillingProvider, Provider<PurchasesMapper> mapperProvider) {
    this.module = module;
    this.rxBillingProvider = rxBillingProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PurchasesGoogleStore get() {
    // RxBilling is read first, then the mapper. The component passes a cached RxBilling provider
    // but an uncached mapper provider, so each call here gets the mapper from a new BillingModule
    // call.
    return providePurchasesGoogleStore(module, rxBillingProvider.get(), mapperProvider.get());
  }

  public static BillingModule_ProvidePurchasesGoogleStoreFactory create(BillingModule module,
      Provider<RxBilling> rxBillingProvider, Provider<PurchasesMapper> mapperProvider) {
    return new BillingModule_ProvidePurchasesGoogleStoreFactory(module, rxBillingProvider, mapperProvider);
  }

  public static PurchasesGoogleStore providePurchasesGoogleStore(BillingModule instance,
      RxBilling rxBilling, PurchasesMapper mapper) {
    return Objects.requireNonNull(instance.providePurchasesGoogleStore(rxBilling, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
