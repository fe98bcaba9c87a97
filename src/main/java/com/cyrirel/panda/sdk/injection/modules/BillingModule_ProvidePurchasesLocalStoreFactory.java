/*
 * Builds PurchasesLocalStore from a PandaDatabase by calling
 * BillingModule.providePurchasesLocalStore, reading the database from appDatabaseProvider at each
 * get(). In DaggerPandaComponent that provider is cached, so the store is built on the shared
 * database. This factory is itself wrapped there, so its get() runs once per component, and a null
 * store throws NullPointerException.
 */
package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.data.db.PandaDatabase;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchasesLocalStore;

import java.util.Objects;

import javax.inject.Provider;

public final class BillingModule_ProvidePurchasesLocalStoreFactory implements Provider<PurchasesLocalStore> {
  private final BillingModule module;

  private final Provider<PandaDatabase> appDatabaseProvider;

  public BillingModule_ProvidePurchasesLocalStoreFactory(BillingModule module,
      Provider<PandaDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PurchasesLocalStore get() {
    return providePurchasesLocalStore(module, appDatabaseProvider.get());
  }

  public static BillingModule_ProvidePurchasesLocalStoreFactory create(BillingModule module,
      Provider<PandaDatabase> appDatabaseProvider) {
    return new BillingModule_ProvidePurchasesLocalStoreFactory(module, appDatabaseProvider);
  }

  public static PurchasesLocalStore providePurchasesLocalStore(BillingModule instance,
      PandaDatabase appDatabase) {
    return Objects.requireNonNull(instance.providePurchasesLocalStore(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
