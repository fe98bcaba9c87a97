/*
 * Returns an okhttp3 Cache built by the stored NetworkModule from a Context that is resolved on
 * each get(). The factory only carries the module and the context provider, so every other cache
 * choice lives in the module's provideCache.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCacheFactory implements Provider<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is obtained at call time, so the factory can be built before a Context is
    // available as long as get() runs later.
    return provideCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(module, contextProvider);
  }

  public static Cache provideCache(NetworkModule instance, Context context) {
    return Objects.requireNonNull(instance.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
