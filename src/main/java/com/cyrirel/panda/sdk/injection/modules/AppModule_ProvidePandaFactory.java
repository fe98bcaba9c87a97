/*
 * Produces the IPanda object by passing a device repository, a subscriptions repository,
 * Preferences and a DeviceManager to AppModule.providePanda. Nothing is read until get(), which
 * pulls all four values in that order and hands them to the static providePanda. The component
 * calls that static method itself, using a DeviceManager it builds directly, and the method
 * rejects a null result with NullPointerException.
 */
package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.IPanda;
import com.cyrirel.panda.sdk.domain.device.DeviceRepository;
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository;
import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvidePandaFactory implements Provider<IPanda> {
  private final AppModule module;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Only stores the providers without calling them, so the factory can be created before any of
   * its dependencies have been built.
   */
  public AppModule_ProvidePandaFactory(AppModule module,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<DeviceManager> deviceManagerProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public IPanda get() {
    // Each get() makes a fresh module call, so whether callers share one IPanda depends on
    // AppModule, not on this factory.
    return providePanda(module, deviceRepositoryProvider.get(),
        subscriptionsRepositoryProvider.get(), preferencesProvider.get(),
        deviceManagerProvider.get());
  }

  public static AppModule_ProvidePandaFactory create(AppModule module,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<Preferences> preferencesProvider, Provider<DeviceManager> deviceManagerProvider) {
    return new AppModule_ProvidePandaFactory(module, deviceRepositoryProvider, subscriptionsRepositoryProvider, preferencesProvider, deviceManagerProvider);
  }

  public static IPanda providePanda(AppModule instance, DeviceRepository deviceRepository,
      SubscriptionsRepository subscriptionsRepository, Preferences preferences,
      DeviceManager deviceManager) {
    return Objects.requireNonNull(instance.providePanda(deviceRepository, subscriptionsRepository, preferences, deviceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
