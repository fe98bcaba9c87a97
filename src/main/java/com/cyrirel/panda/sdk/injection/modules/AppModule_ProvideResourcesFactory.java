package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

import jg.a_2;

public final class AppModule_ProvideResourcesFactory implements a_2<Resources> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module,
      a_2<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AppModule instance, Context context) {
    return Objects.requireNonNull(instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
