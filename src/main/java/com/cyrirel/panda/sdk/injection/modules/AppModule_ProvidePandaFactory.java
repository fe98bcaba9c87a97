package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.IPanda;
import com.cyrirel.panda.sdk.domain.device.DeviceRepository;
import com.cyrirel.panda.sdk.domain.subscriptions.SubscriptionsRepository;
import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import java.util.Objects;

import jg.a_2;

public final class AppModule_ProvidePandaFactory implements a_2<IPanda> {
  private final AppModule module;

  private final a_2<DeviceRepository> deviceRepositoryProvider;

  private final a_2<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final a_2<Preferences> preferencesProvider;

  private final a_2<DeviceManager> deviceManagerProvider;

  public AppModule_ProvidePandaFactory(AppModule module,
      a_2<DeviceRepository> deviceRepositoryProvider,
      a_2<SubscriptionsRepository> subscriptionsRepositoryProvider,
      a_2<Preferences> preferencesProvider, a_2<DeviceManager> deviceManagerProvider) {
    this.module = module;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public IPanda get() {
    return providePanda(module, deviceRepositoryProvider.get(),
        subscriptionsRepositoryProvider.get(), preferencesProvider.get(),
        deviceManagerProvider.get());
  }

  public static AppModule_ProvidePandaFactory create(AppModule module,
      a_2<DeviceRepository> deviceRepositoryProvider,
      a_2<SubscriptionsRepository> subscriptionsRepositoryProvider,
      a_2<Preferences> preferencesProvider, a_2<DeviceManager> deviceManagerProvider) {
    return new AppModule_ProvidePandaFactory(module, deviceRepositoryProvider, subscriptionsRepositoryProvider, preferencesProvider, deviceManagerProvider);
  }

  public static IPanda providePanda(AppModule instance, DeviceRepository deviceRepository,
      SubscriptionsRepository subscriptionsRepository, Preferences preferences,
      DeviceManager deviceManager) {
    return Objects.requireNonNull(instance.providePanda(deviceRepository, subscriptionsRepository, preferences, deviceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
