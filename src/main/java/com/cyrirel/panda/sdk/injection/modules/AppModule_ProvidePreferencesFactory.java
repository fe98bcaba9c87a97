/*
 * Supplies Preferences by calling AppModule.providePreferences with a Context taken from
 * contextProvider on each get(). Nothing is cached here, which is why the component wraps this
 * factory in DoubleCheck to share one instance. A null return from the module throws
 * NullPointerException.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import com.cyrirel.panda.sdk.domain.utils.Preferences;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesFactory implements Provider<Preferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static Preferences providePreferences(AppModule instance, Context context) {
    return Objects.requireNonNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
