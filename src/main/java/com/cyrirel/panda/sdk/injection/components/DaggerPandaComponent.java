/*
 * Builds the SDK's object graph from four modules and injects it into PandaDependencies and
 * SubscriptionFragment. The Builder checks the modules and passes them to the constructor, which
 * runs initialize once to wire one provider per binding. Each provider is handed the providers it
 * depends on, so initialize must assign them in dependency order. Providers wrapped in DoubleCheck
 * build their value on the first get() and then return that same instance for the life of this
 * component, while the others call their module method on every get(). The inject methods pull
 * values from these providers and set the target's members.
 */
package com.cyrirel.panda.sdk.injection.components;

import android.content.Context;

import com.cyrirel.panda.sdk.IPanda;
import com.cyrirel.panda.sdk.PandaDependencies;
import com.cyrirel.panda.sdk.PandaDependencies_MembersInjector;
import com.cyrirel.panda.sdk.data.db.PandaDatabase;
import com.cyrirel.panda.sdk.data.device.DeviceDao;
import com.cyrirel.panda.sdk.data.device.DeviceMapperImpl_Factory;
import com.cyrirel.panda.sdk.data.device.DeviceRepositoryImpl;
import com.cyrirel.panda.sdk.data.device.DeviceRepositoryImpl_Factory;
import com.cyrirel.panda.sdk.data.device.utils.AuthDataValidatorImpl_Factory;
import com.cyrirel.panda.sdk.data.device.utils.AuthorizationDataBuilderImpl;
import com.cyrirel.panda.sdk.data.device.utils.AuthorizationDataBuilderImpl_Factory;
import com.cyrirel.panda.sdk.data.network.RestApi;
import com.cyrirel.panda.sdk.data.subscriptions.PurchasesMapper;
import com.cyrirel.panda.sdk.data.subscriptions.google.PurchasesGoogleStore;
import com.cyrirel.panda.sdk.data.subscriptions.local.PurchasesLocalStore;
import com.cyrirel.panda.sdk.data.subscriptions.rest.PurchasesRestStore;
import com.cyrirel.panda.sdk.domain.device.DeviceRepository;
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository;
import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.Preferences;
import com.cyrirel.panda.sdk.injection.modules.AppModule;
import com.cyrirel.panda.sdk.injection.modules.AppModule_ProvideAppContextFactory;
import com.cyrirel.panda.sdk.injection.modules.AppModule_ProvideDeviceManagerFactory;
import com.cyrirel.panda.sdk.injection.modules.AppModule_ProvidePandaFactory;
import com.cyrirel.panda.sdk.injection.modules.AppModule_ProvidePreferencesFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvidePurchaseMapperFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvidePurchasesGoogleStoreFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvidePurchasesLocalStoreFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvidePurchasesRestStoreFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvideRxBillingFactory;
import com.cyrirel.panda.sdk.injection.modules.BillingModule_ProvideSubscriptionsRepositoryFactory;
import com.cyrirel.panda.sdk.injection.modules.DatabaseModule;
import com.cyrirel.panda.sdk.injection.modules.DatabaseModule_ProvideDataBaseFactory;
import com.cyrirel.panda.sdk.injection.modules.DatabaseModule_ProvideDeviceDaoFactory;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule_ProvideApiServiceFactory;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule_ProvideCacheFactory;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.cyrirel.panda.sdk.injection.modules.NetworkModule_ProvideOkHttpInterceptorFactory;
import com.cyrirel.panda.sdk.ui.SubscriptionFragment;
import com.cyrirel.panda.sdk.ui.SubscriptionFragment_MembersInjector;

