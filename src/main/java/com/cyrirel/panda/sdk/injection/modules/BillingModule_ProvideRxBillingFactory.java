package com.cyrirel.panda.sdk.injection.modules;

import d7.Billing;

import java.util.Objects;

import jg.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideRxBillingFactory implements Provider<Billing> {
  private final BillingModule module;

  public BillingModule_ProvideRxBillingFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public Billing get() {
    return provideRxBilling(module);
  }

  public static BillingModule_ProvideRxBillingFactory create(BillingModule module) {
    return new BillingModule_ProvideRxBillingFactory(module);
  }

  // A null from the module throws NullPointerException, so callers never receive a null Billing.
  public static Billing provideRxBilling(BillingModule instance) {
    return Objects.requireNonNull(instance.provideRxBilling(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
