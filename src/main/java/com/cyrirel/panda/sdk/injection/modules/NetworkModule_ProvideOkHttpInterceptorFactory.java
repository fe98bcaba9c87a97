/*
 * Supplies the HttpLoggingInterceptor by calling the stored NetworkModule on every get(), with no
 * other dependencies. The OkHttpClient factory obtains its interceptor through a Provider of this
 * type, and any logging level is set inside the module rather than here.
 */
package com.cyrirel.panda.sdk.injection.modules;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No instance is kept here, so repeated get() calls return whatever the module hands back each
    // time, new or shared.
    return provideOkHttpInterceptor(module);
  }

  public static NetworkModule_ProvideOkHttpInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideOkHttpInterceptor(NetworkModule instance) {
    return Objects.requireNonNull(instance.provideOkHttpInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
