/*
 * Builds a DeviceManager through AppModule.provideDeviceManager from a Context and Preferences.
 * The provider form reads both inputs from its providers on every get() and delegates to the
 * static method. The component also calls that static method directly with values it already
 * holds. A null DeviceManager from the module raises NullPointerException.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import com.cyrirel.panda.sdk.domain.utils.DeviceManager;
import com.cyrirel.panda.sdk.domain.utils.Preferences;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceManagerFactory implements Provider<DeviceManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<Preferences> preferencesProvider;

  public AppModule_ProvideDeviceManagerFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceManager get() {
    // Neither input is cached here. Whether Preferences is shared depends on the provider the
    // caller passes in, which DaggerPandaComponent wraps in DoubleCheck.
    return provideDeviceManager(module, appContextProvider.get(), preferencesProvider.get());
  }

  public static AppModule_ProvideDeviceManagerFactory create(AppModule module,
      Provider<Context> appContextProvider, Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideDeviceManagerFactory(module, appContextProvider, preferencesProvider);
  }

  public static DeviceManager provideDeviceManager(AppModule instance, Context appContext,
      Preferences preferences) {
    return Objects.requireNonNull(instance.provideDeviceManager(appContext, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
