/*
 * Wraps AppModule.provideClock as a Provider of mk.a_2. Each get() calls the module through the
 * static provideClock, which throws NullPointerException if the module returns null.
 */
package com.cyrirel.panda.sdk.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideClockFactory implements Provider<mk.a_2> {
  private final AppModule module;

  public AppModule_ProvideClockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public mk.a_2 get() {
    return provideClock(module);
  }

  public static AppModule_ProvideClockFactory create(AppModule module) {
    return new AppModule_ProvideClockFactory(module);
  }

  public static mk.a_2 provideClock(AppModule instance) {
    return Objects.requireNonNull(instance.provideClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
