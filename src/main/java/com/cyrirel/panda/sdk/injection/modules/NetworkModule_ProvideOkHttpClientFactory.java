/*
 * Assembles the OkHttpClient from four inputs, a Context, a Cache, an HttpLoggingInterceptor and a
 * DeviceManager, each pulled from its own Provider and passed to the stored NetworkModule. The
 * cache and interceptor providers are the ones the sibling cache and interceptor factories
 * implement, so the graph runs from those factories into this one, and the resulting client feeds
 * the API service factory. Nothing is resolved at construction, so building the factory has no
 * side effects.
 */
package com.cyrirel.panda.sdk.injection.modules;

import android.content.Context;

import com.cyrirel.panda.sdk.domain.utils.DeviceManager;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Provider<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  // The logging interceptor arrives through a Provider like the other inputs, so the client uses
  // whatever configuration the interceptor factory returned for that call.
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four providers are asked in argument order, context, cache, interceptor, device manager,
    // before the module runs, and an exception in any of them stops the client from being built.
    return provideOkHttpClient(module, contextProvider.get(), cacheProvider.get(), httpLoggingInterceptorProvider.get(), deviceManagerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, cacheProvider, httpLoggingInterceptorProvider, deviceManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Context context,
      Cache cache, HttpLoggingInterceptor httpLoggingInterceptor, DeviceManager deviceManager) {
    // Null from the module becomes a NullPointerException here, so the API service factory never
    // receives a null client.
    return Objects.requireNonNull(instance.provideOkHttpClient(context, cache, httpLoggingInterceptor, deviceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
