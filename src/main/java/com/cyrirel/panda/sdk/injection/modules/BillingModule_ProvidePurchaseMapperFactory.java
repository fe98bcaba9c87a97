/*
 * Supplies a PurchasesMapper from BillingModule.providePurchaseMapper on every get(), with no
 * caching. Each consumer in DaggerPandaComponent therefore receives the result of its own module
 * call, and a null result throws NullPointerException.
 */
package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper;

import java.util.Objects;

import javax.inject.Provider;

public final class BillingModule_ProvidePurchaseMapperFactory implements Provider<PurchasesMapper> {
  private final BillingModule module;

  public BillingModule_ProvidePurchaseMapperFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public PurchasesMapper get() {
    return providePurchaseMapper(module);
  }

  public static BillingModule_ProvidePurchaseMapperFactory create(BillingModule module) {
    return new BillingModule_ProvidePurchaseMapperFactory(module);
  }

  public static PurchasesMapper providePurchaseMapper(BillingModule instance) {
    return Objects.requireNonNull(instance.providePurchaseMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
