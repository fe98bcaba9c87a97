/*
 * Builds a SubscriptionsRepository from five dependencies, each taken from its own Provider, and
 * the stored BillingModule assembles them. The constructor and create() only store the module and
 * providers, so no dependency is resolved until get() runs. The static
 * provideSubscriptionsRepository does the assembly and the null check, and it can be called
 * directly when the caller already holds the five objects.
 */
package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.data.device.DeviceDao;
import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStore;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchasesLocalStore;
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStore;
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingModule_ProvideSubscriptionsRepositoryFactory implements Provider<SubscriptionsRepository> {
  private final BillingModule module;

  // Each provider field is read only inside get(), so a provider that builds a new object per call
  // gives every repository its own instance of that dependency.
  private final Provider<PurchasesLocalStore> localStoreProvider;

  private final Provider<PurchasesGoogleStore> googleStoreProvider;

  private final Provider<PurchasesRestStore> restStoreProvider;

  private final Provider<PurchasesMapper> mapperProvider;

  private final Provider<DeviceDao> deviceDaoProvider;

  public BillingModule_ProvideSubscriptionsRepositoryFactory(BillingModule module,
      Provider<PurchasesLocalStore> localStoreProvider,
      Provider<PurchasesGoogleStore> googleStoreProvider,
      Provider<PurchasesRestStore> restStoreProvider, Provider<PurchasesMapper> mapperProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
    this.googleStoreProvider = googleStoreProvider;
    this.restStoreProvider = restStoreProvider;
    this.mapperProvider = mapperProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    // The five providers are queried left to right, local, Google, REST, mapper, device DAO,
    // before the module is called, so a failure in any provider stops the build before the module
    // sees any argument.
    return provideSubscriptionsRepository(module, localStoreProvider.get(), googleStoreProvider.get(), restStoreProvider.get(), mapperProvider.get(), deviceDaoProvider.get());
  }

  public static BillingModule_ProvideSubscriptionsRepositoryFactory create(BillingModule module,
      Provider<PurchasesLocalStore> localStoreProvider,
      Provider<PurchasesGoogleStore> googleStoreProvider,
      Provider<PurchasesRestStore> restStoreProvider, Provider<PurchasesMapper> mapperProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    return new BillingModule_ProvideSubscriptionsRepositoryFactory(module, localStoreProvider, googleStoreProvider, restStoreProvider, mapperProvider, deviceDaoProvider);
  }

  public static SubscriptionsRepository provideSubscriptionsRepository(BillingModule instance,
      PurchasesLocalStore localStore, PurchasesGoogleStore googleStore,
      PurchasesRestStore restStore, PurchasesMapper mapper, DeviceDao deviceDao) {
    // The module's result passes through unchanged unless it is null, in which case
    // NullPointerException is thrown with the message shown, so a caller never gets a null
    // repository.
    return Objects.requireNonNull(instance.provideSubscriptionsRepository(localStore, googleStore, restStore, mapper, deviceDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
