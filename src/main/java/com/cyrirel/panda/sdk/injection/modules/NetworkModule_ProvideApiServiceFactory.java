/*
 * Creates the RestApi by drawing an OkHttpClient from its provider and passing it to the stored
 * NetworkModule on every get(). Because the client comes from a Provider, the HTTP setup used by
 * the API is whatever the client factory produced, and this class adds nothing to it.
 */
package com.cyrirel.panda.sdk.injection.modules;

import com.cyrirel.panda.sdk.data.network.RestApi;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideApiServiceFactory implements Provider<RestApi> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RestApi get() {
    // Each call asks okHttpClientProvider again, so the API service and its client are built per
    // call unless that provider reuses instances.
    return provideApiService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  public static RestApi provideApiService(NetworkModule instance, OkHttpClient okHttpClient) {
    // A null service from the module raises NullPointerException with the message shown rather
    // than being returned to the caller.
    return Objects.requireNonNull(instance.provideApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
