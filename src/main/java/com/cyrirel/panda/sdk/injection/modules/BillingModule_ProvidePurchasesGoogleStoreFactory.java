package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStore;

import d7.b_2;

import java.util.Objects;

import jg.a_2;

public final class BillingModule_ProvidePurchasesGoogleStoreFactory implements a_2<PurchasesGoogleStore> {
  private final BillingModule module;

  private final a_2<b_2> rxBillingProvider;

  private final a_2<PurchasesMapper> mapperProvider;

  public BillingModule_ProvidePurchasesGoogleStoreFactory(BillingModule module,
      a_2<b_2> rxBillingProvider, a_2<PurchasesMapper> mapperProvider) {
    this.module = module;
    this.rxBillingProvider = rxBillingProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PurchasesGoogleStore get() {
    return providePurchasesGoogleStore(module, rxBillingProvider.get(), mapperProvider.get());
  }

  public static BillingModule_ProvidePurchasesGoogleStoreFactory create(BillingModule module,
      a_2<b_2> rxBillingProvider, a_2<PurchasesMapper> mapperProvider) {
    return new BillingModule_ProvidePurchasesGoogleStoreFactory(module, rxBillingProvider, mapperProvider);
  }

  public static PurchasesGoogleStore providePurchasesGoogleStore(BillingModule instance,
      b_2 rxBilling, PurchasesMapper mapper) {
    return Objects.requireNonNull(instance.providePurchasesGoogleStore(rxBilling, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
