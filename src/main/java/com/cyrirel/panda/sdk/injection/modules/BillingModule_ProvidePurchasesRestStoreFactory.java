package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.data.network.RestApi;
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStore;

import java.util.Objects;

import jg.a_2;

public final class BillingModule_ProvidePurchasesRestStoreFactory implements a_2<PurchasesRestStore> {
  private final BillingModule module;

  private final a_2<RestApi> restApiProvider;

  public BillingModule_ProvidePurchasesRestStoreFactory(BillingModule module,
      a_2<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public PurchasesRestStore get() {
    return providePurchasesRestStore(module, restApiProvider.get());
  }

  public static BillingModule_ProvidePurchasesRestStoreFactory create(BillingModule module,
      a_2<RestApi> restApiProvider) {
    return new BillingModule_ProvidePurchasesRestStoreFactory(module, restApiProvider);
  }

  public static PurchasesRestStore providePurchasesRestStore(BillingModule instance,
      RestApi restApi) {
    return Objects.requireNonNull(instance.providePurchasesRestStore(restApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
