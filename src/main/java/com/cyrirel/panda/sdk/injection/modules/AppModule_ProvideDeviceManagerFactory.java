package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import java.util.Objects;

import jg.a_2;

public final class AppModule_ProvideDeviceManagerFactory implements a_2<DeviceManager> {
  private final AppModule module;

  private final a_2<Context> appContextProvider;

  private final a_2<Preferences> preferencesProvider;

  public AppModule_ProvideDeviceManagerFactory(AppModule module,
      a_2<Context> appContextProvider, a_2<Preferences> preferencesProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceManager get() {
    return provideDeviceManager(module, appContextProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideDeviceManagerFactory create(AppModule module,
      a_2<Context> appContextProvider, a_2<Preferences> preferencesProvider) {
    return new AppModule_ProvideDeviceManagerFactory(module, appContextProvider, preferencesProvider);
  }

  public static DeviceManager provideDeviceManager(AppModule instance, Context appContext,
      Preferences preferences) {
    return Objects.requireNonNull(instance.provideDeviceManager(appContext, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
