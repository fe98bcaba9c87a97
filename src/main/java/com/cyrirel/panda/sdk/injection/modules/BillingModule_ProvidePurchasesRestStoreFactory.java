/*
 * Builds PurchasesRestStore on top of RestApi via BillingModule.providePurchasesRestStore. It
 * pulls the RestApi from restApiProvider at each get() and passes it to the static method, which
 * throws NullPointerException if the module returns null. The component passes its cached RestApi
 * provider, so the store uses the same RestApi instance as the device repository.
 */
package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.data.network.RestApi;
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStore;

import java.util.Objects;

import javax.inject.Provider;

public final class BillingModule_ProvidePurchasesRestStoreFactory implements Provider<PurchasesRestStore> {
  private final BillingModule module;

  private final Provider<RestApi> restApiProvider;

  public BillingModule_ProvidePurchasesRestStoreFactory(BillingModule module,
      Provider<RestApi> restApiProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
  }

  @Override
  public PurchasesRestStore get() {
    return providePurchasesRestStore(module, restApiProvider.get());
  }

  public static BillingModule_ProvidePurchasesRestStoreFactory create(BillingModule module,
      Provider<RestApi> restApiProvider) {
    return new BillingModule_ProvidePurchasesRestStoreFactory(module, restApiProvider);
  }

  public static PurchasesRestStore providePurchasesRestStore(BillingModule instance,
      RestApi restApi) {
    return Objects.requireNonNull(instance.providePurchasesRestStore(restApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