import com.jalvivo.rxbilling.client.RxBilling;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DaggerPandaComponent implements PandaComponent {
  /**
   * Not cached: every get() calls AppModule.provideAppContext again. It feeds the database, cache,
   * preferences, device manager and HTTP client bindings.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<Preferences> providePreferencesProvider;

  /**
   * Not cached: each get() calls AppModule.provideDeviceManager again, passing the one cached
   * Preferences instance.
   */
  private Provider<DeviceManager> provideDeviceManagerProvider;

  private Provider<PandaDatabase> provideDataBaseProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<HttpLoggingInterceptor> provideOkHttpInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RestApi> provideApiServiceProvider;

  /**
   * Not cached on its own. In this class it is read only when deviceRepositoryImplProvider builds
   * a repository, and that happens once because that provider is wrapped in
   * provideDeviceRepositoryProvider.
   */
  private Provider<AuthorizationDataBuilderImpl> authorizationDataBuilderImplProvider;

  private Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;

  /**
   * Caches the single DeviceRepositoryImpl built by deviceRepositoryImplProvider and hands it out
   * under the DeviceRepository type.
   */
  private Provider<DeviceRepository> provideDeviceRepositoryProvider;

  private Provider<PurchasesLocalStore> providePurchasesLocalStoreProvider;

  private Provider<PurchasesGoogleStore> providePurchasesGoogleStoreProvider;

  private Provider<PurchasesRestStore> providePurchasesRestStoreProvider;

  private Provider<RxBilling> provideRxBillingProvider;

  /**
   * Not cached: the Google store and the subscriptions repository each get the result of their own
   * BillingModule.providePurchaseMapper call.
   */
  private Provider<PurchasesMapper> providePurchaseMapperProvider;

  /**
   * Not cached, but built from the cached database, so each get() asks DatabaseModule for a
   * DeviceDao of the same PandaDatabase.
   */
  private Provider<DeviceDao> provideDeviceDaoProvider;

  private Provider<SubscriptionsRepository> provideSubscriptionsRepositoryProvider;

  /**
   * Kept because deviceManager() and iPanda() call the AppModule static factory methods directly
   * rather than going through a provider.
   */
  private final AppModule appModule;

  private DaggerPandaComponent(
      AppModule appModuleParam,
      DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam,
      BillingModule billingModuleParam) {

    this.appModule = appModuleParam;
    // Runs once per component, so the DoubleCheck-wrapped bindings are shared only within this
    // component. A second built component gets its own database, HTTP client and stores.
    initialize(appModuleParam, databaseModuleParam, networkModuleParam, billingModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a DeviceManager directly instead of through provideDeviceManagerProvider. It fetches
   * the app context from AppModule and the cached Preferences, then calls
   * AppModule.provideDeviceManager, so every call repeats that work.
   */
  private DeviceManager deviceManager() {
    return AppModule_ProvideDeviceManagerFactory.provideDeviceManager(appModule ,
        AppModule_ProvideAppContextFactory.provideAppContext(appModule),
         providePreferencesProvider.get());
  }

  /**
   * Not cached: each call asks AppModule.providePanda anew, passing the cached device and
   * subscriptions repositories, the cached Preferences and a DeviceManager from deviceManager().
   * Two inject(PandaDependencies) calls therefore make two providePanda calls, and both share one
   * DeviceRepository, one SubscriptionsRepository and one Preferences.
   */
  private IPanda iPanda() {
    return AppModule_ProvidePandaFactory.providePanda(appModule ,
        provideDeviceRepositoryProvider.get(),
         provideSubscriptionsRepositoryProvider.get(),
         providePreferencesProvider.get(),
         deviceManager());
  }

  /**
   * Each factory captures the provider objects handed to create, not the fields, so a field must
   * be assigned before any later line passes it. For example, moving the preferences assignment
   * below the device manager line would give that factory null. The raw Provider casts let these
   * providers be passed where the factory expects a differently typed Provider, and the suppressed
   * unchecked warning covers them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam,
      final DatabaseModule databaseModuleParam,
      final NetworkModule networkModuleParam,
      final BillingModule billingModuleParam) {
    this.provideAppContextProvider =
        AppModule_ProvideAppContextFactory.create(appModuleParam);
    // The database is built once, on the first get(), and then shared by the device repository,
    // the local purchases store and the DeviceDao binding.
    this.provideDataBaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDataBaseFactory.create(
                databaseModuleParam, provideAppContextProvider));
    this.provideCacheProvider =
        DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam, provideAppContextProvider));
    this.provideOkHttpInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpInterceptorFactory.create(networkModuleParam));
    // Cached, so every consumer in this component shares one Preferences instance, whether it
    // reads it directly or through a DeviceManager.
    this.providePreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam, provideAppContextProvider));
    this.provideDeviceManagerProvider =
        AppModule_ProvideDeviceManagerFactory.create(appModuleParam, provideAppContextProvider, providePreferencesProvider);
    // Because the client is cached, its factory runs once, reading the context, cache, logging
    // interceptor and a DeviceManager only when the client is first built.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                networkModuleParam,
                provideAppContextProvider,
                provideCacheProvider,
                provideOkHttpInterceptorProvider,
                provideDeviceManagerProvider));
    // RestApi is built on the cached client and shared by the device repository and the REST
    // purchases store.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiServiceFactory.create(
                networkModuleParam, provideOkHttpClientProvider));
    this.authorizationDataBuilderImplProvider =
        AuthorizationDataBuilderImpl_Factory.create(
            provideDeviceManagerProvider, providePreferencesProvider);
    // AuthDataValidatorImpl_Factory and DeviceMapperImpl_Factory take no providers, so they are
    // created inline here rather than kept in fields.
    this.deviceRepositoryImplProvider =
        DeviceRepositoryImpl_Factory.create(
            provideDataBaseProvider,
            provideApiServiceProvider,
            (Provider) authorizationDataBuilderImplProvider,
            (Provider) AuthDataValidatorImpl_Factory.create(),
            DeviceMapperImpl_Factory.create(),
            providePreferencesProvider);
    // DoubleCheck makes the repository a single shared instance. The raw cast lets the
    // DeviceRepositoryImpl provider be wrapped as a Provider<DeviceRepository>.
    this.provideDeviceRepositoryProvider =
        DoubleCheck.provider((Provider) deviceRepositoryImplProvider);
    this.providePurchasesLocalStoreProvider =
        DoubleCheck.provider(BillingModule_ProvidePurchasesLocalStoreFactory.create(billingModuleParam, provideDataBaseProvider));
    // One RxBilling is shared by the Google store and by SubscriptionFragment injection.
    this.provideRxBillingProvider =
        DoubleCheck.provider(BillingModule_ProvideRxBillingFactory.create(billingModuleParam));
    this.providePurchaseMapperProvider =
        BillingModule_ProvidePurchaseMapperFactory.create(billingModuleParam);
    this.providePurchasesGoogleStoreProvider =
        DoubleCheck.provider(BillingModule_ProvidePurchasesGoogleStoreFactory.create(billingModuleParam, provideRxBillingProvider, providePurchaseMapperProvider));
    this.providePurchasesRestStoreProvider =
        DoubleCheck.provider(BillingModule_ProvidePurchasesRestStoreFactory.create(billingModuleParam, provideApiServiceProvider));
    this.provideDeviceDaoProvider =
        DatabaseModule_ProvideDeviceDaoFactory.create(databaseModuleParam, provideDataBaseProvider);

    // Assigned last because it depends on the three stores, the mapper and the DeviceDao binding.
    // It is cached, so IPanda and every SubscriptionFragment share the same repository.
    this.provideSubscriptionsRepositoryProvider =
        DoubleCheck.provider(BillingModule_ProvideSubscriptionsRepositoryFactory.create(
            billingModuleParam,
            providePurchasesLocalStoreProvider,
            providePurchasesGoogleStoreProvider,
            providePurchasesRestStoreProvider,
            providePurchaseMapperProvider,
            provideDeviceDaoProvider));
  }

  /**
   * Sets the panda member to a freshly obtained IPanda; which parts are shared follows from
   * iPanda().
   */
  private PandaDependencies injectPandaDependencies(PandaDependencies instance) {
    PandaDependencies_MembersInjector.injectPanda(instance , iPanda());
    return instance;
  }

  @Override
  public void inject(PandaDependencies pandaDependencies) {
    injectPandaDependencies(pandaDependencies);
  }

  /**
   * Both values come from cached providers, so every injected fragment gets the same RxBilling and
   * SubscriptionsRepository as the rest of this component.
   */
  private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
    SubscriptionFragment_MembersInjector.injectBilling(instance , provideRxBillingProvider.get());
    SubscriptionFragment_MembersInjector.injectSubscriptionsRepository(instance , provideSubscriptionsRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(SubscriptionFragment subscriptionFragment) {
    injectSubscriptionFragment(subscriptionFragment);
  }

  public static final class Builder {
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private BillingModule billingModule;

    private Builder() {
    }

    /**
     * appModule, networkModule and billingModule must have been set, or checkBuilderRequirement
     * throws. Only databaseModule may be left out, in which case a new DatabaseModule is used.
     */
    public PandaComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(billingModule, BillingModule.class);
      return new DaggerPandaComponent(appModule, databaseModule, networkModule, billingModule);
    }

    /**
     * Each setter rejects null at once through Objects.requireNonNull, so a missing module is
     * caught either here or in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Objects.requireNonNull(databaseModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Objects.requireNonNull(networkModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Objects.requireNonNull(billingModule);
      return this;
    }
  }
}
