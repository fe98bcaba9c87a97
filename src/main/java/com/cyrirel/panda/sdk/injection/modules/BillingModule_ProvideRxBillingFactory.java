/*
 * Supplies an RxBilling on request by handing each get() call to the stored module's
 * provideRxBilling method; the constructor and create() only keep the module and fetch nothing.
 * This class keeps no RxBilling between calls, and the static provideRxBilling lets a caller that
 * holds a module get the value without building a factory.
 */
package com.cyrirel.panda.sdk.injection.modules;

import com.jalvivo.rxbilling.client.RxBilling;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideRxBillingFactory implements Provider<RxBilling> {
  private final BillingModule module;

  public BillingModule_ProvideRxBillingFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public RxBilling get() {
    return provideRxBilling(module);
  }

  public static BillingModule_ProvideRxBillingFactory create(BillingModule module) {
    return new BillingModule_ProvideRxBillingFactory(module);
  }

  // A null from the module throws NullPointerException, so callers never receive a null RxBilling.
  public static RxBilling provideRxBilling(BillingModule instance) {
    return Objects.requireNonNull(instance.provideRxBilling(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
