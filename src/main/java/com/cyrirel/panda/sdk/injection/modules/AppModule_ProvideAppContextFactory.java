/*
 * Supplies the application Context from AppModule.provideAppContext in two forms: a Provider whose
 * get() calls the module every time, and a static method the component calls directly. A null
 * result throws NullPointerException with the given message.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideAppContextFactory implements Provider<Context> {
  private final AppModule module;

  public AppModule_ProvideAppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideAppContext(module);
  }

  public static AppModule_ProvideAppContextFactory create(AppModule module) {
    return new AppModule_ProvideAppContextFactory(module);
  }

  public static Context provideAppContext(AppModule instance) {
    return Objects.requireNonNull(instance.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
