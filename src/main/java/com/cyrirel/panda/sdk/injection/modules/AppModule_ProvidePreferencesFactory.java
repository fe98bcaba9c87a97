package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import com.cyrirel.panda.sdk.domain.utils.Preferences;

import java.util.Objects;

import jg.a_2;

public final class AppModule_ProvidePreferencesFactory implements a_2<Preferences> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public AppModule_ProvidePreferencesFactory(AppModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesFactory create(AppModule module,
      a_2<Context> contextProvider) {
    return new AppModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static Preferences providePreferences(AppModule instance, Context context) {
    return Objects.requireNonNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
